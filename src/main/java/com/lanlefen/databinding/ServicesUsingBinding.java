/*
 * Binds a layout with a RelativeLayout root that contains a toolbar with a title, two
 * RecyclerViews, a LinearLayout container, an image and a text view. inflate creates the views and
 * defers to bind. bind looks up each child by id in order and fails on the first one absent;
 * otherwise it builds an object whose fields are all non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ServicesUsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout recommLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate list from recyclerView, found by its own id; this class shares no state between the
   * two.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ServicesUsingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView image, @NonNull LinearLayout recommLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.image = image;
    this.recommLayout = recommLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesUsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesUsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attachment happens
    // separately below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.services_using, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesUsingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Because id is reassigned before each lookup, after a break it identifies exactly the view
    // that was missing. The order here decides which view is reported when more than one is
    // absent; for example, recyclerView is reported before recyclerView2.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recomm_layout;
      LinearLayout recommLayout = rootView.findViewById(id);
      if (recommLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if the root is of another type.
      return new ServicesUsingBinding((RelativeLayout) rootView, btnAdd, image, recommLayout,
          recyclerView, recyclerView2, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
