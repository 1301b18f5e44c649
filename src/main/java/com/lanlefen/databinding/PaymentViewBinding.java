/*
 * Binds the payment_view layout, giving typed access to eighteen views under a LinearLayout root:
 * two Buttons, an EditText, three ImageViews and twelve TextViews. The inflate overloads create
 * the tree and delegate to bind. bind checks each ID in order and throws a NullPointerException
 * naming the first one absent, so a returned binding has all eighteen fields non-null. Fields are
 * final references into the tree returned by getRoot.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Button btnpaynow;

  @NonNull
  public final TextView coinHave;

  @NonNull
  public final TextView coinValue;

  /**
   * The only editable view here. The view with ID count_text must be an EditText, otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText countText;

  @NonNull
  public final ImageView crossPayment;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView moneyShow;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView quantityCal;

  @NonNull
  public final TextView toPay;

  @NonNull
  public final TextView toPayPoint;

  /**
   * Differs from voucherPrize by one letter; the two map to voucher_price and voucher_prize
   * respectively.
   */
  @NonNull
  public final TextView voucherPrice;

  @NonNull
  public final TextView voucherPriceCalculation;

  @NonNull
  public final TextView voucherPrize;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final TextView yourPoint;

  /**
   * Parameter order mirrors bind's lookup order. Many neighbours share the TextView type, so a
   * swapped pair would compile but bind the wrong views.
   */
  private PaymentViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull Button btnpaynow, @NonNull TextView coinHave, @NonNull TextView coinValue,
      @NonNull EditText countText, @NonNull ImageView crossPayment, @NonNull TextView message,
      @NonNull ImageView minus, @NonNull TextView moneyShow, @NonNull ImageView plus,
      @NonNull TextView quantityCal, @NonNull TextView toPay, @NonNull TextView toPayPoint,
      @NonNull TextView voucherPrice, @NonNull TextView voucherPriceCalculation,
      @NonNull TextView voucherPrize, @NonNull TextView youHave, @NonNull TextView yourPoint) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnpaynow = btnpaynow;
    this.coinHave = coinHave;
    this.coinValue = coinValue;
    this.countText = countText;
    this.crossPayment = crossPayment;
    this.message = message;
    this.minus = minus;
    this.moneyShow = moneyShow;
    this.plus = plus;
    this.quantityCal = quantityCal;
    this.toPay = toPay;
    this.toPayPoint = toPayPoint;
    this.voucherPrice = voucherPrice;
    this.voucherPriceCalculation = voucherPriceCalculation;
    this.voucherPrize = voucherPrize;
    this.youHave = youHave;
    this.yourPoint = yourPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no LayoutParams until the caller attaches it.
   */
  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; with attachToParent true it must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eighteen IDs. The labelled block exits at the
   * first null lookup, leaving id on that ID for the error message.
   */
  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: if several views are absent, the earliest here is
      // the one named.
      id = R.id.btnPurchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnpaynow;
      Button btnpaynow = rootView.findViewById(id);
      if (btnpaynow == null) {
        break missingId;
      }

      id = R.id.coin_have;
      TextView coinHave = rootView.findViewById(id);
      if (coinHave == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValue = rootView.findViewById(id);
      if (coinValue == null) {
        break missingId;
      }

      // Same ID pattern as the TextViews, but the declared type is EditText, so a TextView in the
      // layout would fail at this assignment.
      id = R.id.count_text;
      EditText countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.crossPayment;
      ImageView crossPayment = rootView.findViewById(id);
      if (crossPayment == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.moneyShow;
      TextView moneyShow = rootView.findViewById(id);
      if (moneyShow == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.quantity_cal;
      TextView quantityCal = rootView.findViewById(id);
      if (quantityCal == null) {
        break missingId;
      }

      id = R.id.to_pay;
      TextView toPay = rootView.findViewById(id);
      if (toPay == null) {
        break missingId;
      }

      id = R.id.to_pay_point;
      TextView toPayPoint = rootView.findViewById(id);
      if (toPayPoint == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      TextView voucherPrice = rootView.findViewById(id);
      if (voucherPrice == null) {
        break missingId;
      }

      id = R.id.voucher_price_calculation;
      TextView voucherPriceCalculation = rootView.findViewById(id);
      if (voucherPriceCalculation == null) {
        break missingId;
      }

      id = R.id.voucher_prize;
      TextView voucherPrize = rootView.findViewById(id);
      if (voucherPrize == null) {
        break missingId;
      }

      id = R.id.you_have;
      TextView youHave = rootView.findViewById(id);
      if (youHave == null) {
        break missingId;
      }

      id = R.id.your_point;
      TextView yourPoint = rootView.findViewById(id);
      if (yourPoint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-ID error.
      return new PaymentViewBinding((LinearLayout) rootView, btnPurchase, btnpaynow, coinHave,
          coinValue, countText, crossPayment, message, minus, moneyShow, plus, quantityCal, toPay,
          toPayPoint, voucherPrice, voucherPriceCalculation, voucherPrize, youHave, yourPoint);
    }
    // Converts the failed integer ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
