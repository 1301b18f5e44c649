/*
 * Wraps the real_estate_membership_location layout, rooted at a RelativeLayout, and exposes ten
 * required child views, among them a Toolbar and a RecyclerView, as final fields. inflate loads
 * the layout and hands the root to bind, which resolves the ten ids in a fixed order and either
 * builds the object or throws for the first absent view. Because the constructor is private, a
 * caller can only obtain an instance whose fields all point at views found under this root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RealEstateMembershipLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView filterClick;

  @NonNull
  public final LinearLayoutCompat filterClickActive;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final RelativeLayout filterCountLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayoutCompat layout1Filter;

  @NonNull
  public final RecyclerView realLocationRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the views exactly as bind resolved them; mixing two same-typed arguments such as
   * emptyText and filterCount would still compile but bind the wrong views.
   */
  private RealEstateMembershipLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView filterClick,
      @NonNull LinearLayoutCompat filterClickActive, @NonNull TextView filterCount,
      @NonNull RelativeLayout filterCountLayout, @NonNull ImageView filterIcon,
      @NonNull LinearLayoutCompat layout1Filter, @NonNull RecyclerView realLocationRow,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.filterClick = filterClick;
    this.filterClickActive = filterClickActive;
    this.filterCount = filterCount;
    this.filterCountLayout = filterCountLayout;
    this.filterIcon = filterIcon;
    this.layout1Filter = layout1Filter;
    this.realLocationRow = realLocationRow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateMembershipLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateMembershipLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent, when present, still shapes the root's
    // layout params. The addView below attaches on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.real_estate_membership_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateMembershipLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path while id keeps the failing resource id.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_click;
      ImageView filterClick = (ImageView) rootView.findViewById(id);
      if (filterClick == null) {
        break missingId;
      }

      id = R.id.filter_click_active;
      // The cast assumes the layout declares this id as a LinearLayoutCompat or subclass; any
      // other type throws ClassCastException here rather than the missing-view error.
      LinearLayoutCompat filterClickActive = (LinearLayoutCompat) rootView.findViewById(id);
      if (filterClickActive == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = (TextView) rootView.findViewById(id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filterCountLayout;
      RelativeLayout filterCountLayout = (RelativeLayout) rootView.findViewById(id);
      if (filterCountLayout == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = (ImageView) rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layout_1_filter;
      LinearLayoutCompat layout1Filter = (LinearLayoutCompat) rootView.findViewById(id);
      if (layout1Filter == null) {
        break missingId;
      }

      id = R.id.real_location_row;
      RecyclerView realLocationRow = (RecyclerView) rootView.findViewById(id);
      if (realLocationRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new RealEstateMembershipLocationBinding((RelativeLayout) rootView, emptyText,
          filterClick, filterClickActive, filterCount, filterCountLayout, filterIcon, layout1Filter,
          realLocationRow, toolbar, toolbarTitle);
    }
    // Turns the last assigned id into its resource name for the message; if filter_click and
    // toolbar are both absent, only filter_click is reported because the search stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
