/*
 * Wraps the reward_membership_detail layout so callers reach its twelve required child views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind can also be called directly on a tree inflated elsewhere. It finds
 * each child by id in a fixed order and passes them all, with the root, to the private
 * constructor. After that the instance only holds references, and getRoot returns the top view,
 * which must be a LinearLayout.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Class for accessing views in a layout file.
 */
public final class RewardMembershipDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view only through getRoot; bind fills it by casting the view
   * it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgRup;

  @NonNull
  public final TextView membershipDetail;

  @NonNull
  public final TextView membershipType;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final Button redeemNow;

  @NonNull
  public final TextView redeemOffer;

  @NonNull
  public final TextView redeemPoint;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalPoint;

  /**
   * Private, so every instance comes from bind, which has already ruled out a null for each child
   * argument.
   */
  private RewardMembershipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imgRup,
      @NonNull TextView membershipDetail, @NonNull TextView membershipType,
      @NonNull TextView minimumAmount, @NonNull Button redeemNow, @NonNull TextView redeemOffer,
      @NonNull TextView redeemPoint, @NonNull TextView termCondition, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView totalPoint) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imgRup = imgRup;
    this.membershipDetail = membershipDetail;
    this.membershipType = membershipType;
    this.minimumAmount = minimumAmount;
    this.redeemNow = redeemNow;
    this.redeemOffer = redeemOffer;
    this.redeemPoint = redeemPoint;
    this.termCondition = termCondition;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalPoint = totalPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params from the XML and returns a
    // detached tree, which the caller can add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because the parent only supplies
    // layout params. Attaching here would make inflate return the parent instead of the layout's
    // own root that bind expects.
    View root = inflater.inflate(R.layout.reward_membership_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardMembershipDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgRup;
      ImageView imgRup = rootView.findViewById(id);
      if (imgRup == null) {
        break missingId;
      }

      id = R.id.membership_detail;
      TextView membershipDetail = rootView.findViewById(id);
      if (membershipDetail == null) {
        break missingId;
      }

      id = R.id.membership_type;
      TextView membershipType = rootView.findViewById(id);
      if (membershipType == null) {
        break missingId;
      }

      id = R.id.minimum_amount;
      TextView minimumAmount = rootView.findViewById(id);
      if (minimumAmount == null) {
        break missingId;
      }

      id = R.id.redeem_now;
      Button redeemNow = rootView.findViewById(id);
      if (redeemNow == null) {
        break missingId;
      }

      id = R.id.redeem_offer;
      TextView redeemOffer = rootView.findViewById(id);
      if (redeemOffer == null) {
        break missingId;
      }

      id = R.id.redeem_point;
      TextView redeemPoint = rootView.findViewById(id);
      if (redeemPoint == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = rootView.findViewById(id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.total_point;
      TextView totalPoint = rootView.findViewById(id);
      if (totalPoint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout, or ClassCastException is thrown.
      return new RewardMembershipDetailBinding((LinearLayout) rootView, imageLayout, imgRup,
          membershipDetail, membershipType, minimumAmount, redeemNow, redeemOffer, redeemPoint,
          termCondition, toolbar, toolbarTitle, totalPoint);
    }
    // If redeem_now were the first absent view, id would still hold that view's id here, and the
    // message would end with its full resource name in package:id/redeem_now form rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
