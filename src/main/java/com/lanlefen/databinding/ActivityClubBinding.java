/*
 * Binds the activity_club layout, whose RelativeLayout root holds a TabLayout, a toolbar, a
 * toolbar title and a ViewPager. inflate builds the tree and hands the root to bind. bind looks up
 * the four children by id in a fixed order and throws on the first one it cannot find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

public final class ActivityClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClubBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tab, toolbar, toolbar_title, view_pager, and id is set before each.
    // If only view_pager is absent, the three earlier lookups succeed and the exception names
    // view_pager.
    missingId: {
      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityClubBinding((RelativeLayout) rootView, tab, toolbar, toolbarTitle,
          viewPager);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
