/*
 * Binds the sign_up layout's RelativeLayout root and sixteen child views into final typed fields.
 * inflate builds the tree from R.layout.sign_up, attaching it to a parent only if asked, and then
 * calls bind. bind fetches each child by ID in field order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Every instance holds non-null references to all sixteen children, because the only way to create
 * one is through bind's full check.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAgreement is a TextView and the btn*Submit/Login fields are ImageViews. Each field's type
   * must match the class declared in the layout XML, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView btnEmailSubmit;

  @NonNull
  public final ImageView btnLinkedInLogin;

  @NonNull
  public final ImageView btnMobileSubmit;

  @NonNull
  public final ImageView btnTwitterInLogin;

  @NonNull
  public final CheckBox ckbAgree;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView hiddenCountryId;

  @NonNull
  public final TextView logoIn;

  @NonNull
  public final LinearLayout mobileContainer;

  @NonNull
  public final TextView mobileTxt;

  /**
   * The ID switch1 keeps the same name as the field. The layout widget must be a SwitchCompat, not
   * a platform Switch, for the cast in bind to succeed.
   */
  @NonNull
  public final SwitchCompat switch1;

  /**
   * The constructor is private, so every instance goes through bind's checks before any field is
   * stored.
   */
  private SignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAgreement,
      @NonNull ImageView btnEmailSubmit, @NonNull ImageView btnLinkedInLogin,
      @NonNull ImageView btnMobileSubmit, @NonNull ImageView btnTwitterInLogin,
      @NonNull CheckBox ckbAgree, @NonNull EditText countryCode, @NonNull EditText editEmail,
      @NonNull EditText editMobile, @NonNull LinearLayout emailContainer,
      @NonNull TextView emailTxt, @NonNull TextView hiddenCountryId, @NonNull TextView logoIn,
      @NonNull LinearLayout mobileContainer, @NonNull TextView mobileTxt,
      @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnEmailSubmit = btnEmailSubmit;
    this.btnLinkedInLogin = btnLinkedInLogin;
    this.btnMobileSubmit = btnMobileSubmit;
    this.btnTwitterInLogin = btnTwitterInLogin;
    this.ckbAgree = ckbAgree;
    this.countryCode = countryCode;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.emailContainer = emailContainer;
    this.emailTxt = emailTxt;
    this.hiddenCountryId = hiddenCountryId;
    this.logoIn = logoIn;
    this.mobileContainer = mobileContainer;
    this.mobileTxt = mobileTxt;
    this.switch1 = switch1;
  }

  /**
   * Returns the root as RelativeLayout rather than View, overriding ViewBinding's getRoot with a
   * narrower return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_* attributes take effect only
   * once a caller adds it to a container.
   */
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up, parent, false);
    // attachToParent=true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it identifies the missing
    // view.
    int id;
    // The labeled block turns the first null lookup into a jump to the exception code after the
    // block. If several IDs are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_agreement;
      TextView btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_email_submit;
      ImageView btnEmailSubmit = rootView.findViewById(id);
      if (btnEmailSubmit == null) {
        break missingId;
      }

      id = R.id.btn_linked_in_login;
      ImageView btnLinkedInLogin = rootView.findViewById(id);
      if (btnLinkedInLogin == null) {
        break missingId;
      }

      id = R.id.btn_mobile_submit;
      ImageView btnMobileSubmit = rootView.findViewById(id);
      if (btnMobileSubmit == null) {
        break missingId;
      }

      id = R.id.btn_twitter_in_login;
      ImageView btnTwitterInLogin = rootView.findViewById(id);
      if (btnTwitterInLogin == null) {
        break missingId;
      }

      id = R.id.ckb_agree;
      CheckBox ckbAgree = rootView.findViewById(id);
      if (ckbAgree == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.hidden_country_id;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.logo_in;
      TextView logoIn = rootView.findViewById(id);
      if (logoIn == null) {
        break missingId;
      }

      id = R.id.mobile_container;
      LinearLayout mobileContainer = rootView.findViewById(id);
      if (mobileContainer == null) {
        break missingId;
      }

      // The ID names here mix snake_case and camelCase (mobileTxt, switch1). Each must match the
      // layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.mobileTxt;
      TextView mobileTxt = rootView.findViewById(id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups succeeded. The root must still be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new SignUpBinding((RelativeLayout) rootView, btnAgreement, btnEmailSubmit,
          btnLinkedInLogin, btnMobileSubmit, btnTwitterInLogin, ckbAgree, countryCode, editEmail,
          editMobile, emailContainer, emailTxt, hiddenCountryId, logoIn, mobileContainer,
          mobileTxt, switch1);
    }
    // The resource name, e.g. package:id/entry, makes the error message readable in place of a
    // bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
