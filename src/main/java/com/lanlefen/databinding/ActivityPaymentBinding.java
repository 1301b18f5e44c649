/*
 * Binds the activity_payment layout, whose root is a ScrollView, so getRoot and the cast in bind
 * use that type. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds the pay button, two EditText fields and the privacy policy text by id, and throws on
 * the first one it cannot find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etApiKey;

  @NonNull
  public final EditText etCustomOptions;

  @NonNull
  public final TextView txtPrivacyPolicy;

  private ActivityPaymentBinding(@NonNull ScrollView rootView, @NonNull Button btnPay,
      @NonNull EditText etApiKey, @NonNull EditText etCustomOptions,
      @NonNull TextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etApiKey = etApiKey;
    this.etCustomOptions = etCustomOptions;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the ScrollView itself. Attaching
    // goes through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_pay, et_api_key, et_custom_options, txt_privacy_policy, with id
    // set before each. If et_api_key is missing, btn_pay is found, the loop of checks stops there,
    // and the message names et_api_key.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_api_key;
      EditText etApiKey = rootView.findViewById(id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.et_custom_options;
      EditText etCustomOptions = rootView.findViewById(id);
      if (etCustomOptions == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = rootView.findViewById(id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all four views were found; the ScrollView cast throws ClassCastException
      // for any other root type.
      return new ActivityPaymentBinding((ScrollView) rootView, btnPay, etApiKey, etCustomOptions,
          txtPrivacyPolicy);
    }
    // getResourceName gives the readable name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
