/*
 * Binds a LinearLayout-rooted layout holding a toolbar, phone number, country code and email
 * inputs with two submit ImageViews, a verify button, and six single-field otp inputs inside
 * otpLayout. It also holds a resend link, otpTimeId and texthint text views, and several container
 * layouts. inflate creates the views and passes the root to bind, which resolves all twenty-one
 * child ids one by one and only then builds the object, so every public field is non-null. The
 * class holds no other state and adds no behavior; callers work on the fields directly.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class SettingUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView btnmailSubmit;

  @NonNull
  public final ImageView btnnumberSubmit;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final TextView hiddenCountryId;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final LinearLayoutCompat layoutResend;

  @NonNull
  public final TextView lnkOtpResend;

  /**
   * The six otp fields are declared and looked up in alphabetical order of their ids (Five, Four,
   * One, Six, Three, Two), not in digit order. Code that walks them in sequence must name each
   * field explicitly rather than rely on declaration order.
   */
  @NonNull
  public final EditText otpFive;

  @NonNull
  public final EditText otpFour;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final EditText otpOne;

  @NonNull
  public final EditText otpSix;

  @NonNull
  public final EditText otpThree;

  @NonNull
  public final TextView otpTimeId;

  @NonNull
  public final EditText otpTwo;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView texthint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches bind's constructor call, not the visual order of the views. With
   * twenty-two arguments of repeating types, swapping two EditText or TextView arguments would
   * compile and silently bind the wrong views.
   */
  private SettingUpdateUsernameBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull ImageView btnmailSubmit, @NonNull ImageView btnnumberSubmit,
      @NonNull EditText countryCode, @NonNull EditText emailId,
      @NonNull TextView hiddenCountryId, @NonNull LinearLayoutCompat layout2,
      @NonNull LinearLayoutCompat layout3, @NonNull LinearLayoutCompat layoutResend,
      @NonNull TextView lnkOtpResend, @NonNull EditText otpFive, @NonNull EditText otpFour,
      @NonNull LinearLayout otpLayout, @NonNull EditText otpOne, @NonNull EditText otpSix,
      @NonNull EditText otpThree, @NonNull TextView otpTimeId, @NonNull EditText otpTwo,
      @NonNull EditText phoneNumber, @NonNull TextView texthint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.btnmailSubmit = btnmailSubmit;
    this.btnnumberSubmit = btnnumberSubmit;
    this.countryCode = countryCode;
    this.emailId = emailId;
    this.hiddenCountryId = hiddenCountryId;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutResend = layoutResend;
    this.lnkOtpResend = lnkOtpResend;
    this.otpFive = otpFive;
    this.otpFour = otpFour;
    this.otpLayout = otpLayout;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpThree = otpThree;
    this.otpTimeId = otpTimeId;
    this.otpTwo = otpTwo;
    this.phoneNumber = phoneNumber;
    this.texthint = texthint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned detached and without parent layout parameters.
   */
  @NonNull
  public static SettingUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the root is attached only below; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.setting_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingUpdateUsernameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Twenty-one lookups run before any object exists, and the first absent id ends the block, so
    // later ids are never checked. For example, if R.id.layout_resend is missing, the eight
    // earlier lookups succeed, id is left at R.id.layout_resend, and the exception message carries
    // its resource name.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnmailSubmit;
      ImageView btnmailSubmit = rootView.findViewById(id);
      if (btnmailSubmit == null) {
        break missingId;
      }

      id = R.id.btnnumberSubmit;
      ImageView btnnumberSubmit = rootView.findViewById(id);
      if (btnnumberSubmit == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.emailId;
      EditText emailId = rootView.findViewById(id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.hiddenCountryId;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_resend;
      LinearLayoutCompat layoutResend = rootView.findViewById(id);
      if (layoutResend == null) {
        break missingId;
      }

      id = R.id.lnkOtpResend;
      TextView lnkOtpResend = rootView.findViewById(id);
      if (lnkOtpResend == null) {
        break missingId;
      }

      id = R.id.otpFive;
      EditText otpFive = rootView.findViewById(id);
      if (otpFive == null) {
        break missingId;
      }

      id = R.id.otpFour;
      EditText otpFour = rootView.findViewById(id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = rootView.findViewById(id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otpOne;
      EditText otpOne = rootView.findViewById(id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otpSix;
      EditText otpSix = rootView.findViewById(id);
      if (otpSix == null) {
        break missingId;
      }

      id = R.id.otpThree;
      EditText otpThree = rootView.findViewById(id);
      if (otpThree == null) {
        break missingId;
      }

      id = R.id.otpTimeId;
      TextView otpTimeId = rootView.findViewById(id);
      if (otpTimeId == null) {
        break missingId;
      }

      id = R.id.otpTwo;
      EditText otpTwo = rootView.findViewById(id);
      if (otpTwo == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.texthint;
      TextView texthint = rootView.findViewById(id);
      if (texthint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here after every child was found.
      return new SettingUpdateUsernameBinding((LinearLayout) rootView, btnVerify, btnmailSubmit,
          btnnumberSubmit, countryCode, emailId, hiddenCountryId, layout2, layout3, layoutResend,
          lnkOtpResend, otpFive, otpFour, otpLayout, otpOne, otpSix, otpThree, otpTimeId, otpTwo,
          phoneNumber, texthint, toolbar);
    }
    // Reachable only through a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
