/*
 * Turns the club_create layout into an object whose final fields hold its root RelativeLayout and
 * twenty child views, so callers reach the form's widgets without repeated lookups. Both inflate
 * overloads inflate the layout without attaching it, add the root to a parent if asked, and hand
 * it to bind. bind walks the tree once, checks every required ID in a fixed order, and then either
 * builds the instance through the private constructor or throws, naming the first absent view. The
 * fields are set once and hold references to the same views that live in the bound hierarchy.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ClubCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBanner;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final AppCompatEditText category;

  @NonNull
  public final CheckBox ckbFee;

  @NonNull
  public final EditText clubDetail;

  @NonNull
  public final AppCompatEditText clubTitle;

  @NonNull
  public final AppCompatSpinner currency;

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

  @NonNull
  public final EditText price;

  @NonNull
  public final RadioButton rdbPrivate;

  @NonNull
  public final RadioButton rdbPublic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under rootView and is not null.
   */
  private ClubCreateBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBanner,
      @NonNull Button btnCreate, @NonNull ImageView btnImage, @NonNull AppCompatEditText category,
      @NonNull CheckBox ckbFee, @NonNull EditText clubDetail, @NonNull AppCompatEditText clubTitle,
      @NonNull AppCompatSpinner currency, @NonNull AppCompatEditText function,
      @NonNull TextView hiddenCategoryId, @NonNull TextView hiddenFunctionId,
      @NonNull TextView hiddenIndustryId, @NonNull ImageView iconImg,
      @NonNull RelativeLayout imageLayout, @NonNull AppCompatEditText industry,
      @NonNull EditText price, @NonNull RadioButton rdbPrivate, @NonNull RadioButton rdbPublic,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addBanner = addBanner;
    this.btnCreate = btnCreate;
    this.btnImage = btnImage;
    this.category = category;
    this.ckbFee = ckbFee;
    this.clubDetail = clubDetail;
    this.clubTitle = clubTitle;
    this.currency = currency;
    this.function = function;
    this.hiddenCategoryId = hiddenCategoryId;
    this.hiddenFunctionId = hiddenFunctionId;
    this.hiddenIndustryId = hiddenIndustryId;
    this.iconImg = iconImg;
    this.imageLayout = imageLayout;
    this.industry = industry;
    this.price = price;
    this.rdbPrivate = rdbPrivate;
    this.rdbPublic = rdbPublic;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same RelativeLayout that bind cast from the view it was given, so inflate callers
   * get the layout's own root and not the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the layout root gets no LayoutParams from a container, and
   * the caller decides where to place getRoot().
   */
  @NonNull
  public static ClubCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies LayoutParams for the root.
    // Attaching is done separately with addView, and bind therefore always receives the layout's
    // own root; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.club_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all twenty IDs. findViewById is
   * generic, so a view found under an ID but of a different class than the local's type fails with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ClubCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to that lookup.
    // Because lookups run in a fixed order, if both btn_create and price are absent, id is
    // R.id.btn_create when the block exits, and only that name is reported.
    missingId: {
      id = R.id.add_banner;
      TextView addBanner = rootView.findViewById(id);
      if (addBanner == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatEditText category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.ckb_fee;
      CheckBox ckbFee = rootView.findViewById(id);
      if (ckbFee == null) {
        break missingId;
      }

      id = R.id.club_detail;
      EditText clubDetail = rootView.findViewById(id);
      if (clubDetail == null) {
        break missingId;
      }

      id = R.id.club_title;
      AppCompatEditText clubTitle = rootView.findViewById(id);
      if (clubTitle == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatSpinner currency = rootView.findViewById(id);
      if (currency == null) {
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

      id = R.id.price;
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rdb_private;
      RadioButton rdbPrivate = rootView.findViewById(id);
      if (rdbPrivate == null) {
        break missingId;
      }

      id = R.id.rdb_public;
      RadioButton rdbPublic = rootView.findViewById(id);
      if (rdbPublic == null) {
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

      // Reached only after all twenty lookups succeed. The cast to RelativeLayout comes last, so a
      // root of another type that holds every ID throws ClassCastException here.
      return new ClubCreateBinding((RelativeLayout) rootView, addBanner, btnCreate, btnImage,
          category, ckbFee, clubDetail, clubTitle, currency, function, hiddenCategoryId,
          hiddenFunctionId, hiddenIndustryId, iconImg, imageLayout, industry, price, rdbPrivate,
          rdbPublic, toolbar, toolbarTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable without looking up the constant.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
