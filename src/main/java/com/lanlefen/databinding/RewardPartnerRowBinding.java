/*
 * Binds the reward_partner_row layout, whose root must be a CardView, to four required children: a
 * LinearLayout container, a RoundedImageView, a name TextView and a LinearLayoutCompat. Either
 * inflate overload inflates the layout and delegates to bind, which checks every child before the
 * private constructor stores them.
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

/**
 * Class for accessing views in a layout file.
 */
public final class RewardPartnerRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Typed as RoundedImageView, so a plain ImageView under partner_image makes the assignment in
   * bind fail with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RoundedImageView partnerImage;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  private RewardPartnerRowBinding(@NonNull CardView rootView, @NonNull LinearLayout itemContainer,
      @NonNull RoundedImageView partnerImage, @NonNull TextView partnerName,
      @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.partnerImage = partnerImage;
    this.partnerName = partnerName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPartnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPartnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root is always the CardView itself and the cast in bind
    // holds.
    View root = inflater.inflate(R.layout.reward_partner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPartnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both itemContainer and title_layout were absent, the
      // exception would name itemContainer.
      id = R.id.itemContainer;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.partner_image;
      RoundedImageView partnerImage = rootView.findViewById(id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new RewardPartnerRowBinding((CardView) rootView, itemContainer, partnerImage,
          partnerName, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
