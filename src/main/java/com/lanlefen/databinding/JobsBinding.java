/*
 * Gives typed access to the thirteen views of the jobs layout under a RelativeLayout root. The
 * inflate overloads create that tree and pass it to bind. bind finds each view by ID and fills the
 * final fields through the private constructor. A tree that lacks any of the IDs is rejected with
 * an exception that names the first missing one, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

public final class JobsBinding implements ViewBinding {
  /**
   * This is the tree root handed to bind and returned by getRoot. All public fields are its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * A Material Components TabLayout. Its ID must resolve to that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TabLayout jobTab;

  @NonNull
  public final LinearLayoutCompat jobTextLayout;

  @NonNull
  public final ViewPager jobViewPager;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. The layout must
   * declare the appcompat class, or bind fails on the cast.
   */
  @NonNull
  public final SearchView searchViewJob;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so only bind creates instances, after confirming that each
   * argument was found.
   */
  private JobsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView filterClick,
      @NonNull LinearLayoutCompat filterClickActive, @NonNull TextView filterCount,
      @NonNull RelativeLayout filterCountLayout, @NonNull ImageView filterIcon,
      @NonNull TabLayout jobTab, @NonNull LinearLayoutCompat jobTextLayout,
      @NonNull ViewPager jobViewPager, @NonNull ImageView searchIcon,
      @NonNull LinearLayoutCompat searchLayout, @NonNull SearchView searchViewJob,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filterClick = filterClick;
    this.filterClickActive = filterClickActive;
    this.filterCount = filterCount;
    this.filterCountLayout = filterCountLayout;
    this.filterIcon = filterIcon;
    this.jobTab = jobTab;
    this.jobTextLayout = jobTextLayout;
    this.jobViewPager = jobViewPager;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchViewJob = searchViewJob;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root typed as RelativeLayout instead of the interface's plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root is returned detached, for the caller
   * to place.
   */
  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given parent but told not to attach. This gives the root layout params
    // suited to parent while returning the root itself for bind.
    View root = inflater.inflate(R.layout.jobs, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order with findViewById over rootView's subtree. The first ID
   * that is not found stops further lookups.
   */
  @NonNull
  public static JobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path.
    // id keeps the ID that was being looked up at that moment.
    missingId: {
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

      id = R.id.jobTab;
      TabLayout jobTab = rootView.findViewById(id);
      if (jobTab == null) {
        break missingId;
      }

      id = R.id.jobTextLayout;
      LinearLayoutCompat jobTextLayout = rootView.findViewById(id);
      if (jobTextLayout == null) {
        break missingId;
      }

      id = R.id.jobViewPager;
      ViewPager jobViewPager = rootView.findViewById(id);
      if (jobViewPager == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchViewJob;
      SearchView searchViewJob = rootView.findViewById(id);
      if (searchViewJob == null) {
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

      // The cast requires the bound tree's root to be a RelativeLayout. A different root type
      // throws ClassCastException here.
      return new JobsBinding((RelativeLayout) rootView, filterClick, filterClickActive, filterCount,
          filterCountLayout, filterIcon, jobTab, jobTextLayout, jobViewPager, searchIcon,
          searchLayout, searchViewJob, toolbar, toolbarTitle);
    }
    // Reached only after a break. The integer ID is converted to its resource name so the
    // exception text points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
