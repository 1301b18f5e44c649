/*
 * Gives typed, non-null references to the views of the register_first layout, so callers can reach
 * its edit fields, text views, buttons, nested layouts and list without looking each one up. An
 * instance comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind called directly on a view tree that already exists. bind finds the 27 child views by id in
 * a fixed order. It either passes all of them to the private constructor or throws on the first
 * one that is absent. Every field is final and set once, so the references stay fixed for the
 * binding's life.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RegisterFirstBinding implements ViewBinding {
  /**
   * The outermost view of the layout, handed out by getRoot; bind casts the view it is given to
   * LinearLayoutCompat, so the layout's root element must be of that type or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final TextView desigatinID;

  @NonNull
  public final AppCompatEditText designation;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final AppCompatEditText function;

  /**
   * Like the other two hidden text views, it is only located and stored here; this class never
   * reads or writes its text.
   */
  @NonNull
  public final TextView hiddenCountryId;

  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final AppCompatEditText industry;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final EditText location;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final LinearLayoutCompat mobileLayout;

  @NonNull
  public final EditText noOfYears;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final LinearLayout signupButtonLayout;

  @NonNull
  public final EditText socialUrl;

  @NonNull
  public final TextView textlayout1;

  @NonNull
  public final LinearLayoutCompat userDetailsFullInfoLayout;

  @NonNull
  public final ImageView userDetailsLocationIdActive;

  /**
   * Private so that instances come only through bind, after every lookup has succeeded; it just
   * stores the references in the order given and performs no checks of its own.
   */
  private RegisterFirstBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnLocation,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText companyName,
      @NonNull EditText countryCode, @NonNull TextView desigatinID,
      @NonNull AppCompatEditText designation, @NonNull EditText dob, @NonNull EditText email,
      @NonNull LinearLayoutCompat emailLayout, @NonNull EditText firstName,
      @NonNull AppCompatEditText function, @NonNull TextView hiddenCountryId,
      @NonNull TextView hiddenFunctionId, @NonNull TextView hiddenIndustryId,
      @NonNull AppCompatEditText industry, @NonNull EditText lastName,
      @NonNull LinearLayoutCompat layout4, @NonNull EditText location, @NonNull EditText mobile,
      @NonNull LinearLayoutCompat mobileLayout, @NonNull EditText noOfYears,
      @NonNull RecyclerView recyclerViewOne, @NonNull LinearLayout signupButtonLayout,
      @NonNull EditText socialUrl, @NonNull TextView textlayout1,
      @NonNull LinearLayoutCompat userDetailsFullInfoLayout,
      @NonNull ImageView userDetailsLocationIdActive) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSubmit = btnSubmit;
    this.companyName = companyName;
    this.countryCode = countryCode;
    this.desigatinID = desigatinID;
    this.designation = designation;
    this.dob = dob;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.function = function;
    this.hiddenCountryId = hiddenCountryId;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.lastName = lastName;
    this.layout4 = layout4;
    this.location = location;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.noOfYears = noOfYears;
    this.recyclerViewOne = recyclerViewOne;
    this.signupButtonLayout = signupButtonLayout;
    this.socialUrl = socialUrl;
    this.textlayout1 = textlayout1;
    this.userDetailsFullInfoLayout = userDetailsFullInfoLayout;
    this.userDetailsLocationIdActive = userDetailsLocationIdActive;
  }

  /**
   * Returns the same root instance on every call, already typed as LinearLayoutCompat so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static RegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that the returned View is the layout root rather
    // than the parent, which is what bind needs; the parent is still passed so the root's layout
    // parameters are built for that container.
    View root = inflater.inflate(R.layout.register_first, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFirstBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error message can name exactly the
    // view that was missing.
    int id;
    // Each lookup leaves this labelled block on its first null, which skips the constructor
    // entirely; falling through to the return means all 27 views were found.
    missingId: {
      id = R.id.btn_location;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the layout.
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.desigatinID;
      TextView desigatinID = rootView.findViewById(id);
      if (desigatinID == null) {
        break missingId;
      }

      id = R.id.designation;
      // The element with this id must be an AppCompatEditText or a subclass; findViewById returns
      // it through a generic type, so a different widget fails here with ClassCastException rather
      // than with the missing-view error.
      AppCompatEditText designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = rootView.findViewById(id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayoutCompat emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.function;
      AppCompatEditText function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.hidden_country_id;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.hidden_function_id;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hidden_industry_id;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.industry;
      AppCompatEditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayoutCompat mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.no_of_years;
      EditText noOfYears = rootView.findViewById(id);
      if (noOfYears == null) {
        break missingId;
      }

      id = R.id.recyclerView_one;
      RecyclerView recyclerViewOne = rootView.findViewById(id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.signup_button_layout;
      LinearLayout signupButtonLayout = rootView.findViewById(id);
      if (signupButtonLayout == null) {
        break missingId;
      }

      id = R.id.social_url;
      EditText socialUrl = rootView.findViewById(id);
      if (socialUrl == null) {
        break missingId;
      }

      id = R.id.textlayout1;
      TextView textlayout1 = rootView.findViewById(id);
      if (textlayout1 == null) {
        break missingId;
      }

      id = R.id.user_details_full_info_layout;
      LinearLayoutCompat userDetailsFullInfoLayout = rootView.findViewById(id);
      if (userDetailsFullInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_details_location_id_active;
      ImageView userDetailsLocationIdActive = rootView.findViewById(id);
      if (userDetailsLocationIdActive == null) {
        break missingId;
      }

      // Casting rootView to LinearLayoutCompat means bind throws ClassCastException when given a
      // root of another type, even after every child has been found.
      return new RegisterFirstBinding((LinearLayoutCompat) rootView, btnLocation, btnSubmit,
          companyName, countryCode, desigatinID, designation, dob, email, emailLayout, firstName,
          function, hiddenCountryId, hiddenFunctionId, hiddenIndustryId, industry, lastName, layout4,
          location, mobile, mobileLayout, noOfYears, recyclerViewOne, signupButtonLayout,
          socialUrl, textlayout1, userDetailsFullInfoLayout, userDetailsLocationIdActive);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full name, so a
    // missing email field gives the message "Missing required view with ID: <package>:id/email".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field; the lookup order decides
    // which id is reported, so if both dob and email are absent, dob is named because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
