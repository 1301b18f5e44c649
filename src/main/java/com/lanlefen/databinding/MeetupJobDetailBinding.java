/*
 * Holds typed references to the views of the meetup_job_detail layout so callers can use fields
 * instead of repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or by calling bind on a view that is already
 * inflated. bind looks up each of the thirty child views by id in a fixed order and builds the
 * object only once every lookup has found a view. The first id that is not found ends the lookups
 * with an exception naming that resource. Every field is final and set once in the private
 * constructor, so an instance keeps pointing at the view tree it was bound to.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot.
 */
public final class MeetupJobDetailBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot; unlike the other fields it is not found by id but
   * is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id ResumeUpload; the field keeps that id's capitalised spelling, so it does not
   * follow the naming of the other fields.
   */
  @NonNull
  public final EditText ResumeUpload;

  @NonNull
  public final LinearLayoutCompat btnFileBrowse;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton btnNo;

  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final RadioButton btnYes;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final RelativeLayout documentLayout;

  /**
   * A PDFView from the barteksc pdfviewer library, so inflating this layout needs that library
   * present at runtime.
   */
  @NonNull
  public final PDFView documentView;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final ImageView eventLocationImage;

  /**
   * The four hidden*Id TextViews are required like every other view here, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextView hiddenCountryId;

  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final TextView hiddenLocationId;

  /**
   * Bound from id pefrredLocation, with the name spelled exactly as the id.
   */
  @NonNull
  public final AppCompatEditText pefrredLocation;

  @NonNull
  public final EditText phoneNumber;

  /**
   * Bound from id preferred_Industry; the field name does not match that id, so search the layout
   * by id, not by field name.
   */
  @NonNull
  public final EditText preferreIndustry;

  /**
   * Bound from id preferred_Function, an AppCompatEditText rather than a plain EditText, so the
   * layout must use that class.
   */
  @NonNull
  public final AppCompatEditText preferredFunction;

  @NonNull
  public final AppCompatSpinner salaryDrawn;

  @NonNull
  public final TextView sponerText;

  @NonNull
  public final ImageView sponsorNameImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagTxt;

  @NonNull
  public final TextView title;

  /**
   * An androidx.appcompat Toolbar, not android.widget.Toolbar; a layout using the platform class
   * would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout venue;

  @NonNull
  public final TextView venueText;

  @NonNull
  public final AppCompatSpinner yearOfExp;

  /**
   * Called only from bind, after every lookup has returned a view. Many parameters share a type,
   * so swapping two arguments would still compile but would bind a field to the wrong view; the
   * argument order must match this list.
   */
  private MeetupJobDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText ResumeUpload,
      @NonNull LinearLayoutCompat btnFileBrowse, @NonNull ImageView btnImage,
      @NonNull Button btnNext, @NonNull RadioButton btnNo, @NonNull ImageView btnRemoveDocument,
      @NonNull RadioButton btnYes, @NonNull EditText countryCode,
      @NonNull RelativeLayout documentLayout, @NonNull PDFView documentView,
      @NonNull EditText emailId, @NonNull ImageView eventLocationImage,
      @NonNull TextView hiddenCountryId, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull TextView hiddenLocationId,
      @NonNull AppCompatEditText pefrredLocation, @NonNull EditText phoneNumber,
      @NonNull EditText preferreIndustry, @NonNull AppCompatEditText preferredFunction,
      @NonNull AppCompatSpinner salaryDrawn, @NonNull TextView sponerText,
      @NonNull ImageView sponsorNameImage, @NonNull ImageView tagImage, @NonNull TextView tagTxt,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull LinearLayout venue,
      @NonNull TextView venueText, @NonNull AppCompatSpinner yearOfExp) {
    this.rootView = rootView;
    this.ResumeUpload = ResumeUpload;
    this.btnFileBrowse = btnFileBrowse;
    this.btnImage = btnImage;
    this.btnNext = btnNext;
    this.btnNo = btnNo;
    this.btnRemoveDocument = btnRemoveDocument;
    this.btnYes = btnYes;
    this.countryCode = countryCode;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.emailId = emailId;
    this.eventLocationImage = eventLocationImage;
    this.hiddenCountryId = hiddenCountryId;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.hiddenLocationId = hiddenLocationId;
    this.pefrredLocation = pefrredLocation;
    this.phoneNumber = phoneNumber;
    this.preferreIndustry = preferreIndustry;
    this.preferredFunction = preferredFunction;
    this.salaryDrawn = salaryDrawn;
    this.sponerText = sponerText;
    this.sponsorNameImage = sponsorNameImage;
    this.tagImage = tagImage;
    this.tagTxt = tagTxt;
    this.title = title;
    this.toolbar = toolbar;
    this.venue = venue;
    this.venueText = venueText;
    this.yearOfExp = yearOfExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates meetup_job_detail and binds it, attaching the root to parent only when attachToParent
   * is true.
   */
  @NonNull
  public static MeetupJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent rather
    // than the layout root, which bind could not use; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.meetup_job_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static MeetupJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds an already inflated tree: every listed id must resolve under rootView with a compatible
   * type, or the method throws instead of returning a partly filled object.
   */
  @NonNull
  public static MeetupJobDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.ResumeUpload;
      EditText ResumeUpload = rootView.findViewById(id);
      if (ResumeUpload == null) {
        break missingId;
      }

      id = R.id.btn_file_browse;
      LinearLayoutCompat btnFileBrowse = rootView.findViewById(id);
      if (btnFileBrowse == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_no;
      RadioButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_remove_document;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      RadioButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.country_code;
      EditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.documentLayout;
      RelativeLayout documentLayout = rootView.findViewById(id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.documentView;
      PDFView documentView = rootView.findViewById(id);
      if (documentView == null) {
        break missingId;
      }

      id = R.id.emailId;
      EditText emailId = rootView.findViewById(id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.eventLocation_image;
      ImageView eventLocationImage = rootView.findViewById(id);
      if (eventLocationImage == null) {
        break missingId;
      }

      id = R.id.hiddenCountryId;
      TextView hiddenCountryId = rootView.findViewById(id);
      if (hiddenCountryId == null) {
        break missingId;
      }

      id = R.id.hiddenFunctionId;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      id = R.id.hiddenIndustryId;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.hiddenLocationId;
      TextView hiddenLocationId = rootView.findViewById(id);
      if (hiddenLocationId == null) {
        break missingId;
      }

      id = R.id.pefrredLocation;
      AppCompatEditText pefrredLocation = rootView.findViewById(id);
      if (pefrredLocation == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.preferred_Industry;
      EditText preferreIndustry = rootView.findViewById(id);
      if (preferreIndustry == null) {
        break missingId;
      }

      id = R.id.preferred_Function;
      AppCompatEditText preferredFunction = rootView.findViewById(id);
      if (preferredFunction == null) {
        break missingId;
      }

      id = R.id.salary_drawn;
      AppCompatSpinner salaryDrawn = rootView.findViewById(id);
      if (salaryDrawn == null) {
        break missingId;
      }

      id = R.id.sponer_text;
      TextView sponerText = rootView.findViewById(id);
      if (sponerText == null) {
        break missingId;
      }

      id = R.id.sponsorName_image;
      ImageView sponsorNameImage = rootView.findViewById(id);
      if (sponsorNameImage == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = rootView.findViewById(id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tag_txt;
      TextView tagTxt = rootView.findViewById(id);
      if (tagTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.venue;
      LinearLayout venue = rootView.findViewById(id);
      if (venue == null) {
        break missingId;
      }

      id = R.id.venue_text;
      TextView venueText = rootView.findViewById(id);
      if (venueText == null) {
        break missingId;
      }

      id = R.id.yearOfExp;
      AppCompatSpinner yearOfExp = rootView.findViewById(id);
      if (yearOfExp == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new MeetupJobDetailBinding((LinearLayout) rootView, ResumeUpload, btnFileBrowse,
          btnImage, btnNext, btnNo, btnRemoveDocument, btnYes, countryCode, documentLayout,
          documentView, emailId, eventLocationImage, hiddenCountryId, hiddenFunctionId,
          hiddenIndustryId, hiddenLocationId, pefrredLocation, phoneNumber, preferreIndustry,
          preferredFunction, salaryDrawn, sponerText, sponsorNameImage, tagImage, tagTxt, title,
          toolbar, venue, venueText, yearOfExp);
    }
    // Example: if btn_next is absent, the first three lookups pass, id holds R.id.btn_next at the
    // break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, matching the @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
