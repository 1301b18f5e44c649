/*
 * Wraps the recycle_item layout, a RelativeLayout root with four required children: two
 * RelativeLayouts, a LinearLayoutCompat and a TextView. inflate loads the layout and passes the
 * root to bind, which resolves the four ids in order and constructs the object only if all exist,
 * otherwise throwing for the first absent one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guest;

  @NonNull
  public final LinearLayoutCompat nameL;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RelativeLayout userNameLayout;

  /**
   * guest and userNameLayout share the RelativeLayout type, so swapping them in bind's call would
   * compile yet bind each to the other's view.
   */
  private RecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout guest,
      @NonNull LinearLayoutCompat nameL, @NonNull TextView tv,
      @NonNull RelativeLayout userNameLayout) {
    this.rootView = rootView;
    this.guest = guest;
    this.nameL = nameL;
    this.tv = tv;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item's own root; when attachToParent is true,
    // addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.guest;
      RelativeLayout guest = (RelativeLayout) rootView.findViewById(id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.name_l;
      LinearLayoutCompat nameL = (LinearLayoutCompat) rootView.findViewById(id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = (RelativeLayout) rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      return new RecycleItemBinding((RelativeLayout) rootView, guest, nameL, tv, userNameLayout);
    }
    // id holds the last looked-up id, which is the one that failed; with only user_name_layout
    // absent, that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
