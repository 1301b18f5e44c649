/*
 * Gives typed access to the views of R.layout.real_estate_by_location, whose root is a
 * RelativeLayout, holding TextViews, ImageViews, layouts and a RecyclerView in eight final fields.
 * Instances come from inflate, which builds the tree and calls bind, or from bind on a tree that
 * already exists. bind looks up each id in order and constructs the object only after all eight
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RealEstateByLocationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout only at the end of bind and returned by
   * getRoot.
   */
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

  /**
   * A RecyclerView under R.id.realLocationRow; this class sets neither its adapter nor its layout
   * manager and only hands the view over.
   */
  @NonNull
  public final RecyclerView realLocationRow;

  private RealEstateByLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView filterClick,
      @NonNull LinearLayoutCompat filterClickActive, @NonNull TextView filterCount,
      @NonNull RelativeLayout filterCountLayout, @NonNull ImageView filterIcon,
      @NonNull LinearLayoutCompat layout1Filter, @NonNull RecyclerView realLocationRow) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.filterClick = filterClick;
    this.filterClickActive = filterClickActive;
    this.filterCount = filterCount;
    this.filterCountLayout = filterCountLayout;
    this.filterIcon = filterIcon;
    this.layout1Filter = layout1Filter;
    this.realLocationRow = realLocationRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateByLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself. parent, if given, only
    // shapes the root's layout params, and addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.real_estate_by_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateByLocationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null, so a layout lacking both R.id.filterCount and
    // R.id.realLocationRow reports only filterCount, the earlier of the two.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filterClick;
      ImageView filterClick = rootView.findViewById(id);
      if (filterClick == null) {
        break missingId;
      }

      id = R.id.filterClickActive;
      LinearLayoutCompat filterClickActive = rootView.findViewById(id);
      if (filterClickActive == null) {
        break missingId;
      }

      id = R.id.filterCount;
      TextView filterCount = rootView.findViewById(id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.filterCountLayout;
      RelativeLayout filterCountLayout = rootView.findViewById(id);
      if (filterCountLayout == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layout_1_filter;
      LinearLayoutCompat layout1Filter = rootView.findViewById(id);
      if (layout1Filter == null) {
        break missingId;
      }

      id = R.id.realLocationRow;
      RecyclerView realLocationRow = rootView.findViewById(id);
      if (realLocationRow == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so when an id is missing that
      // error is reported even if the root is not a RelativeLayout.
      return new RealEstateByLocationBinding((RelativeLayout) rootView, emptyText, filterClick,
          filterClickActive, filterCount, filterCountLayout, filterIcon, layout1Filter,
          realLocationRow);
    }
    // id still holds the failing lookup's value, and getResourceName renders it as
    // package:id/entry. For example, the message ends in id/layout_1_filter when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
