/*
 * Binds the user_award_form layout to public final fields. Its RelativeLayout root holds three
 * AppCompatEditText inputs, a submit Button, a Toolbar and several text, image and layout views.
 * inflate creates the layout detached, adds it to the parent only on request, and hands the root
 * to bind. bind fetches fourteen children by id in the order the fields are declared and throws
 * with the resource name of the first one it cannot find. Otherwise the private constructor stores
 * every reference, so callers reach the views through fields instead of searching the tree again.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class UserAwardFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText awardName;

  @NonNull
  public final AppCompatEditText awardedBy;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat cameraIconAddProfileLayout;

  /**
   * Here details is an editable AppCompatEditText, while the award and affiliation row bindings
   * map the same R.id.details to a plain TextView; the id resolves per layout.
   */
  @NonNull
  public final AppCompatEditText details;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layoutFotSubmitButton;

  @NonNull
  public final TextView milestoneText;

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

  private UserAwardFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText awardName, @NonNull AppCompatEditText awardedBy,
      @NonNull Button btnSubmit, @NonNull LinearLayoutCompat cameraIconAddProfileLayout,
      @NonNull AppCompatEditText details, @NonNull TextView detailsText,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout layoutFotSubmitButton,
      @NonNull TextView milestoneText, @NonNull ImageView seekEdittxtPenIcon,
      @NonNull RelativeLayout seekLayout, @NonNull TextView subjectSeekText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.awardName = awardName;
    this.awardedBy = awardedBy;
    this.btnSubmit = btnSubmit;
    this.cameraIconAddProfileLayout = cameraIconAddProfileLayout;
    this.details = details;
    this.detailsText = detailsText;
    this.layout2 = layout2;
    this.layoutFotSubmitButton = layoutFotSubmitButton;
    this.milestoneText = milestoneText;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.seekLayout = seekLayout;
    this.subjectSeekText = subjectSeekText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAwardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. A parent passed while attach is false still
   * lets the inflater build the root's layout parameters without adding it.
   */
  @NonNull
  public static UserAwardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_award_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAwardFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each findViewById, so when a lookup returns null and the block is
    // left, id still holds that view's id. For example, a missing toolbar leaves id at
    // R.id.toolbar and skips toolbar_title.
    missingId: {
      id = R.id.awardName;
      AppCompatEditText awardName = rootView.findViewById(id);
      if (awardName == null) {
        break missingId;
      }

      id = R.id.awardedBy;
      AppCompatEditText awardedBy = rootView.findViewById(id);
      if (awardedBy == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.camera_icon_add_profile_layout;
      LinearLayoutCompat cameraIconAddProfileLayout = rootView.findViewById(id);
      if (cameraIconAddProfileLayout == null) {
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

      id = R.id.seek_edittxt_pen_icon;
      ImageView seekEdittxtPenIcon = rootView.findViewById(id);
      if (seekEdittxtPenIcon == null) {
        break missingId;
      }

      // The resource name here is seek__layout while the field is seekLayout, so a failure message
      // for this view shows the resource name, not the field name.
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
      // This is the androidx.appcompat Toolbar; a view with this id of an unrelated type fails the
      // implicit cast with ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException even
      // after all fourteen lookups succeed.
      return new UserAwardFormBinding((RelativeLayout) rootView, awardName, awardedBy, btnSubmit,
          cameraIconAddProfileLayout, details, detailsText, layout2, layoutFotSubmitButton,
          milestoneText, seekEdittxtPenIcon, seekLayout, subjectSeekText, toolbar, toolbarTitle);
    }
    // getResourceName maps the remembered id to package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
