/*
 * Binds the network layout to final typed fields: a RelativeLayout root with a filter ImageView, a
 * TabLayout, a ViewPager, and a Toolbar with a title. inflate builds the tree and delegates to
 * bind, which looks up five ids in order and then constructs the binding. A null lookup throws
 * instead of returning a binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

public final class NetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView networkFilter;

  /**
   * The TabLayout and ViewPager are only held here; this class does not connect them to each
   * other.
   */
  @NonNull
  public final TabLayout networkTab;

  @NonNull
  public final ViewPager networkViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private NetworkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView networkFilter,
      @NonNull TabLayout networkTab, @NonNull ViewPager networkViewPager,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.networkFilter = networkFilter;
    this.networkTab = networkTab;
    this.networkViewPager = networkViewPager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the RelativeLayout root, which bind needs to
    // cast; the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.network, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run network_filter, network_tab, network_view_pager, toolbar, toolbarTitle; the
    // first null ends the block with id set to it.
    missingId: {
      id = R.id.network_filter;
      ImageView networkFilter = rootView.findViewById(id);
      if (networkFilter == null) {
        break missingId;
      }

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

      // This id comes from the storage library's R class rather than com.lanlefen.R. It must match
      // the id the layout gives its toolbar, or bind throws.
      id = com.amplifyframework.storage.s3.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root of another type throws
      // ClassCastException.
      return new NetworkBinding((RelativeLayout) rootView, networkFilter, networkTab,
          networkViewPager, toolbar, toolbarTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
