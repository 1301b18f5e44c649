/*
 * Wraps the real_estate_partner_row layout, a CardView root holding seven required child views:
 * four TextViews, a RoundedImageView and two containers. Either inflate overload loads the layout
 * and passes its root to bind; bind alone may construct the object, and only after locating every
 * child by id, so callers can use the public fields without null checks. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RealEstatePartnerRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView realEstateDiscount;

  @NonNull
  public final RoundedImageView realEstateImag;

  @NonNull
  public final TextView realEstateLocation;

  @NonNull
  public final TextView realEstateName;

  @NonNull
  public final TextView realEstateSelect;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Four of the parameters are TextViews, so their order must match bind's call exactly; a swap
   * would still compile and put, for example, the name text view into realEstateLocation.
   */
  private RealEstatePartnerRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView realEstateDiscount,
      @NonNull RoundedImageView realEstateImag, @NonNull TextView realEstateLocation,
      @NonNull TextView realEstateName, @NonNull TextView realEstateSelect,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.realEstateDiscount = realEstateDiscount;
    this.realEstateImag = realEstateImag;
    this.realEstateLocation = realEstateLocation;
    this.realEstateName = realEstateName;
    this.realEstateSelect = realEstateSelect;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstatePartnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root is returned without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstatePartnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build matching layout params; attaching is left to
    // addView because an attaching inflate returns the parent, and bind must receive the inflated
    // CardView itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.real_estate_partner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstatePartnerRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.itemContainer;
      LinearLayout itemContainer = (LinearLayout) rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.real_estate_discount;
      TextView realEstateDiscount = (TextView) rootView.findViewById(id);
      if (realEstateDiscount == null) {
        break missingId;
      }

      id = R.id.real_estate_imag;
      // The cast requires the layout to declare this id as a RoundedImageView or a subclass of it.
      RoundedImageView realEstateImag = (RoundedImageView) rootView.findViewById(id);
      if (realEstateImag == null) {
        break missingId;
      }

      id = R.id.real_estate_location;
      TextView realEstateLocation = (TextView) rootView.findViewById(id);
      if (realEstateLocation == null) {
        break missingId;
      }

      id = R.id.real_estate_name;
      TextView realEstateName = (TextView) rootView.findViewById(id);
      if (realEstateName == null) {
        break missingId;
      }

      id = R.id.real_estate_select;
      TextView realEstateSelect = (TextView) rootView.findViewById(id);
      if (realEstateSelect == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new RealEstatePartnerRowBinding((CardView) rootView, itemContainer, realEstateDiscount,
          realEstateImag, realEstateLocation, realEstateName, realEstateSelect, titleLayout);
    }
    // id is whichever lookup broke out, e.g. real_estate_select when the first five children exist
    // but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
