/*
 * Wraps the club_owner layout, a RelativeLayout root containing a FloatingActionButton and a
 * RecyclerView. inflate creates the views and bind locates btn_create and then recycler_view,
 * returning a holder with both as final fields or throwing a NullPointerException with the missing
 * ID's name.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlefen.R;

public final class ClubOwnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material Components FloatingActionButton, so the view at btn_create must be of that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnCreate;

  @NonNull
  public final RecyclerView recyclerView;

  private ClubOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnCreate, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView when requested; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.club_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_create;
      FloatingActionButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if a root of a different type is
      // passed in.
      return new ClubOwnerBinding((RelativeLayout) rootView, btnCreate, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
