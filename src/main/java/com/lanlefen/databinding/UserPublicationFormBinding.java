/*
 * Gives typed access to the views of the user_publication_form layout, whose root is a
 * RelativeLayout. The layout holds a toolbar, editable title, date, details and link fields, and a
 * submit button. Both inflate overloads end in bind, which resolves seventeen child ids in fixed
 * order. It calls the private constructor only when all of them are found, so each public field of
 * a returned object is non-null. The first absent id in that order ends binding with a
 * NullPointerException naming it.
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

public final class UserPublicationFormBinding implements ViewBinding {
  /**
   * Not aliased by any public field here, unlike the network, poll and post bindings; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat cameraIconAddProfileLayout;

  /**
   * Editable here, while UserPublicationRowBinding binds the same R.id.date, details and link
   * constants as plain TextViews. Each binding searches only its own inflated tree, so the types
   * do not clash.
   */
  @NonNull
  public final AppCompatEditText date;

  @NonNull
  public final AppCompatEditText details;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final RelativeLayout layoutFotSubmitButton;

  @NonNull
  public final AppCompatEditText link;

  @NonNull
  public final TextView milestoneText;

  @NonNull
  public final AppCompatEditText publicationTitle;

  @NonNull
  public final ImageView seekEdittxtPenIcon;

  @NonNull
  public final LinearLayoutCompat seekLayout;

  @NonNull
  public final TextView subjectSeekText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txt3;

  private UserPublicationFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayoutCompat cameraIconAddProfileLayout, @NonNull AppCompatEditText date,
      @NonNull AppCompatEditText details, @NonNull TextView detailsText,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull RelativeLayout layoutFotSubmitButton, @NonNull AppCompatEditText link,
      @NonNull TextView milestoneText, @NonNull AppCompatEditText publicationTitle,
      @NonNull ImageView seekEdittxtPenIcon, @NonNull LinearLayoutCompat seekLayout,
      @NonNull TextView subjectSeekText, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cameraIconAddProfileLayout = cameraIconAddProfileLayout;
    this.date = date;
    this.details = details;
    this.detailsText = detailsText;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutFotSubmitButton = layoutFotSubmitButton;
    this.link = link;
    this.milestoneText = milestoneText;
    this.publicationTitle = publicationTitle;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.seekLayout = seekLayout;
    this.subjectSeekText = subjectSeekText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPublicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPublicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches manually below, so bind always
    // receives the form's own root view.
    View root = inflater.inflate(R.layout.user_publication_form, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; null throws a NullPointerException on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPublicationFormBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of the seventeen lookups decides which id is reported. If both btn_submit and
      // txt3 are absent, id holds R.id.btn_submit at the break, and txt3 is never searched.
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

      id = R.id.date;
      AppCompatEditText date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.layout_fot_submit_button;
      RelativeLayout layoutFotSubmitButton = rootView.findViewById(id);
      if (layoutFotSubmitButton == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatEditText link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.milestone_text;
      TextView milestoneText = rootView.findViewById(id);
      if (milestoneText == null) {
        break missingId;
      }

      // This id uses camelCase while most ids in this layout use underscores. The field name is
      // the same, so the ids can be matched by name.
      id = R.id.publicationTitle;
      AppCompatEditText publicationTitle = rootView.findViewById(id);
      if (publicationTitle == null) {
        break missingId;
      }

      id = R.id.seek_edittxt_pen_icon;
      ImageView seekEdittxtPenIcon = rootView.findViewById(id);
      if (seekEdittxtPenIcon == null) {
        break missingId;
      }

      // The id has a double underscore, seek__layout, while the field is seekLayout. A search for
      // the field name will not find this id in the layout.
      id = R.id.seek__layout;
      LinearLayoutCompat seekLayout = rootView.findViewById(id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.subject_seek_text;
      TextView subjectSeekText = rootView.findViewById(id);
      if (subjectSeekText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment requires the layout's toolbar element to be
      // androidx.appcompat.widget.Toolbar or a subclass, not the platform Toolbar; otherwise it
      // throws a ClassCastException here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout is
      // therefore detected only when every child view is present.
      return new UserPublicationFormBinding((RelativeLayout) rootView, btnSubmit,
          cameraIconAddProfileLayout, date, details, detailsText, layout2, layout3,
          layoutFotSubmitButton, link, milestoneText, publicationTitle, seekEdittxtPenIcon,
          seekLayout, subjectSeekText, toolbar, toolbarTitle, txt3);
    }
    // id holds the resource of the lookup that broke out. getResourceName renders it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
