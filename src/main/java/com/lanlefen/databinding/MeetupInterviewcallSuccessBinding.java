/*
 * Binds the meetup_interviewcall_success layout, whose root is a LinearLayoutCompat, and exposes
 * twelve child views as public final fields: a Button, two EditTexts, an ImageView, a Toolbar and
 * seven TextViews. inflate builds the tree and hands it to bind. bind finds each child by ID and
 * calls the private constructor only when every lookup succeeded, so no field of a binding is ever
 * null. A layout missing any of the IDs makes bind throw rather than return.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MeetupInterviewcallSuccessBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView datesuccessset;

  /**
   * Field names are camel-cased from the XML IDs: this one is found under R.id.hidden_imageID.
   */
  @NonNull
  public final TextView hiddenImageId;

  @NonNull
  public final TextView hiddenPreferedId;

  @NonNull
  public final TextView hiddenPreferedImageId;

  @NonNull
  public final TextView hiddenSubPreferedId;

  @NonNull
  public final EditText preferedCategory;

  @NonNull
  public final EditText preferedSubCategory;

  @NonNull
  public final TextView timeSet;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private, so every instance comes from bind with all twelve views already checked.
   */
  private MeetupInterviewcallSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnRegister, @NonNull TextView datesuccessset,
      @NonNull TextView hiddenImageId, @NonNull TextView hiddenPreferedId,
      @NonNull TextView hiddenPreferedImageId, @NonNull TextView hiddenSubPreferedId,
      @NonNull EditText preferedCategory, @NonNull EditText preferedSubCategory,
      @NonNull TextView timeSet, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.datesuccessset = datesuccessset;
    this.hiddenImageId = hiddenImageId;
    this.hiddenPreferedId = hiddenPreferedId;
    this.hiddenPreferedImageId = hiddenPreferedImageId;
    this.hiddenSubPreferedId = hiddenSubPreferedId;
    this.preferedCategory = preferedCategory;
    this.preferedSubCategory = preferedSubCategory;
    this.timeSet = timeSet;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetupInterviewcallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetupInterviewcallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, and requires
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.meetup_interviewcall_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetupInterviewcallSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break missingId exits this block with id set to the ID just tried, bypassing the
    // return; reaching the code after the block therefore always means a lookup failed.
    missingId: {
      id = R.id.btn_register;
      // A null rootView fails with NullPointerException at this first findViewById call.
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.datesuccessset;
      // A null from findViewById means no view in rootView's tree carries this ID.
      TextView datesuccessset = rootView.findViewById(id);
      if (datesuccessset == null) {
        break missingId;
      }

      id = R.id.hidden_imageID;
      TextView hiddenImageId = rootView.findViewById(id);
      if (hiddenImageId == null) {
        break missingId;
      }

      id = R.id.hidden_preferedID;
      TextView hiddenPreferedId = rootView.findViewById(id);
      if (hiddenPreferedId == null) {
        break missingId;
      }

      id = R.id.hidden_preferedImageID;
      TextView hiddenPreferedImageId = rootView.findViewById(id);
      if (hiddenPreferedImageId == null) {
        break missingId;
      }

      id = R.id.hidden_subpreferedID;
      TextView hiddenSubPreferedId = rootView.findViewById(id);
      if (hiddenSubPreferedId == null) {
        break missingId;
      }

      id = R.id.prefered_category;
      EditText preferedCategory = rootView.findViewById(id);
      if (preferedCategory == null) {
        break missingId;
      }

      id = R.id.prefered_sub_category;
      EditText preferedSubCategory = rootView.findViewById(id);
      if (preferedSubCategory == null) {
        break missingId;
      }

      id = R.id.timeSet;
      TextView timeSet = rootView.findViewById(id);
      if (timeSet == null) {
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

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type surfaces as
      // ClassCastException instead of a missing-view message.
      return new MeetupInterviewcallSuccessBinding((LinearLayoutCompat) rootView, btnRegister,
          datesuccessset, hiddenImageId, hiddenPreferedId, hiddenPreferedImageId,
          hiddenSubPreferedId, preferedCategory, preferedSubCategory, timeSet, title, toolbar,
          toolbarBack);
    }
    // getResourceName gives the package-qualified name, for example com.lanlefen:id/hidden_imageID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
