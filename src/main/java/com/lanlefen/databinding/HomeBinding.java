package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.lanlefen.R;

/**
 * The type Home binding.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * Root of the home layout. bind casts it to RelativeLayout, so the DrawerLayout is a child of
   * the root, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Drawer layout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The More view.
   */
  @NonNull
  public final NavigationView moreView;

  /**
   * The Nav view 1.
   */
  @NonNull
  public final NavigationView navView1;

  /**
   * Only bind calls this, after the drawer and both navigation views were found.
   */
  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView moreView, @NonNull NavigationView navView1) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.moreView = moreView;
    this.navView1 = navView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate home binding.
   *
   * @param inflater the inflater
   * @return the home binding
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate home binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the home binding
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is returned. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind home binding.
   *
   * @param rootView the root view
   * @return the home binding
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break reports the first absent view.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      // moreView and navView1 are distinct ids. Each is looked up separately and both are
      // required.
      id = R.id.more_view;
      NavigationView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.nav_view_1;
      NavigationView navView1 = rootView.findViewById(id);
      if (navView1 == null) {
        break missingId;
      }

      // The root cast runs last, after all three children were found.
      return new HomeBinding((RelativeLayout) rootView, drawerLayout, moreView, navView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
