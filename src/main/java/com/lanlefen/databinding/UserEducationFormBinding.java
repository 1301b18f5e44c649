/*
 * Gives callers typed references to every view of the user_education_form layout: its edit fields,
 * labels, toolbar and submit button, with no lookups of their own. Both inflate overloads end in
 * bind, and callers that already hold a root view can call bind directly. bind resolves each view
 * by ID beneath the root and throws on the first ID it cannot find. It builds the object only
 * after every lookup succeeds, so a returned binding never holds a null field. All references are
 * final, so a re-inflated layout needs a new binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class UserEducationFormBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind also stores this same object in
   * createInterestFullLayoutId.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText board;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat cameraIconAddProfileLayout;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same object as getRoot() and
   * can never cause the missing-view error.
   */
  @NonNull
  public final RelativeLayout createInterestFullLayoutId;

  @NonNull
  public final AppCompatEditText degree;

  @NonNull
  public final AppCompatEditText details;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layoutFotSubmitButton;

  @NonNull
  public final TextView milestoneText;

  @NonNull
  public final AppCompatEditText passingYear;

  @NonNull
  public final ImageView seekEdittxtPenIcon;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final TextView subjectSeekText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UserEducationFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText board, @NonNull Button btnSubmit,
      @NonNull LinearLayoutCompat cameraIconAddProfileLayout,
      @NonNull RelativeLayout createInterestFullLayoutId, @NonNull AppCompatEditText degree,
      @NonNull AppCompatEditText details, @NonNull TextView detailsText,
      @NonNull TextView functionText, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layoutFotSubmitButton, @NonNull TextView milestoneText,
      @NonNull AppCompatEditText passingYear, @NonNull ImageView seekEdittxtPenIcon,
      @NonNull RelativeLayout seekLayout, @NonNull TextView subjectSeekText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.board = board;
    this.btnSubmit = btnSubmit;
    this.cameraIconAddProfileLayout = cameraIconAddProfileLayout;
    this.createInterestFullLayoutId = createInterestFullLayoutId;
    this.degree = degree;
    this.details = details;
    this.detailsText = detailsText;
    this.functionText = functionText;
    this.layout2 = layout2;
    this.layoutFotSubmitButton = layoutFotSubmitButton;
    this.milestoneText = milestoneText;
    this.passingYear = passingYear;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.seekLayout = seekLayout;
    this.subjectSeekText = subjectSeekText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind already cast the root
   * to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created detached, and its root layout
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static UserEducationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEducationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so bind receives
    // the layout root rather than the parent; a non-null parent still supplies the generated
    // layout params.
    View root = inflater.inflate(R.layout.user_education_form, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEducationFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error code after it, with id still
    // holding the ID that failed; a full pass never reaches that code because the block ends in
    // return.
    missingId: {
      id = R.id.board;
      AppCompatEditText board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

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

      // Throws ClassCastException unless the root is a RelativeLayout; the constructor call below
      // repeats the same cast for rootView.
      RelativeLayout createInterestFullLayoutId = (RelativeLayout) rootView;

      id = R.id.degree;
      AppCompatEditText degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.details;
      AppCompatEditText details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = rootView.findViewById(id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.function_text;
      TextView functionText = rootView.findViewById(id);
      if (functionText == null) {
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

      id = R.id.milestone_text;
      TextView milestoneText = rootView.findViewById(id);
      if (milestoneText == null) {
        break missingId;
      }

      id = R.id.passingYear;
      AppCompatEditText passingYear = rootView.findViewById(id);
      if (passingYear == null) {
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

      id = R.id.subject_seek_text;
      TextView subjectSeekText = rootView.findViewById(id);
      if (subjectSeekText == null) {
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

      // Reached only after all sixteen lookups found a view, so every argument is non-null.
      return new UserEducationFormBinding((RelativeLayout) rootView, board, btnSubmit,
          cameraIconAddProfileLayout, createInterestFullLayoutId, degree, details, detailsText,
          functionText, layout2, layoutFotSubmitButton, milestoneText, passingYear,
          seekEdittxtPenIcon, seekLayout, subjectSeekText, toolbar, toolbarTitle);
    }
    // Turns the numeric ID into a readable name: if every lookup up to and including details
    // passed but details_text failed, id is R.id.details_text and the message ends in the app
    // package followed by ":id/details_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
