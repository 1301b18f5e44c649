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

/**
 * The type Fragment interest tab binding.
 */
public final class FragmentInterestTabBinding implements ViewBinding {
  /**
   * Root of fragment_interest_tab. bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Network tab.
   */
  @NonNull
  public final TabLayout networkTab;

  /**
   * The Network view pager.
   */
  @NonNull
  public final ViewPager networkViewPager;

  private FragmentInterestTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout networkTab,
      @NonNull ViewPager networkViewPager) {
    this.rootView = rootView;
    this.networkTab = networkTab;
    this.networkViewPager = networkViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment interest tab binding.
   *
   * @param inflater the inflater
   * @return the fragment interest tab binding
   */
  @NonNull
  public static FragmentInterestTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment interest tab binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment interest tab binding
   */
  @NonNull
  public static FragmentInterestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. The parent only supplies LayoutParams
    // until the optional addView.
    View root = inflater.inflate(R.layout.fragment_interest_tab, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment interest tab binding.
   *
   * @param rootView the root view
   * @return the fragment interest tab binding
   */
  @NonNull
  public static FragmentInterestTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view. networkTab is
    // checked before networkViewPager.
    missingId: {
      id = R.id.network_tab;
      TabLayout networkTab = rootView.findViewById(id);
      if (networkTab == null) {
        break missingId;
      }

      id = R.id.network_view_pager;
      ViewPager networkViewPager = rootView.findViewById(id);
      if (networkViewPager == null) {
        break missingId;
      }

      // The root cast happens only after both children were found.
      return new FragmentInterestTabBinding((LinearLayout) rootView, networkTab, networkViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
