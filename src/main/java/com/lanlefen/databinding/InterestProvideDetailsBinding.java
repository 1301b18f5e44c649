/*
 * Binds the interest_provide_details screen, rooted in a RelativeLayout, to seventeen typed child
 * views. These include three image views, a recycler view, a nested scroll view, a toolbar and
 * several text views. The inflate overloads build the root unattached, optionally add it to a
 * parent, and then defer to bind. bind looks up each id in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find. Fields are set once in the
 * private constructor and never reassigned.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InterestProvideDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView entityName;

  @NonNull
  public final ImageView image;

  /**
   * Typed LinearLayoutCompat here, while the ongoing-details binding uses the same id for a
   * RelativeLayout, so binding the other layout's root throws ClassCastException at this lookup.
   */
  @NonNull
  public final LinearLayoutCompat interestUserLayoutId;

  /**
   * Same id as in the ongoing-details binding but with the opposite pairing: RelativeLayout here,
   * LinearLayoutCompat there.
   */
  @NonNull
  public final RelativeLayout layoutForScroll;

  @NonNull
  public final TextView milestone;

  @NonNull
  public final TextView mode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollBar;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView years;

  /**
   * Only bind calls this, after every view passed in was found non-null.
   */
  private InterestProvideDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEdit, @NonNull TextView details,
      @NonNull TextView emptyText, @NonNull TextView entityName, @NonNull ImageView image,
      @NonNull LinearLayoutCompat interestUserLayoutId, @NonNull RelativeLayout layoutForScroll,
      @NonNull TextView milestone, @NonNull TextView mode, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollBar, @NonNull TextView subCategory, @NonNull TextView text1,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView years) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.details = details;
    this.emptyText = emptyText;
    this.entityName = entityName;
    this.image = image;
    this.interestUserLayoutId = interestUserLayoutId;
    this.layoutForScroll = layoutForScroll;
    this.milestone = milestone;
    this.mode = mode;
    this.recyclerView = recyclerView;
    this.scrollBar = scrollBar;
    this.subCategory = subCategory;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.years = years;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestProvideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestProvideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind expects; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.interest_provide_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestProvideDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error.
    int id;
    // Only the return inside the block builds a binding; every break falls through to the throw
    // below with id still set.
    missingId: {
      // A root missing both btn_edit and years reports only btn_edit, because lookups run top to
      // bottom and stop at the first null.
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.entity_name;
      TextView entityName = rootView.findViewById(id);
      if (entityName == null) {
        break missingId;
      }

      id = R.id.image;
      // A view with this id but not an ImageView throws ClassCastException on assignment rather
      // than breaking out.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.interest_user_layout_id;
      LinearLayoutCompat interestUserLayoutId = rootView.findViewById(id);
      if (interestUserLayoutId == null) {
        break missingId;
      }

      id = R.id.layout_for_scroll;
      RelativeLayout layoutForScroll = rootView.findViewById(id);
      if (layoutForScroll == null) {
        break missingId;
      }

      id = R.id.milestone;
      TextView milestone = rootView.findViewById(id);
      if (milestone == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      NestedScrollView scrollBar = rootView.findViewById(id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.sub_category;
      TextView subCategory = rootView.findViewById(id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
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

      id = R.id.years;
      TextView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all seventeen lookups succeed.
      return new InterestProvideDetailsBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          details, emptyText, entityName, image, interestUserLayoutId, layoutForScroll, milestone,
          mode, recyclerView, scrollBar, subCategory, text1, toolbar, toolbarTitle, years);
    }
    // Example: if only years is missing, all sixteen earlier lookups pass, id still holds
    // R.id.years, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
