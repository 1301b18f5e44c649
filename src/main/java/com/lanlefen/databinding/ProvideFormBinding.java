/*
 * Gives typed access to the views of R.layout.provide_form, a layout with a RelativeLayout root,
 * so callers use fields instead of their own findViewById calls. Either inflate method builds the
 * tree and passes it to bind, and bind can also be called on a tree that already exists. bind
 * resolves 35 ids in a fixed order and reuses the root itself for one more field. Only then does
 * it call the private constructor, which just stores each view in a final field. If any id is
 * absent, bind throws before an object is made, so every instance has all fields set and they
 * never change afterwards.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ProvideFormBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is the same object as
   * createInterestFullLayoutId, because bind fills both from that one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from R.id.Mode_layout and is a different view from modeLayout, which comes from
   * R.id.mode_layout. The two names differ only in case, and the types differ too:
   * LinearLayoutCompat here, RelativeLayout there.
   */
  @NonNull
  public final LinearLayoutCompat ModeLayout;

  @NonNull
  public final AppCompatEditText additionalInfo;

  @NonNull
  public final LinearLayout btnFileBrowse;

  @NonNull
  public final ImageView btnRemoveDocument;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayoutCompat cameraIconAddProfileLayout;

  @NonNull
  public final TextView category;

  /**
   * Not found by id: bind casts the root and stores it here, so this field and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout createInterestFullLayoutId;

  @NonNull
  public final RelativeLayout documentLayout;

  /**
   * A PDFView from the barteksc pdfviewer library, looked up like the other fields; a view of
   * another class under R.id.documentView fails the assignment in bind.
   */
  @NonNull
  public final PDFView documentView;

  @NonNull
  public final AppCompatEditText entityName;

  @NonNull
  public final RelativeLayout entityNameLayout;

  @NonNull
  public final TextView hiddenSubCategoryId;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imagesLayout;

  @NonNull
  public final RelativeLayout layoutFotSubmitButton;

  @NonNull
  public final AppCompatEditText milestone;

  @NonNull
  public final TextView milestoneText;

  @NonNull
  public final ImageView modeImage;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView noOfYearText;

  @NonNull
  public final AppCompatSpinner noOfYears;

  @NonNull
  public final ImageView numberOfYearImage;

  @NonNull
  public final RelativeLayout numberOfYearLayout;

  @NonNull
  public final RadioButton rdbEntity;

  @NonNull
  public final RadioButton rdbIndividual;

  @NonNull
  public final ImageView seekAdditionalInfoIconId;

  @NonNull
  public final RelativeLayout seekAdditionalLayout;

  @NonNull
  public final ImageView seekEdittxtPenIcon;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final AppCompatEditText subCategory;

  @NonNull
  public final TextView subjectAdditionalSeekText;

  @NonNull
  public final TextView subjectSeekText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check;
   * it checks nothing itself and only assigns. Many neighbouring parameters share a type, so a
   * reordered argument list would still compile.
   */
  private ProvideFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ModeLayout, @NonNull AppCompatEditText additionalInfo,
      @NonNull LinearLayout btnFileBrowse, @NonNull ImageView btnRemoveDocument,
      @NonNull Button btnSubmit, @NonNull LinearLayoutCompat cameraIconAddProfileLayout,
      @NonNull TextView category, @NonNull RelativeLayout createInterestFullLayoutId,
      @NonNull RelativeLayout documentLayout, @NonNull PDFView documentView,
      @NonNull AppCompatEditText entityName, @NonNull RelativeLayout entityNameLayout,
      @NonNull TextView hiddenSubCategoryId, @NonNull ImageView image,
      @NonNull RelativeLayout imagesLayout, @NonNull RelativeLayout layoutFotSubmitButton,
      @NonNull AppCompatEditText milestone, @NonNull TextView milestoneText,
      @NonNull ImageView modeImage, @NonNull RelativeLayout modeLayout, @NonNull TextView modeText,
      @NonNull TextView noOfYearText, @NonNull AppCompatSpinner noOfYears,
      @NonNull ImageView numberOfYearImage, @NonNull RelativeLayout numberOfYearLayout,
      @NonNull RadioButton rdbEntity, @NonNull RadioButton rdbIndividual,
      @NonNull ImageView seekAdditionalInfoIconId, @NonNull RelativeLayout seekAdditionalLayout,
      @NonNull ImageView seekEdittxtPenIcon, @NonNull RelativeLayout seekLayout,
      @NonNull AppCompatEditText subCategory, @NonNull TextView subjectAdditionalSeekText,
      @NonNull TextView subjectSeekText, @NonNull TextView text1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ModeLayout = ModeLayout;
    this.additionalInfo = additionalInfo;
    this.btnFileBrowse = btnFileBrowse;
    this.btnRemoveDocument = btnRemoveDocument;
    this.btnSubmit = btnSubmit;
    this.cameraIconAddProfileLayout = cameraIconAddProfileLayout;
    this.category = category;
    this.createInterestFullLayoutId = createInterestFullLayoutId;
    this.documentLayout = documentLayout;
    this.documentView = documentView;
    this.entityName = entityName;
    this.entityNameLayout = entityNameLayout;
    this.hiddenSubCategoryId = hiddenSubCategoryId;
    this.image = image;
    this.imagesLayout = imagesLayout;
    this.layoutFotSubmitButton = layoutFotSubmitButton;
    this.milestone = milestone;
    this.milestoneText = milestoneText;
    this.modeImage = modeImage;
    this.modeLayout = modeLayout;
    this.modeText = modeText;
    this.noOfYearText = noOfYearText;
    this.noOfYears = noOfYears;
    this.numberOfYearImage = numberOfYearImage;
    this.numberOfYearLayout = numberOfYearLayout;
    this.rdbEntity = rdbEntity;
    this.rdbIndividual = rdbIndividual;
    this.seekAdditionalInfoIconId = seekAdditionalInfoIconId;
    this.seekAdditionalLayout = seekAdditionalLayout;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.seekLayout = seekLayout;
    this.subCategory = subCategory;
    this.subjectAdditionalSeekText = subjectAdditionalSeekText;
    this.subjectSeekText = subjectSeekText;
    this.text1 = text1;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no container-specific layout params and
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ProvideFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvideFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater returns the parent rather than
    // the new root, and bind would then search and cast the wrong view. Passing parent still lets
    // the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.provide_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvideFormBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labeled block to the error code below it, while success
    // returns from inside the block. Since id is set just before each lookup, it holds the failing
    // id whenever the block is left.
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is ever
      // named: a layout lacking both R.id.btnSubmit and R.id.toolbar reports btnSubmit.
      id = R.id.Mode_layout;
      // findViewById is generic and casts to the variable's type, so a view with this id but of
      // another class fails here with ClassCastException rather than returning null.
      LinearLayoutCompat ModeLayout = rootView.findViewById(id);
      if (ModeLayout == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      AppCompatEditText additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.btnFileBrowse;
      LinearLayout btnFileBrowse = rootView.findViewById(id);
      if (btnFileBrowse == null) {
        break missingId;
      }

      id = R.id.btnRemoveDocument;
      ImageView btnRemoveDocument = rootView.findViewById(id);
      if (btnRemoveDocument == null) {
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

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a tree whose root is not a
      // RelativeLayout fails with ClassCastException even if ids further down are also missing.
      RelativeLayout createInterestFullLayoutId = (RelativeLayout) rootView;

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

      id = R.id.entityName;
      AppCompatEditText entityName = rootView.findViewById(id);
      if (entityName == null) {
        break missingId;
      }

      id = R.id.entityNameLayout;
      RelativeLayout entityNameLayout = rootView.findViewById(id);
      if (entityNameLayout == null) {
        break missingId;
      }

      id = R.id.hiddenSubCategoryId;
      TextView hiddenSubCategoryId = rootView.findViewById(id);
      if (hiddenSubCategoryId == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.images_layout;
      RelativeLayout imagesLayout = rootView.findViewById(id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.layout_fot_submit_button;
      RelativeLayout layoutFotSubmitButton = rootView.findViewById(id);
      if (layoutFotSubmitButton == null) {
        break missingId;
      }

      id = R.id.milestone;
      AppCompatEditText milestone = rootView.findViewById(id);
      if (milestone == null) {
        break missingId;
      }

      id = R.id.milestone_text;
      TextView milestoneText = rootView.findViewById(id);
      if (milestoneText == null) {
        break missingId;
      }

      id = R.id.mode_image;
      ImageView modeImage = rootView.findViewById(id);
      if (modeImage == null) {
        break missingId;
      }

      // R.id.mode_layout and R.id.Mode_layout are distinct ids, and the layout must contain a view
      // for each.
      id = R.id.mode_layout;
      RelativeLayout modeLayout = rootView.findViewById(id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.mode_text;
      TextView modeText = rootView.findViewById(id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.no_of_year_text;
      TextView noOfYearText = rootView.findViewById(id);
      if (noOfYearText == null) {
        break missingId;
      }

      id = R.id.no_of_years;
      AppCompatSpinner noOfYears = rootView.findViewById(id);
      if (noOfYears == null) {
        break missingId;
      }

      id = R.id.number_of_year_image;
      ImageView numberOfYearImage = rootView.findViewById(id);
      if (numberOfYearImage == null) {
        break missingId;
      }

      id = R.id.number_of_year_layout;
      RelativeLayout numberOfYearLayout = rootView.findViewById(id);
      if (numberOfYearLayout == null) {
        break missingId;
      }

      id = R.id.rdb_entity;
      RadioButton rdbEntity = rootView.findViewById(id);
      if (rdbEntity == null) {
        break missingId;
      }

      id = R.id.rdb_individual;
      RadioButton rdbIndividual = rootView.findViewById(id);
      if (rdbIndividual == null) {
        break missingId;
      }

      id = R.id.seek_additional_info_icon_id;
      ImageView seekAdditionalInfoIconId = rootView.findViewById(id);
      if (seekAdditionalInfoIconId == null) {
        break missingId;
      }

      id = R.id.seek_additional_layout;
      RelativeLayout seekAdditionalLayout = rootView.findViewById(id);
      if (seekAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.seek_edittxt_pen_icon;
      ImageView seekEdittxtPenIcon = rootView.findViewById(id);
      if (seekEdittxtPenIcon == null) {
        break missingId;
      }

      // The id is seek__layout with two underscores while the field is seekLayout, so search the
      // layout by the id, not the field name.
      id = R.id.seek__layout;
      RelativeLayout seekLayout = rootView.findViewById(id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.subCategory;
      AppCompatEditText subCategory = rootView.findViewById(id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.subject_additional_seek_text;
      TextView subjectAdditionalSeekText = rootView.findViewById(id);
      if (subjectAdditionalSeekText == null) {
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

      // Reached only after every lookup returned non-null; the argument order must follow the
      // constructor's parameter order exactly.
      return new ProvideFormBinding((RelativeLayout) rootView, ModeLayout, additionalInfo,
          btnFileBrowse, btnRemoveDocument, btnSubmit, cameraIconAddProfileLayout, category,
          createInterestFullLayoutId, documentLayout, documentView, entityName, entityNameLayout,
          hiddenSubCategoryId, image, imagesLayout, layoutFotSubmitButton, milestone, milestoneText,
          modeImage, modeLayout, modeText, noOfYearText, noOfYears, numberOfYearImage,
          numberOfYearLayout, rdbEntity, rdbIndividual, seekAdditionalInfoIconId,
          seekAdditionalLayout, seekEdittxtPenIcon, seekLayout, subCategory,
          subjectAdditionalSeekText, subjectSeekText, text1, toolbar);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message shows a readable name. For example, a missing R.id.btnSubmit gives a message ending
    // in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so no binding is returned, and callers
    // that want to handle a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
