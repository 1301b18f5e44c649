/*
 * Holds typed references to the views of the voucher_reedem_row layout, whose root is a CardView:
 * an item container, a title layout, a rounded image and TextViews for name, discount,
 * applicability, price and quantity, and purchase date. The inflate overloads create the tree and
 * call bind, which resolves the eight children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Instead of an expiry date, this row carries the
 * price-quantity and purchase-date views, so the two voucher row layouts cannot share one binding.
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

public final class VoucherReedemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView voucherApplicable;

  @NonNull
  public final TextView voucherDiscount;

  @NonNull
  public final RoundedImageView voucherImage;

  @NonNull
  public final TextView voucherName;

  @NonNull
  public final TextView voucherPriceQuantity;

  @NonNull
  public final TextView voucherPurchaseDate;

  private VoucherReedemRowBinding(@NonNull CardView rootView, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView voucherApplicable,
      @NonNull TextView voucherDiscount, @NonNull RoundedImageView voucherImage,
      @NonNull TextView voucherName, @NonNull TextView voucherPriceQuantity,
      @NonNull TextView voucherPurchaseDate) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.titleLayout = titleLayout;
    this.voucherApplicable = voucherApplicable;
    this.voucherDiscount = voucherDiscount;
    this.voucherImage = voucherImage;
    this.voucherName = voucherName;
    this.voucherPriceQuantity = voucherPriceQuantity;
    this.voucherPurchaseDate = voucherPurchaseDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherReedemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherReedemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; when the caller asks for attachment, the
    // addView below does it, and a null parent at that point fails with a NullPointerException.
    View root = inflater.inflate(R.layout.voucher_reedem_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherReedemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores its id before searching, so after any break id names the view that was
      // not found; for example, a layout without voucher_price_quantity reports that id even
      // though the six earlier views were found.
      id = R.id.itemContainer;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.voucher_applicable;
      TextView voucherApplicable = rootView.findViewById(id);
      if (voucherApplicable == null) {
        break missingId;
      }

      id = R.id.voucher_discount;
      TextView voucherDiscount = rootView.findViewById(id);
      if (voucherDiscount == null) {
        break missingId;
      }

      id = R.id.voucher_image;
      RoundedImageView voucherImage = rootView.findViewById(id);
      if (voucherImage == null) {
        break missingId;
      }

      id = R.id.voucher_name;
      TextView voucherName = rootView.findViewById(id);
      if (voucherName == null) {
        break missingId;
      }

      id = R.id.voucher_price_quantity;
      TextView voucherPriceQuantity = rootView.findViewById(id);
      if (voucherPriceQuantity == null) {
        break missingId;
      }

      id = R.id.voucher_purchase_date;
      TextView voucherPurchaseDate = rootView.findViewById(id);
      if (voucherPurchaseDate == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root is cast to CardView, so a root of
      // another type throws ClassCastException.
      return new VoucherReedemRowBinding((CardView) rootView, itemContainer, titleLayout,
          voucherApplicable, voucherDiscount, voucherImage, voucherName, voucherPriceQuantity,
          voucherPurchaseDate);
    }
    // The id of the failed lookup is converted to its resource name so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
