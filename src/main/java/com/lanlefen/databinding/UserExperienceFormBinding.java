/*
 * Gives typed access to every view of the user_experience_form layout. These include edit fields
 * for company, designation, location, industry, function, start and end dates and details, plus a
 * still-working checkbox, the end-date container, two hidden-ID text views, the toolbar and the
 * submit button. Both inflate overloads end in bind, and bind can also be called on an existing
 * root. bind runs thirty-one ID lookups in a fixed order and takes one more reference by casting
 * the root. It throws on the first absent ID, so a returned binding never holds a null field.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserExperienceFormBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind also stores this same object in
   * createInterestFullLayoutId.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat cameraIconAddProfileLayout;

  @NonNull
  public final CheckBox ckbStillWorking;

  @NonNull
  public final AppCompatEditText company;

  /**
   * Filled by casting the root rather than by ID lookup, so it always equals getRoot() and never
   * causes the missing-view error.
   */
  @NonNull
  public final RelativeLayout createInterestFullLayoutId;

  @NonNull
  public final AppCompatEditText designation;

  @NonNull
  public final AppCompatEditText details;

  /**
   * The end-date field and its container below are separate references, and bind requires both.
   */
  @NonNull
  public final AppCompatEditText endDate;

  @NonNull
  public final RelativeLayout endDateContainer;

  @NonNull
  public final TextView functionText;

  /**
   * Bound from R.id.funtion exactly as that ID is spelled; renaming the ID in the layout means
   * changing that lookup too.
   */
  @NonNull
  public final AppCompatEditText funtion;

  /**
   * Required like every other view: findViewById also finds views that are not visible, so bind
   * throws only if this ID is absent from the layout.
   */
  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final AppCompatEditText industry;

  @NonNull
  public final ImageView industryImage;

  @NonNull
  public final RelativeLayout industryLayout;

  @NonNull
  public final TextView industryText;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layoutFotSubmitButton;

  @NonNull
  public final AppCompatEditText location;

  @NonNull
  public final TextView milestoneText;

  /**
   * A second label distinct from milestoneText; both IDs must exist for bind to succeed.
   */
  @NonNull
  public final TextView milestoneText1;

  @NonNull
  public final ImageView seekEdittxtPenIcon;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final AppCompatEditText startDate;

  @NonNull
  public final ImageView subIndustryImage;

  @NonNull
  public final TextView subIndustryText;

  @NonNull
  public final TextView subjectSeekText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txt1;

  /**
   * Arguments are matched by position to the call in bind; many share a type (TextView,
   * AppCompatEditText), so swapping two would still compile but bind the wrong views.
   */
  private UserExperienceFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayoutCompat cameraIconAddProfileLayout, @NonNull CheckBox ckbStillWorking,
      @NonNull AppCompatEditText company, @NonNull RelativeLayout createInterestFullLayoutId,
      @NonNull AppCompatEditText designation, @NonNull AppCompatEditText details,
      @NonNull AppCompatEditText endDate, @NonNull RelativeLayout endDateContainer,
      @NonNull TextView functionText, @NonNull AppCompatEditText funtion,
      @NonNull TextView hiddenFunctionId, @NonNull TextView hiddenIndustryId,
      @NonNull AppCompatEditText industry, @NonNull ImageView industryImage,
      @NonNull RelativeLayout industryLayout, @NonNull TextView industryText,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layoutFotSubmitButton,
      @NonNull AppCompatEditText location, @NonNull TextView milestoneText,
      @NonNull TextView milestoneText1, @NonNull ImageView seekEdittxtPenIcon,
      @NonNull RelativeLayout seekLayout, @NonNull AppCompatEditText startDate,
      @NonNull ImageView subIndustryImage, @NonNull TextView subIndustryText,
      @NonNull TextView subjectSeekText, @NonNull TextView text1, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cameraIconAddProfileLayout = cameraIconAddProfileLayout;
    this.ckbStillWorking = ckbStillWorking;
    this.company = company;
    this.createInterestFullLayoutId = createInterestFullLayoutId;
    this.designation = designation;
    this.details = details;
    this.endDate = endDate;
    this.endDateContainer = endDateContainer;
    this.functionText = functionText;
    this.funtion = funtion;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.industry = industry;
    this.industryImage = industryImage;
    this.industryLayout = industryLayout;
    this.industryText = industryText;
    this.layout2 = layout2;
    this.layoutFotSubmitButton = layoutFotSubmitButton;
    this.location = location;
    this.milestoneText = milestoneText;
    this.milestoneText1 = milestoneText1;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.seekLayout = seekLayout;
    this.startDate = startDate;
    this.subIndustryImage = subIndustryImage;
    this.subIndustryText = subIndustryText;
    this.subjectSeekText = subjectSeekText;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt1 = txt1;
  }

  /**
   * Narrows the return type to RelativeLayout, the type bind checked by cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExperienceFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent to resolve its
    // root layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExperienceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind gets the form's root rather than the
    // parent; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_experience_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExperienceFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id set to the failing ID; the
    // success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.camera_icon_add_profile_layout;
      LinearLayoutCompat cameraIconAddProfileLayout = rootView.findViewById(id);
      if (cameraIconAddProfileLayout == null) {
        break missingId;
      }

      id = R.id.ckbStillWorking;
      CheckBox ckbStillWorking = rootView.findViewById(id);
      if (ckbStillWorking == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatEditText company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout; the same cast is repeated
      // for rootView when the binding is built.
      RelativeLayout createInterestFullLayoutId = (RelativeLayout) rootView;

      id = R.id.designation;
      AppCompatEditText designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatEditText details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.end_date;
      AppCompatEditText endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      RelativeLayout endDateContainer = rootView.findViewById(id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.function_text;
      TextView functionText = rootView.findViewById(id);
      if (functionText == null) {
        break missingId;
      }

      // The lookup uses R.id.funtion, not function_text; function_text is a separate TextView
      // checked just before.
      id = R.id.funtion;
      AppCompatEditText funtion = rootView.findViewById(id);
      if (funtion == null) {
        break missingId;
      }

      id = R.id.hiddenFunctionId;
      TextView hiddenFunctionId = rootView.findViewById(id);
      if (hiddenFunctionId == null) {
        break missingId;
      }

      // A type mismatch here, such as a non-TextView carrying this ID, throws ClassCastException
      // when assigned, not the missing-view error.
      id = R.id.hiddenIndustryId;
      TextView hiddenIndustryId = rootView.findViewById(id);
      if (hiddenIndustryId == null) {
        break missingId;
      }

      id = R.id.industry;
      AppCompatEditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.industry_image;
      ImageView industryImage = rootView.findViewById(id);
      if (industryImage == null) {
        break missingId;
      }

      id = R.id.industryLayout;
      RelativeLayout industryLayout = rootView.findViewById(id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.industry_text;
      TextView industryText = rootView.findViewById(id);
      if (industryText == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_fot_submit_button;
      RelativeLayout layoutFotSubmitButton = rootView.findViewById(id);
      if (layoutFotSubmitButton == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.milestone_text;
      TextView milestoneText = rootView.findViewById(id);
      if (milestoneText == null) {
        break missingId;
      }

      id = R.id.milestone_text1;
      TextView milestoneText1 = rootView.findViewById(id);
      if (milestoneText1 == null) {
        break missingId;
      }

      id = R.id.seek_edittxt_pen_icon;
      ImageView seekEdittxtPenIcon = rootView.findViewById(id);
      if (seekEdittxtPenIcon == null) {
        break missingId;
      }

      id = R.id.seek__layout;
      RelativeLayout seekLayout = rootView.findViewById(id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.start_date;
      AppCompatEditText startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.sub_industry_image;
      ImageView subIndustryImage = rootView.findViewById(id);
      if (subIndustryImage == null) {
        break missingId;
      }

      id = R.id.sub_industry_text;
      TextView subIndustryText = rootView.findViewById(id);
      if (subIndustryText == null) {
        break missingId;
      }

      id = R.id.subject_seek_text;
      TextView subjectSeekText = rootView.findViewById(id);
      if (subjectSeekText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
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

      // Last of the thirty-one lookups; passing it means every required view exists.
      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, with
      // createInterestFullLayoutId taking the root passed again.
      return new UserExperienceFormBinding((RelativeLayout) rootView, btnSubmit,
          cameraIconAddProfileLayout, ckbStillWorking, company, createInterestFullLayoutId,
          designation, details, endDate, endDateContainer, functionText, funtion,
          hiddenFunctionId, hiddenIndustryId, industry, industryImage, industryLayout,
          industryText, layout2, layoutFotSubmitButton, location, milestoneText, milestoneText1,
          seekEdittxtPenIcon, seekLayout, startDate, subIndustryImage, subIndustryText,
          subjectSeekText, text1, toolbar, toolbarTitle, txt1);
    }
    // For example, if every lookup through location passes but milestone_text is absent, id holds
    // R.id.milestone_text and the message names it; the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partially bound form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
