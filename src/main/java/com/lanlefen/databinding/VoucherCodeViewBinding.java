/*
 * Holds typed references to the views of the voucher_code_view layout: the btncopunok Button, the
 * couponRecycleView list, the crossCouponPayment image and the purchase_text TextView, under a
 * LinearLayout root. inflate creates the tree and calls bind, and bind checks the four children in
 * declaration order, throwing a NullPointerException that names the first id it cannot find. The
 * RecyclerView is only referenced here; any adapter or layout manager must be set by the code that
 * uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class VoucherCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btncopunok;

  @NonNull
  public final RecyclerView couponRecycleView;

  @NonNull
  public final ImageView crossCouponPayment;

  @NonNull
  public final TextView purchaseText;

  private VoucherCodeViewBinding(@NonNull LinearLayout rootView, @NonNull Button btncopunok,
      @NonNull RecyclerView couponRecycleView, @NonNull ImageView crossCouponPayment,
      @NonNull TextView purchaseText) {
    this.rootView = rootView;
    this.btncopunok = btncopunok;
    this.couponRecycleView = couponRecycleView;
    this.crossCouponPayment = crossCouponPayment;
    this.purchaseText = purchaseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with a non-null parent it only decides the
    // layout params, and the real attachment is the addView call that follows.
    View root = inflater.inflate(R.layout.voucher_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCodeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so these ids must be unique
      // within the layout or the first match in the tree is returned.
      id = R.id.btncopunok;
      Button btncopunok = rootView.findViewById(id);
      if (btncopunok == null) {
        break missingId;
      }

      id = R.id.couponRecycleView;
      RecyclerView couponRecycleView = rootView.findViewById(id);
      if (couponRecycleView == null) {
        break missingId;
      }

      id = R.id.crossCouponPayment;
      ImageView crossCouponPayment = rootView.findViewById(id);
      if (crossCouponPayment == null) {
        break missingId;
      }

      id = R.id.purchase_text;
      TextView purchaseText = rootView.findViewById(id);
      if (purchaseText == null) {
        break missingId;
      }

      // Reaching this return means all four lookups were non-null; the root is then cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new VoucherCodeViewBinding((LinearLayout) rootView, btncopunok, couponRecycleView,
          crossCouponPayment, purchaseText);
    }
    // The failing lookup's id survives the labeled block because id is declared outside it, and it
    // is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
