/*
 * Gives typed access to the six child views of the reward_voucher_row layout, whose outermost
 * element is cast to CardView. Either inflate overload builds the tree and passes its root to
 * bind. bind checks each id in order and throws naming the first absent one; otherwise it builds
 * the object, so every public field is non-null.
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

public final class RewardVoucherRowBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the received root to it; a root of another class fails
   * with ClassCastException after all six lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView partnerItemDiscount;

  /**
   * Typed as the RoundedImageView library class; a view under this id that is not that class or a
   * subclass makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView partnerItemImage;

  @NonNull
  public final TextView partnerItemName;

  @NonNull
  public final TextView partnerItemSelected;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardVoucherRowBinding(@NonNull CardView rootView, @NonNull LinearLayout itemContainer,
      @NonNull TextView partnerItemDiscount, @NonNull RoundedImageView partnerItemImage,
      @NonNull TextView partnerItemName, @NonNull TextView partnerItemSelected,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.partnerItemDiscount = partnerItemDiscount;
    this.partnerItemImage = partnerItemImage;
    this.partnerItemName = partnerItemName;
    this.partnerItemSelected = partnerItemSelected;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardVoucherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given, so layout params come from
    // parent but bind always receives the row's own root. A true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.reward_voucher_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardVoucherRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: with itemContainer and titleLayout both absent, only
      // itemContainer is named.
      id = R.id.itemContainer;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.partner_item_discount;
      TextView partnerItemDiscount = rootView.findViewById(id);
      if (partnerItemDiscount == null) {
        break missingId;
      }

      id = R.id.partner_item_image;
      RoundedImageView partnerItemImage = rootView.findViewById(id);
      if (partnerItemImage == null) {
        break missingId;
      }

      id = R.id.partner_item_name;
      TextView partnerItemName = rootView.findViewById(id);
      if (partnerItemName == null) {
        break missingId;
      }

      id = R.id.partner_item_selected;
      TextView partnerItemSelected = rootView.findViewById(id);
      if (partnerItemSelected == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new RewardVoucherRowBinding((CardView) rootView, itemContainer, partnerItemDiscount,
          partnerItemImage, partnerItemName, partnerItemSelected, titleLayout);
    }
    // Resolves the failing id to its full resource name for the message; the exception is not
    // caught here and reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
