/*
 * Binds the event_create_one layout, a form of title, detail, category, function and industry
 * inputs plus image and next controls, to final fields filled once in bind. inflate produces the
 * tree, bind resolves thirteen child views in a fixed order and stops at the first one not found,
 * and only a complete set reaches the private constructor. The three hidden id text views sit in
 * the same holder as the category, function and industry inputs, so code holding the binding
 * reaches each input and its hidden companion together.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class EventCreateOneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBanner;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText category;

  @NonNull
  public final EditText eventDetail;

  @NonNull
  public final AppCompatEditText eventTitle;

  @NonNull
  public final AppCompatEditText function;

  @NonNull
  public final TextView hiddenCategoryId;

  @NonNull
  public final TextView hiddenFunctionId;

  @NonNull
  public final TextView hiddenIndustryId;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final AppCompatEditText industry;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private EventCreateOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBanner,
      @NonNull ImageView btnImage, @NonNull TextView btnNext, @NonNull AppCompatEditText category,
      @NonNull EditText eventDetail, @NonNull AppCompatEditText eventTitle,
      @NonNull AppCompatEditText function, @NonNull TextView hiddenCategoryId,
      @NonNull TextView hiddenFunctionId, @NonNull TextView hiddenIndustryId,
      @NonNull ImageView iconImg, @NonNull RelativeLayout imageLayout,
      @NonNull AppCompatEditText industry) {
    this.rootView = rootView;
    this.addBanner = addBanner;
    this.btnImage = btnImage;
    this.btnNext = btnNext;
    this.category = category;
    this.eventDetail = eventDetail;
    this.eventTitle = eventTitle;
    this.function = function;
    this.hiddenCategoryId = hiddenCategoryId;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.iconImg = iconImg;
    this.imageLayout = imageLayout;
    this.industry = industry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCreateOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the inflater ignores the root's
    // layout params from the XML, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCreateOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater only borrows parent to
    // build layout params; addView then places the root after parent's existing children.
    View root = inflater.inflate(R.layout.event_create_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCreateOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the error path with id still holding the failed
    // lookup; for example, if event_detail is absent, id equals R.id.event_detail, the four views
    // before it have been found, and event_title onward are never searched.
    missingId: {
      id = R.id.add_banner;
      TextView addBanner = rootView.findViewById(id);
      if (addBanner == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatEditText category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.event_detail;
      EditText eventDetail = rootView.findViewById(id);
      if (eventDetail == null) {
        break missingId;
      }

      id = R.id.event_title;
      AppCompatEditText eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.function;
      AppCompatEditText function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.hidden_category_id;
      TextView hiddenCategoryId = rootView.findViewById(id);
      if (hiddenCategoryId == null) {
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

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.industry;
      AppCompatEditText industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast fails with
      // ClassCastException if the layout's root element is not a RelativeLayout.
      return new EventCreateOneBinding((RelativeLayout) rootView, addBanner, btnImage, btnNext,
          category, eventDetail, eventTitle, function, hiddenCategoryId, hiddenFunctionId,
          hiddenIndustryId, iconImg, imageLayout, industry);
    }
    // getResourceName turns the int id back into its package:id/entry name, so a missing industry
    // input is reported with a name ending in id/industry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
