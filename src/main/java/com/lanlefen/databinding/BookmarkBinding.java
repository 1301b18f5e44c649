/*
 * Binds the bookmark screen layout, whose root is a LinearLayoutCompat, to typed references for
 * its TabLayout, Toolbar, title TextView and ViewPager. inflate creates the layout and defers to
 * bind, which resolves the four views in order and throws, naming the first one it cannot find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

public final class BookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id toolbar_title; bind is the only place the id and the field name are joined.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  private BookmarkBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so the root returned
    // by the inflater is the bookmark layout itself.
    View root = inflater.inflate(R.layout.bookmark, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this dereference throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the four lookups. If viewpager is missing, it is detected
    // only after tabLayout, toolbar and toolbar_title succeed, and id then still holds
    // R.id.viewpager for the message.
    missingId: {
      id = R.id.tabLayout;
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
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the bookmark layout's root is a LinearLayoutCompat, the type getRoot
      // returns.
      return new BookmarkBinding((LinearLayoutCompat) rootView, tabLayout, toolbar, toolbarTitle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
