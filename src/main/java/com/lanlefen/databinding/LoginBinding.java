/*
 * Wraps the login layout's fourteen child views and its RelativeLayout root in one object. Callers
 * obtain it through inflate, which builds the tree from that layout and calls bind, or by calling
 * bind on an existing tree. bind looks up each child by ID in a set order and stops at the first
 * one that is absent, raising an exception with that ID's resource name. Every field of a returned
 * binding is non-null and refers into the single tree that getRoot exposes.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LoginBinding implements ViewBinding {
  /**
   * This is the root that bind received. It is returned by getRoot and is the view that the caller
   * places on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEmailSubmit;

  @NonNull
  public final ImageView btnLinkedInLogin;

  @NonNull
  public final ImageView btnMobileSubmit;

  @NonNull
  public final ImageView btnTwitterInLogin;

  /**
   * Typed as EditText. A view with this ID of any other class fails the cast in bind.
   */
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
  public final LinearLayout mobileContainer;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final TextView signUp;

  /**
   * This is the androidx SwitchCompat. A layout using android.widget.Switch under this ID would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switch1;

  /**
   * The constructor is private, so instances exist only after bind has confirmed that every
   * argument is non-null.
   */
  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnEmailSubmit,
      @NonNull ImageView btnLinkedInLogin, @NonNull ImageView btnMobileSubmit,
      @NonNull ImageView btnTwitterInLogin, @NonNull EditText countryCode,
      @NonNull EditText editEmail, @NonNull EditText editMobile,
      @NonNull LinearLayout emailContainer, @NonNull TextView emailTxt,
      @NonNull TextView hiddenCountryId, @NonNull LinearLayout mobileContainer,
      @NonNull TextView mobileTxt, @NonNull TextView signUp, @NonNull SwitchCompat switch1) {
    this.rootView = rootView;
    this.btnEmailSubmit = btnEmailSubmit;
    this.btnLinkedInLogin = btnLinkedInLogin;
    this.btnMobileSubmit = btnMobileSubmit;
    this.btnTwitterInLogin = btnTwitterInLogin;
    this.countryCode = countryCode;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.emailContainer = emailContainer;
    this.emailTxt = emailTxt;
    this.hiddenCountryId = hiddenCountryId;
    this.mobileContainer = mobileContainer;
    this.mobileTxt = mobileTxt;
    this.signUp = signUp;
    this.switch1 = switch1;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast to use the root as one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent and leaves it unattached. The caller adds getRoot() wherever
   * it is needed.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root, not parent. parent still
    // determines the layout params type.
    View root = inflater.inflate(R.layout.login, parent, false);
    // With attachToParent set to true, a null parent would make this addView call fail, so callers
    // must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order over rootView's subtree. When several IDs are absent, only the
   * first one in this order is reported.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so it names the failing view whenever a break exits this
    // block.
    missingId: {
      id = R.id.btnEmailSubmit;
      ImageView btnEmailSubmit = rootView.findViewById(id);
      if (btnEmailSubmit == null) {
        break missingId;
      }

      id = R.id.btnLinkedInLogin;
      ImageView btnLinkedInLogin = rootView.findViewById(id);
      if (btnLinkedInLogin == null) {
        break missingId;
      }

      id = R.id.btnMobileSubmit;
      ImageView btnMobileSubmit = rootView.findViewById(id);
      if (btnMobileSubmit == null) {
        break missingId;
      }

      id = R.id.btnTwitterInLogin;
      ImageView btnTwitterInLogin = rootView.findViewById(id);
      if (btnTwitterInLogin == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.hiddenCountryId;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.mobileContainer;
      LinearLayout mobileContainer = rootView.findViewById(id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      TextView mobileTxt = rootView.findViewById(id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.signUp;
      TextView signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout. A different root type
      // throws ClassCastException even when all IDs are found.
      return new LoginBinding((RelativeLayout) rootView, btnEmailSubmit, btnLinkedInLogin,
          btnMobileSubmit, btnTwitterInLogin, countryCode, editEmail, editMobile, emailContainer,
          emailTxt, hiddenCountryId, mobileContainer, mobileTxt, signUp, switch1);
    }
    // Runs only after a break. The integer ID is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
