/*
 * Binds the sub_category_row layout: a LinearLayoutCompat root with an ImageView (imgCheck) and a
 * TextView (sub_category). inflate builds the row from R.layout.sub_category_row, adds it to the
 * parent only when attachToParent is true, and returns bind's result. bind looks up both children
 * in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class SubCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView subCategory;

  private SubCategoryRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgCheck,
      @NonNull TextView subCategory) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.subCategory = subCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static SubCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row LayoutParams for that
    // container, and the manual addView below keeps bind working on the row root either way.
    View root = inflater.inflate(R.layout.sub_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryRowBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the failing ID after a break.
    int id;
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // The ID sub_category maps to the field subCategory. A layout that renames this ID would
      // make the lookup return null and bind throw.
      id = R.id.sub_category;
      TextView subCategory = rootView.findViewById(id);
      if (subCategory == null) {
        break missingId;
      }

      // Both children were found; the root must also be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new SubCategoryRowBinding((LinearLayoutCompat) rootView, imgCheck, subCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
