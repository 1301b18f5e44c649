/*
 * Wraps the club_my layout: a RelativeLayout root with three buttons, a LinearLayout and a
 * FrameLayout. inflate builds the tree, then bind finds the five views in a fixed order and
 * returns a holder of final fields, throwing a NullPointerException that names the first ID it
 * fails to find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ClubMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMember;

  @NonNull
  public final Button btnOwner;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final LinearLayout buttonTab;

  /**
   * A plain FrameLayout; nothing in this class puts content in it, so whatever fills it is managed
   * by the caller.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ClubMyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMember,
      @NonNull Button btnOwner, @NonNull Button btnPending, @NonNull LinearLayout buttonTab,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnMember = btnMember;
    this.btnOwner = btnOwner;
    this.btnPending = btnPending;
    this.buttonTab = buttonTab;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control;
    // passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.club_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs mix camelCase (btnMember, buttonTab) and snake_case (fragment_container), while the
    // fields follow Java naming, so fragment_container is held in fragmentContainer.
    missingId: {
      id = R.id.btnMember;
      Button btnMember = rootView.findViewById(id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.btnOwner;
      Button btnOwner = rootView.findViewById(id);
      if (btnOwner == null) {
        break missingId;
      }

      id = R.id.btnPending;
      Button btnPending = rootView.findViewById(id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.buttonTab;
      LinearLayout buttonTab = rootView.findViewById(id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; binding a view of another type throws
      // ClassCastException.
      return new ClubMyBinding((RelativeLayout) rootView, btnMember, btnOwner, btnPending, buttonTab,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
