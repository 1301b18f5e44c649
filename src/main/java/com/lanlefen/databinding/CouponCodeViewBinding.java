/*
 * Binds the coupon_code_view layout to a button and a text view under a LinearLayout root.
 * Inflation goes through bind, which throws naming the first missing child id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class CouponCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyCode;

  @NonNull
  public final TextView couponCode;

  private CouponCodeViewBinding(@NonNull LinearLayout rootView, @NonNull Button copyCode,
      @NonNull TextView couponCode) {
    this.rootView = rootView;
    this.copyCode = copyCode;
    this.couponCode = couponCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.coupon_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // copy_code is checked before couponCode, so when both are absent the message names copy_code.
    missingId: {
      id = R.id.copy_code;
      Button copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = rootView.findViewById(id);
      if (couponCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CouponCodeViewBinding((LinearLayout) rootView, copyCode, couponCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
