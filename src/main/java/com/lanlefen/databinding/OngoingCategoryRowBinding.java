/*
 * Binds an ongoing_category_row tree whose CardView root holds a category text, a rounded image
 * and a LinearLayoutCompat item container. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind fills three fields by id lookup and sets
 * one field to the root itself, then builds the binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding layout for the R.layout.ongoing_category_row.
 */

public final class OngoingCategoryRowBinding implements ViewBinding {
  /**
   * Same object as fragmentInterestAdapterLayoutId. Both come from casting the root to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final CardView fragmentInterestAdapterLayoutId;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  private OngoingCategoryRowBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull CardView fragmentInterestAdapterLayoutId, @NonNull RoundedImageView image,
      @NonNull LinearLayoutCompat itemContainer) {
    this.rootView = rootView;
    this.category = category;
    this.fragmentInterestAdapterLayoutId = fragmentInterestAdapterLayoutId;
    this.image = image;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ongoing_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingCategoryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // The root view itself is this field's view, so no lookup is needed and id is left
      // unchanged. The cast cannot produce null, but a non-CardView root throws ClassCastException
      // here, before image is searched.
      CardView fragmentInterestAdapterLayoutId = (CardView) rootView;

      id = R.id.image;
      // The layout must declare a RoundedImageView (or a subclass) under R.id.image, or the typed
      // assignment throws ClassCastException.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayoutCompat itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      return new OngoingCategoryRowBinding((CardView) rootView, category,
          fragmentInterestAdapterLayoutId, image, itemContainer);
    }
    // Reached only through a break. The message names whichever of category, image or
    // itemContainer was not found, taken from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
