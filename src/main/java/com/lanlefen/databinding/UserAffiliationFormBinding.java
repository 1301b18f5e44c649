/*
 * Binds the user_affiliation_form layout: a RelativeLayout root holding a Toolbar and its title,
 * several AppCompatEditText inputs, a CheckBox, a Button, an ImageView, and assorted TextViews and
 * containers. inflate builds the tree from R.layout.user_affiliation_form and passes its root to
 * bind. bind resolves nineteen children by ID in a fixed order and throws a NullPointerException
 * naming the first missing one. Otherwise it builds the instance through the private constructor.
 * All fields are final instance fields, so each binding refers only to its own view tree.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserAffiliationFormBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, rather than a child found by ID;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The field is typed as LinearLayoutCompat, so the view with this ID must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayoutCompat cameraIconAddProfileLayout;

  @NonNull
  public final CheckBox ckbStillWorking;

  @NonNull
  public final AppCompatEditText details;

  @NonNull
  public final AppCompatEditText endDate;

  @NonNull
  public final RelativeLayout endDateContainer;

  @NonNull
  public final AppCompatEditText entityName;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layoutFotSubmitButton;

  @NonNull
  public final TextView milestoneText;

  @NonNull
  public final AppCompatEditText role;

  @NonNull
  public final ImageView seekEdittxtPenIcon;

  @NonNull
  public final AppCompatEditText startDate;

  @NonNull
  public final TextView subjectSeekText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text12;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, after all nineteen lookups have
   * returned non-null views.
   */
  private UserAffiliationFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayoutCompat cameraIconAddProfileLayout, @NonNull CheckBox ckbStillWorking,
      @NonNull AppCompatEditText details, @NonNull AppCompatEditText endDate,
      @NonNull RelativeLayout endDateContainer, @NonNull AppCompatEditText entityName,
      @NonNull TextView functionText, @NonNull LinearLayout layout2,
      @NonNull RelativeLayout layoutFotSubmitButton, @NonNull TextView milestoneText,
      @NonNull AppCompatEditText role, @NonNull ImageView seekEdittxtPenIcon,
      @NonNull AppCompatEditText startDate, @NonNull TextView subjectSeekText,
      @NonNull TextView text1, @NonNull TextView text12, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cameraIconAddProfileLayout = cameraIconAddProfileLayout;
    this.ckbStillWorking = ckbStillWorking;
    this.details = details;
    this.endDate = endDate;
    this.endDateContainer = endDateContainer;
    this.entityName = entityName;
    this.functionText = functionText;
    this.layout2 = layout2;
    this.layoutFotSubmitButton = layoutFotSubmitButton;
    this.milestoneText = milestoneText;
    this.role = role;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.startDate = startDate;
    this.subjectSeekText = subjectSeekText;
    this.text1 = text1;
    this.text12 = text12;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAffiliationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is left detached, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAffiliationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and the returned
    // view is the form's own root rather than the parent.
    View root = inflater.inflate(R.layout.user_affiliation_form, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAffiliationFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id lives outside the block so it survives the break. If btn_submit and
    // camera_icon_add_profile_layout resolve but ckb_still_working does not, id is left at
    // R.id.ckb_still_working and the message names that entry.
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

      id = R.id.ckb_still_working;
      // The generic result is cast to CheckBox on assignment, so a view with this ID of another
      // type throws ClassCastException instead of reaching the null check.
      CheckBox ckbStillWorking = rootView.findViewById(id);
      if (ckbStillWorking == null) {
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

      id = R.id.entity_name;
      AppCompatEditText entityName = rootView.findViewById(id);
      if (entityName == null) {
        break missingId;
      }

      id = R.id.function_text;
      TextView functionText = rootView.findViewById(id);
      if (functionText == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_fot_submit_button;
      RelativeLayout layoutFotSubmitButton = rootView.findViewById(id);
      if (layoutFotSubmitButton == null) {
        break missingId;
      }

      id = R.id.milestone_text;
      TextView milestoneText = rootView.findViewById(id);
      if (milestoneText == null) {
        break missingId;
      }

      id = R.id.role;
      AppCompatEditText role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.seek_edittxt_pen_icon;
      ImageView seekEdittxtPenIcon = rootView.findViewById(id);
      if (seekEdittxtPenIcon == null) {
        break missingId;
      }

      id = R.id.start_date;
      AppCompatEditText startDate = rootView.findViewById(id);
      if (startDate == null) {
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

      id = R.id.text12;
      TextView text12 = rootView.findViewById(id);
      if (text12 == null) {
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

      // This line is reached only after all nineteen lookups succeed; the cast of the root to
      // RelativeLayout is the last check and throws ClassCastException if the root is another
      // layout type.
      return new UserAffiliationFormBinding((RelativeLayout) rootView, btnSubmit,
          cameraIconAddProfileLayout, ckbStillWorking, details, endDate, endDateContainer,
          entityName, functionText, layout2, layoutFotSubmitButton, milestoneText, role,
          seekEdittxtPenIcon, startDate, subjectSeekText, text1, text12, toolbar, toolbarTitle);
    }
    // getResourceName returns "package:type/entry", e.g. "com.lanlefen:id/btn_submit", and the
    // exception thrown is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
