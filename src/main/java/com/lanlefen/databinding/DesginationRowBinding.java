/*
 * Binds the desgination_row layout, exposing its single designation text view and its
 * LinearLayoutCompat root. Both inflate overloads build the tree and call bind, which throws if
 * the child is absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DesginationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView designation;

  private DesginationRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView designation) {
    this.rootView = rootView;
    this.designation = designation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DesginationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesginationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.desgination_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesginationRowBinding bind(@NonNull View rootView) {
    // With only one child to check, a direct null test replaces the labeled block, and the message
    // is built the same way.
    int id = R.id.designation;
    TextView designation = rootView.findViewById(id);
    if (designation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
    return new DesginationRowBinding((LinearLayoutCompat) rootView, designation);
  }
}
