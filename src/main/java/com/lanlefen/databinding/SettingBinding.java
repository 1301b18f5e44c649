/*
 * Binds a layout whose root is a NestedScrollView holding a toolbar with a title, a TabLayout and
 * a CustomViewPager, exposing each as a typed field. Both inflate overloads end in bind, which
 * finds the four children by id in a fixed order and throws naming the first absent one. A
 * constructed instance therefore always has all four.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;
import com.lanlefen.appSDK.CustomViewPager;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as the project's CustomViewPager, so the view under R.id.viewpager must be that class or
   * a subclass; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomViewPager viewpager;

  private SettingBinding(@NonNull NestedScrollView rootView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned root is this layout's own
    // NestedScrollView; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The four ids are checked in the order tab_layout, toolbar, toolbar_title, viewpager. A
    // layout missing only viewpager passes three lookups before the break, and the message then
    // names that id.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new SettingBinding((NestedScrollView) rootView, tabLayout, toolbar, toolbarTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
