/*
 * Gives typed access to the TabLayout and ViewPager of the search layout under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which checks both ids and either builds the
 * object or throws naming the first absent one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout networkTab;

  @NonNull
  public final ViewPager viewPager;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull TabLayout networkTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.networkTab = networkTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps bind working on this layout's root; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // networkTab is checked first, so if both views are absent, the message names networkTab and
      // viewPager is never looked up.
      id = R.id.networkTab;
      TabLayout networkTab = rootView.findViewById(id);
      if (networkTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another class.
      return new SearchBinding((LinearLayout) rootView, networkTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
