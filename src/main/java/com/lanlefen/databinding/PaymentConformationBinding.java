/*
 * Binds the payment_conformation layout, whose LinearLayout root holds the btnok Button, the
 * crossPayment ImageView and the purchase_text TextView. inflate builds the tree and hands its
 * root to bind. bind looks the three IDs up in that order and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class PaymentConformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnok;

  @NonNull
  public final ImageView crossPayment;

  @NonNull
  public final TextView purchaseText;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private PaymentConformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnok,
      @NonNull ImageView crossPayment, @NonNull TextView purchaseText) {
    this.rootView = rootView;
    this.btnok = btnok;
    this.crossPayment = crossPayment;
    this.purchaseText = purchaseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root has no LayoutParams, so the caller must attach it.
   */
  @NonNull
  public static PaymentConformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for LayoutParams; when attachToParent is true, parent must be non-null
   * for addView.
   */
  @NonNull
  public static PaymentConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_conformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view type mismatch fails at the typed assignment with ClassCastException. An absent ID
   * breaks out of the block with id naming it.
   */
  @NonNull
  public static PaymentConformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnok;
      Button btnok = rootView.findViewById(id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.crossPayment;
      ImageView crossPayment = rootView.findViewById(id);
      if (crossPayment == null) {
        break missingId;
      }

      id = R.id.purchase_text;
      TextView purchaseText = rootView.findViewById(id);
      if (purchaseText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new PaymentConformationBinding((LinearLayout) rootView, btnok, crossPayment,
          purchaseText);
    }
    // Reports the missing view by resource name, e.g. package:id/btnok when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
