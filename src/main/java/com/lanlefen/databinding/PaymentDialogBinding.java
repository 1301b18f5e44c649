/*
 * Binds the payment_dialog layout, which holds twelve TextViews, the btnPay Button and the
 * crossIcon ImageView under a LinearLayout root. The two inflate overloads create the tree and
 * hand its root to bind. bind looks up all fourteen IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. The binding only holds references, so the text
 * in these views is set by whoever uses it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PaymentDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to install when showing the dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView balanceDayAmount;

  @NonNull
  public final TextView balanceDays;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView coinValue;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final TextView currentMembershipPlanDetail;

  @NonNull
  public final TextView currentPlan;

  @NonNull
  public final TextView membershipUseDays;

  @NonNull
  public final TextView membershipUsePrize;

  @NonNull
  public final TextView membershipValue;

  @NonNull
  public final TextView newMembership;

  @NonNull
  public final TextView newMembershipDays;

  @NonNull
  public final TextView toPayAmount;

  /**
   * Parameter order matches the lookup order in bind. Most parameters are TextViews, so swapping
   * two arguments would still compile and silently attach fields to the wrong views.
   */
  private PaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceAmount,
      @NonNull TextView balanceDayAmount, @NonNull TextView balanceDays, @NonNull Button btnPay,
      @NonNull TextView coinValue, @NonNull ImageView crossIcon,
      @NonNull TextView currentMembershipPlanDetail, @NonNull TextView currentPlan,
      @NonNull TextView membershipUseDays, @NonNull TextView membershipUsePrize,
      @NonNull TextView membershipValue, @NonNull TextView newMembership,
      @NonNull TextView newMembershipDays, @NonNull TextView toPayAmount) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceDayAmount = balanceDayAmount;
    this.balanceDays = balanceDays;
    this.btnPay = btnPay;
    this.coinValue = coinValue;
    this.crossIcon = crossIcon;
    this.currentMembershipPlanDetail = currentMembershipPlanDetail;
    this.currentPlan = currentPlan;
    this.membershipUseDays = membershipUseDays;
    this.membershipUsePrize = membershipUsePrize;
    this.membershipValue = membershipValue;
    this.newMembership = newMembership;
    this.newMembershipDays = newMembershipDays;
    this.toPayAmount = toPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must find a view of the declared type, otherwise the assignment throws
   * ClassCastException. The first null breaks out of the labelled block with id on the failing ID.
   */
  @NonNull
  public static PaymentDialogBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path knows which lookup failed.
    int id;
    missingId: {
      // IDs here are snake_case while fields are camelCase, so balanceDayAmount reads
      // R.id.balance_day_amount. Renaming a view in the layout means changing its constant here.
      id = R.id.balance_amount;
      TextView balanceAmount = rootView.findViewById(id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balance_day_amount;
      TextView balanceDayAmount = rootView.findViewById(id);
      if (balanceDayAmount == null) {
        break missingId;
      }

      id = R.id.balance_days;
      TextView balanceDays = rootView.findViewById(id);
      if (balanceDays == null) {
        break missingId;
      }

      // btnPay and crossIcon are the only non-TextView lookups in this method, and the only IDs
      // here written in camelCase.
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = rootView.findViewById(id);
      if (coinValue == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.current_membership_plan_detail;
      TextView currentMembershipPlanDetail = rootView.findViewById(id);
      if (currentMembershipPlanDetail == null) {
        break missingId;
      }

      id = R.id.current_plan;
      TextView currentPlan = rootView.findViewById(id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.membership_use_days;
      TextView membershipUseDays = rootView.findViewById(id);
      if (membershipUseDays == null) {
        break missingId;
      }

      id = R.id.membership_use_prize;
      TextView membershipUsePrize = rootView.findViewById(id);
      if (membershipUsePrize == null) {
        break missingId;
      }

      id = R.id.membership_value;
      TextView membershipValue = rootView.findViewById(id);
      if (membershipValue == null) {
        break missingId;
      }

      id = R.id.new_membership;
      TextView newMembership = rootView.findViewById(id);
      if (newMembership == null) {
        break missingId;
      }

      id = R.id.new_membership_days;
      TextView newMembershipDays = rootView.findViewById(id);
      if (newMembershipDays == null) {
        break missingId;
      }

      id = R.id.to_pay_amount;
      TextView toPayAmount = rootView.findViewById(id);
      if (toPayAmount == null) {
        break missingId;
      }

      // Argument order must follow the constructor exactly, since most neighbouring arguments
      // share the TextView type.
      return new PaymentDialogBinding((LinearLayout) rootView, balanceAmount, balanceDayAmount,
          balanceDays, btnPay, coinValue, crossIcon, currentMembershipPlanDetail, currentPlan,
          membershipUseDays, membershipUsePrize, membershipValue, newMembership, newMembershipDays,
          toPayAmount);
    }
    // With coin_value absent, for example, the message ends in package:id/coin_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
