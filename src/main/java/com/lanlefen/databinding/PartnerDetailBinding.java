/*
 * Holds typed references to the views of the partner_detail layout, so callers reach each widget
 * through a field instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up twelve child IDs in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. On success it casts the root to
 * LinearLayout and stores it with the twelve views in final fields, so getRoot returns the same
 * tree the fields point into.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Instances come only from bind because the constructor is private, and every public field is
 * non-null because bind rejects a tree that lacks any of them.
 */
public final class PartnerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicalbleOn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final TextView offerDetails;

  @NonNull
  public final TextView partnerDetail;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView point;

  @NonNull
  public final WebView redeemOffer;

  @NonNull
  public final WebView termCondition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that a binding exists only after bind has checked every view for null.
   */
  private PartnerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView applicalbleOn,
      @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
      @NonNull TextView minimumAmount, @NonNull TextView offerDetails,
      @NonNull TextView partnerDetail, @NonNull TextView partnerName, @NonNull TextView point,
      @NonNull WebView redeemOffer, @NonNull WebView termCondition, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.applicalbleOn = applicalbleOn;
    this.image = image;
    this.imageLayout = imageLayout;
    this.minimumAmount = minimumAmount;
    this.offerDetails = offerDetails;
    this.partnerDetail = partnerDetail;
    this.partnerName = partnerName;
    this.point = point;
    this.redeemOffer = redeemOffer;
    this.termCondition = termCondition;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams and the caller
   * must attach the root itself.
   */
  @NonNull
  public static PartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so it can build matching LayoutParams. Attaching is
   * done by hand, so parent must be non-null whenever attachToParent is true, or parent.addView
   * throws.
   */
  @NonNull
  public static PartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.partner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a partner_detail tree; findViewById searches it and its
   * descendants. Each failed lookup jumps out of the labelled block with id still holding the ID
   * that failed. If all twelve lookups succeed, the return inside the block runs and the error
   * code after it is never reached.
   */
  @NonNull
  public static PartnerDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path can read the last ID tried.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are absent the exception names the
      // earliest; with both image and point gone it reports image.
      id = R.id.applicalbleOn;
      TextView applicalbleOn = rootView.findViewById(id);
      if (applicalbleOn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.minimumAmount;
      TextView minimumAmount = rootView.findViewById(id);
      if (minimumAmount == null) {
        break missingId;
      }

      id = R.id.offerDetails;
      TextView offerDetails = rootView.findViewById(id);
      if (offerDetails == null) {
        break missingId;
      }

      id = R.id.partnerDetail;
      TextView partnerDetail = rootView.findViewById(id);
      if (partnerDetail == null) {
        break missingId;
      }

      id = R.id.partnerName;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.redeemOffer;
      WebView redeemOffer = rootView.findViewById(id);
      if (redeemOffer == null) {
        break missingId;
      }

      id = R.id.termCondition;
      WebView termCondition = rootView.findViewById(id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-ID error.
      return new PartnerDetailBinding((LinearLayout) rootView, applicalbleOn, image, imageLayout,
          minimumAmount, offerDetails, partnerDetail, partnerName, point, redeemOffer, termCondition,
          toolbar, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing image view yields a
    // message ending in package:id/image instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
