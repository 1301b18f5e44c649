/*
 * Wraps the invite layout so its twenty child views, including the three edit fields for email,
 * number and country code, are reached through typed final fields. inflate builds the view tree
 * from the resource and passes the root to bind. bind resolves each required child in a fixed
 * order and either returns a fully populated instance or throws for the first view it cannot find.
 * The root view must be a LinearLayoutCompat, because bind casts it to that type before calling
 * the private constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnMobile;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final AppCompatEditText contactEmail;

  @NonNull
  public final AppCompatEditText contactNumber;

  @NonNull
  public final AppCompatEditText countryCode;

  @NonNull
  public final LinearLayoutCompat emailContainer;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView hiddenCountryCode;

  @NonNull
  public final LinearLayout invitationLayout;

  @NonNull
  public final LinearLayoutCompat mobileContainer;

  @NonNull
  public final TextView mobileTxt;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvIsValidPhone;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, after confirming each view is present, so no null checks are repeated
   * here; the argument order must match the call in bind exactly, since several parameters share a
   * type, such as the four ImageView and TextView groups.
   */
  private InviteBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnEmail,
      @NonNull Button btnMobile, @NonNull Button btnShare, @NonNull AppCompatEditText contactEmail,
      @NonNull AppCompatEditText contactNumber, @NonNull AppCompatEditText countryCode,
      @NonNull LinearLayoutCompat emailContainer, @NonNull ImageView emailImage,
      @NonNull TextView emailTxt, @NonNull TextView hiddenCountryCode,
      @NonNull LinearLayout invitationLayout, @NonNull LinearLayoutCompat mobileContainer,
      @NonNull TextView mobileTxt, @NonNull ImageView phoneImage, @NonNull SwitchCompat switch1,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvIsValidPhone,
      @NonNull TextView txtLink, @NonNull TextView username) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnMobile = btnMobile;
    this.btnShare = btnShare;
    this.contactEmail = contactEmail;
    this.contactNumber = contactNumber;
    this.countryCode = countryCode;
    this.emailContainer = emailContainer;
    this.emailImage = emailImage;
    this.emailTxt = emailTxt;
    this.hiddenCountryCode = hiddenCountryCode;
    this.invitationLayout = invitationLayout;
    this.mobileContainer = mobileContainer;
    this.mobileTxt = mobileTxt;
    this.phoneImage = phoneImage;
    this.switch1 = switch1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvIsValidPhone = tvIsValidPhone;
    this.txtLink = txtLink;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree; the root has no parent-derived layout parameters until the caller
   * places it.
   */
  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root; attaching
    // happens separately below, which keeps the view handed to bind the one bind expects to cast.
    View root = inflater.inflate(R.layout.invite, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException,
      // after the layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, while id keeps
    // the id of the view that was missing. For example, if contact_number is absent, the first
    // five lookups succeed, id equals R.id.contact_number, and the thrown message names it. Views
    // found earlier are simply discarded.
    missingId: {
      id = R.id.btnEmail;
      Button btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnMobile;
      Button btnMobile = rootView.findViewById(id);
      if (btnMobile == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.contact_email;
      AppCompatEditText contactEmail = rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_number;
      AppCompatEditText contactNumber = rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.country_code;
      AppCompatEditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayoutCompat emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_image;
      ImageView emailImage = rootView.findViewById(id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = rootView.findViewById(id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.hidden_country_code;
      TextView hiddenCountryCode = rootView.findViewById(id);
      if (hiddenCountryCode == null) {
        break missingId;
      }

      id = R.id.invitation_layout;
      LinearLayout invitationLayout = rootView.findViewById(id);
      if (invitationLayout == null) {
        break missingId;
      }

      id = R.id.mobile_container;
      LinearLayoutCompat mobileContainer = rootView.findViewById(id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      TextView mobileTxt = rootView.findViewById(id);
      if (mobileTxt == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      // Like every other lookup, this is checked before the instance is built, so a missing view
      // stops binding regardless of its position in the list.
      id = R.id.switch1;
      SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvIsValidPhone;
      TextView tvIsValidPhone = rootView.findViewById(id);
      if (tvIsValidPhone == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = rootView.findViewById(id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is some other layout type, even though all twenty
      // lookups succeeded.
      return new InviteBinding((LinearLayoutCompat) rootView, btnEmail, btnMobile, btnShare,
          contactEmail, contactNumber, countryCode, emailContainer, emailImage, emailTxt,
          hiddenCountryCode, invitationLayout, mobileContainer, mobileTxt, phoneImage, switch1,
          toolbar, toolbarTitle, tvIsValidPhone, txtLink, username);
    }
    // Only reached through a break. getResourceName converts the failing id into its
    // package:type/entry name so the exception identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
