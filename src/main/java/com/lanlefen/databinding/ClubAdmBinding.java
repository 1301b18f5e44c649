/*
 * Wraps the R.layout.club_adm tree, whose root is a LinearLayoutCompat rather than a
 * RelativeLayout, exposing a TextView, a Material TabLayout, a Toolbar and a ViewPager. Both
 * inflate overloads end in bind, which requires all four views and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ClubAdmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the reference is held; nothing here links tab to viewPager or sets an adapter, so both
   * stay unconfigured until a caller sets them up.
   */
  @NonNull
  public final ViewPager viewPager;

  private ClubAdmBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnInvite,
      @NonNull TabLayout tab, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubAdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubAdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the club_adm root itself is returned for bind; a true
    // attachToParent adds it afterwards and still needs a non-null parent.
    View root = inflater.inflate(R.layout.club_adm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubAdmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnInvite;
      TextView btnInvite = rootView.findViewById(R.id.btnInvite);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a view from another layout that has these four ids
      // but a different root type throws ClassCastException.
      return new ClubAdmBinding((LinearLayoutCompat) rootView, btnInvite, tab, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
