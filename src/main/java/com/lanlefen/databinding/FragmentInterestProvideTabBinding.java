/*
 * Binds the views of the fragment_interest_provide_tab layout, whose root is a RelativeLayout, to
 * typed final fields. The inflate overloads build that layout and pass its root to bind. bind
 * looks up five required ids in a fixed order and builds the binding only if all are present,
 * otherwise throwing with the name of the first absent one.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class FragmentInterestProvideTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInterest;

  /**
   * Only bind calls this, after every looked-up argument has passed its null check.
   */
  private FragmentInterestProvideTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyText, @NonNull LinearLayout layout1, @NonNull TextView lbl,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewInterest) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.layout1 = layout1;
    this.lbl = lbl;
    this.recyclerView = recyclerView;
    this.recyclerViewInterest = recyclerViewInterest;
  }

  /**
   * Returns the stored root, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestProvideTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root. Passing attachToParent true with a
   * null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentInterestProvideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interest_provide_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestProvideTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If empty_text and layout_1 are present but lbl is absent, id ends as R.id.lbl after three
      // steps and the exception names lbl.
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = rootView.findViewById(R.id.lbl);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_interest;
      RecyclerView recyclerViewInterest = rootView.findViewById(R.id.recycler_view_interest);
      if (recyclerViewInterest == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, and it
      // is reached only after all five lookups have passed.
      return new FragmentInterestProvideTabBinding((RelativeLayout) rootView, emptyText, layout1,
          lbl, recyclerView, recyclerViewInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
