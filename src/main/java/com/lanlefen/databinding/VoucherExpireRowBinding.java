/*
 * Holds typed references to the views of the voucher_expire_row layout, whose root is a CardView:
 * an item container, a title layout, a rounded image and four TextViews for name, discount,
 * applicability and expiry date. inflate creates the tree and calls bind, which resolves the seven
 * children one by one and stops at the first missing id. Its fields overlap with the redeem row
 * binding, but the expiry date view is found only here, so code that fills either row must use the
 * binding for the layout it inflated.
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

public final class VoucherExpireRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CardView so callers get card-specific
   * methods without casting.
   */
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
  public final TextView voucherExpDate;

  @NonNull
  public final RoundedImageView voucherImage;

  @NonNull
  public final TextView voucherName;

  private VoucherExpireRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayoutCompat titleLayout,
      @NonNull TextView voucherApplicable, @NonNull TextView voucherDiscount,
      @NonNull TextView voucherExpDate, @NonNull RoundedImageView voucherImage,
      @NonNull TextView voucherName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.titleLayout = titleLayout;
    this.voucherApplicable = voucherApplicable;
    this.voucherDiscount = voucherDiscount;
    this.voucherExpDate = voucherExpDate;
    this.voucherImage = voucherImage;
    this.voucherName = voucherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherExpireRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherExpireRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment; a true attachToParent is honoured by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_expire_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherExpireRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both voucher_discount and voucher_name were
      // missing, the exception would name voucher_discount, because the first break leaves the
      // block before voucher_name is searched.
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

      id = R.id.voucher_exp_date;
      TextView voucherExpDate = rootView.findViewById(id);
      if (voucherExpDate == null) {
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

      // All seven views are non-null at this point, which is why every field can carry @NonNull;
      // the CardView cast throws ClassCastException for any other root type.
      return new VoucherExpireRowBinding((CardView) rootView, itemContainer, titleLayout,
          voucherApplicable, voucherDiscount, voucherExpDate, voucherImage, voucherName);
    }
    // The int id is turned into its full resource name, such as com.lanlefen:id/voucher_name, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
