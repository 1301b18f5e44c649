/*
 * Gives callers typed references to the RelativeLayout root and fourteen child views of the otp
 * layout: six EditTexts named otpOne to otpSix, a Button, a Toolbar, an ImageView, two
 * LinearLayoutCompat containers and three TextViews. inflate builds the tree from a LayoutInflater
 * and delegates to bind, and bind can also be called directly on an existing tree. bind checks the
 * fourteen ids in a fixed order and builds the instance only when every lookup returns a view, so
 * the public fields are never null. The first absent id is reported through a NullPointerException
 * that carries its resource name.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class OtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layoutResend;

  @NonNull
  public final TextView lnkOtpResend;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText otpFive;

  @NonNull
  public final EditText otpFour;

  /**
   * The six EditText fields are ordered by name, not by digit: otpFive and otpFour come before
   * otpOne. Code that walks them as a sequence has to list them explicitly.
   */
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
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtUsername;

  /**
   * The EditText parameters arrive in alphabetical order (otpFive, otpFour, otpOne, otpSix,
   * otpThree, then otpTwo after otpTimeId). Because they sit next to each other and share a type,
   * swapping any two in the call at the end of bind compiles and silently puts the wrong field on
   * each input.
   */
  private OtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layoutResend,
      @NonNull TextView lnkOtpResend, @NonNull ImageView logo, @NonNull EditText otpFive,
      @NonNull EditText otpFour, @NonNull EditText otpOne, @NonNull EditText otpSix,
      @NonNull EditText otpThree, @NonNull TextView otpTimeId, @NonNull EditText otpTwo,
      @NonNull Toolbar toolbar, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.layout1 = layout1;
    this.layoutResend = layoutResend;
    this.lnkOtpResend = lnkOtpResend;
    this.logo = logo;
    this.otpFive = otpFive;
    this.otpFour = otpFour;
    this.otpOne = otpOne;
    this.otpSix = otpSix;
    this.otpThree = otpThree;
    this.otpTimeId = otpTimeId;
    this.otpTwo = otpTwo;
    this.toolbar = toolbar;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the otp root itself, which is what bind
    // casts. The optional parent only supplies layout params. Attaching happens through addView,
    // so attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block and leaves id set to the id that failed. That
    // is how the code after the block knows which resource to name. A view found under an id but
    // of another class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.btnVerify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_resend;
      LinearLayoutCompat layoutResend = rootView.findViewById(id);
      if (layoutResend == null) {
        break missingId;
      }

      id = R.id.lnk_otp_resend;
      TextView lnkOtpResend = rootView.findViewById(id);
      if (lnkOtpResend == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp_five;
      EditText otpFive = rootView.findViewById(id);
      if (otpFive == null) {
        break missingId;
      }

      id = R.id.otp_four;
      EditText otpFour = rootView.findViewById(id);
      if (otpFour == null) {
        break missingId;
      }

      id = R.id.otp_one;
      EditText otpOne = rootView.findViewById(id);
      if (otpOne == null) {
        break missingId;
      }

      id = R.id.otp_six;
      EditText otpSix = rootView.findViewById(id);
      if (otpSix == null) {
        break missingId;
      }

      id = R.id.otp_three;
      EditText otpThree = rootView.findViewById(id);
      if (otpThree == null) {
        break missingId;
      }

      id = R.id.otp_time_id;
      TextView otpTimeId = rootView.findViewById(id);
      if (otpTimeId == null) {
        break missingId;
      }

      id = R.id.otp_two;
      EditText otpTwo = rootView.findViewById(id);
      if (otpTwo == null) {
        break missingId;
      }

      // The toolbar id is read from the com.amplifyframework.storage.s3 R class instead of
      // com.lanlefen.R. Whatever int that field holds is what findViewById searches this tree for,
      // and it is also the id named in the error if no view matches.
      id = com.amplifyframework.storage.s3.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // This point is reached only after all fourteen lookups succeed. A root that is not a
      // RelativeLayout then fails on this cast with ClassCastException.
      return new OtpBinding((RelativeLayout) rootView, btnVerify, layout1, layoutResend,
          lnkOtpResend, logo, otpFive, otpFour, otpOne, otpSix, otpThree, otpTimeId, otpTwo,
          toolbar, txtUsername);
    }
    // Example: if the layout lacks txtUsername, the first thirteen lookups succeed, the last one
    // breaks out with id equal to R.id.txtUsername, and the message ends in ":id/txtUsername".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
