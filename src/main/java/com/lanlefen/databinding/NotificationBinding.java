/*
 * Holds typed references to eight views of the notification layout under a LinearLayout root: a
 * Toolbar and its title text, an image view, a text view, a RelativeLayout, a NestedScrollView and
 * two RecyclerViews. The inflate overloads create the tree and call bind. bind resolves each view
 * once, in a fixed order, and constructs the binding, or throws naming the first missing id. Two
 * fields carry names that differ from the ids they are bound from, so lookups elsewhere must use
 * the ids rv and rv1.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * bind fills this from R.id.rv, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.rv1, again differing from the field name.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * This is the androidx.appcompat Toolbar, so the layout element must be that class for bind's
   * assignment to succeed without a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private. Reached only from bind once all eight views are confirmed present.
   */
  private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView emptyText1, @NonNull RelativeLayout layout1,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.emptyText1 = emptyText1;
    this.layout1 = layout1;
    this.mNestedScrollView = mNestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_width and layout_height without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout root as the returned view, and a given parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.notification, parent, false);
    // A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is fixed. If btnDelete and toolbarTitle were both missing, btnDelete is the one
      // named, because it is checked first.
      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // A missing view here is reported under the resource name rv, not recyclerView.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups pass; a root of another class
      // throws ClassCastException here.
      return new NotificationBinding((LinearLayout) rootView, btnDelete, emptyText1, layout1,
          mNestedScrollView, recyclerView, recyclerView1, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
