/*
 * Binds the reward_cxo_row layout, a CardView with a partner ImageView and a partner name
 * TextView, to typed fields. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind checks both ids in order and either
 * builds the binding or throws naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardCxoRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final TextView partnerName;

  /**
   * Only bind calls this constructor, once both children have been found.
   */
  private RewardCxoRowBinding(@NonNull CardView rootView, @NonNull ImageView partnerImage,
      @NonNull TextView partnerName) {
    this.rootView = rootView;
    this.partnerImage = partnerImage;
    this.partnerName = partnerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent, so the returned card is detached and has no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static RewardCxoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that attaching is done by the explicit
   * addView below; passing attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static RewardCxoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_cxo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCxoRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.partner_image;
      ImageView partnerImage = rootView.findViewById(id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new RewardCxoRowBinding((CardView) rootView, partnerImage, partnerName);
    }
    // getResourceName turns the id into its full package:type/entry name, so the exception text
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
