/*
 * Binds the membership_detail layout, whose root is a RelativeLayout, and exposes eighteen views
 * as final fields. inflate builds the tree and passes the root to bind. bind finds seventeen of
 * those views by id, one after another. The membershipDetail field is the root itself, taken from
 * rootView without a lookup. The first id not found ends bind with an exception naming that
 * resource; otherwise the private constructor stores every reference.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MembershipDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brideImage;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final TextView complimentaryText;

  @NonNull
  public final LinearLayoutCompat copyMembershipIdLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayoutCompat layoutBasic;

  /**
   * The same object as rootView and the value getRoot returns; it is never looked up by id, so it
   * cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout membershipDetail;

  @NonNull
  public final TextView membershipId;

  @NonNull
  public final TextView membershipPrize;

  @NonNull
  public final TextView membershipPrizeActive;

  @NonNull
  public final TextView membershipPrizeBasic;

  /**
   * Only found here; bind sets no adapter or layout manager, so the caller must set them before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView membershipRecycleView;

  @NonNull
  public final TextView planType;

  @NonNull
  public final ImageView rupay;

  @NonNull
  public final TextView rupyFree;

  /**
   * Looked up as a RelativeLayout, so the view with id thirdtext must be that class or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout thirdtext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only from bind; the many TextView parameters mean a swapped argument would compile but
   * bind the wrong view.
   */
  private MembershipDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brideImage,
      @NonNull Button buyNow, @NonNull TextView complimentaryText,
      @NonNull LinearLayoutCompat copyMembershipIdLayout, @NonNull LinearLayout imageLayout,
      @NonNull LinearLayoutCompat layoutBasic, @NonNull RelativeLayout membershipDetail,
      @NonNull TextView membershipId, @NonNull TextView membershipPrize,
      @NonNull TextView membershipPrizeActive, @NonNull TextView membershipPrizeBasic,
      @NonNull RecyclerView membershipRecycleView, @NonNull TextView planType,
      @NonNull ImageView rupay, @NonNull TextView rupyFree, @NonNull RelativeLayout thirdtext,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.brideImage = brideImage;
    this.buyNow = buyNow;
    this.complimentaryText = complimentaryText;
    this.copyMembershipIdLayout = copyMembershipIdLayout;
    this.imageLayout = imageLayout;
    this.layoutBasic = layoutBasic;
    this.membershipDetail = membershipDetail;
    this.membershipId = membershipId;
    this.membershipPrize = membershipPrize;
    this.membershipPrizeActive = membershipPrizeActive;
    this.membershipPrizeBasic = membershipPrizeBasic;
    this.membershipRecycleView = membershipRecycleView;
    this.planType = planType;
    this.rupay = rupay;
    this.rupyFree = rupyFree;
    this.thirdtext = thirdtext;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RelativeLayout root is returned, not the parent; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.brideImage;
      ImageView brideImage = rootView.findViewById(id);
      if (brideImage == null) {
        break missingId;
      }

      id = R.id.buy_now;
      Button buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.complimentaryText;
      TextView complimentaryText = rootView.findViewById(id);
      if (complimentaryText == null) {
        break missingId;
      }

      id = R.id.copyMembershipId_layout;
      LinearLayoutCompat copyMembershipIdLayout = rootView.findViewById(id);
      if (copyMembershipIdLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      LinearLayoutCompat layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so this cast runs partway through the
      // lookups: a root that is not a RelativeLayout throws ClassCastException here, before
      // membershipId and the later views are checked.
      RelativeLayout membershipDetail = (RelativeLayout) rootView;

      // id is set again before this lookup because the cast above did not change it; a break here
      // reports membershipId, not layout_basic.
      id = R.id.membershipId;
      TextView membershipId = rootView.findViewById(id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.membership_prize;
      TextView membershipPrize = rootView.findViewById(id);
      if (membershipPrize == null) {
        break missingId;
      }

      id = R.id.membership_prize_active;
      TextView membershipPrizeActive = rootView.findViewById(id);
      if (membershipPrizeActive == null) {
        break missingId;
      }

      id = R.id.membership_prize_basic;
      TextView membershipPrizeBasic = rootView.findViewById(id);
      if (membershipPrizeBasic == null) {
        break missingId;
      }

      id = R.id.membership_recycle_view;
      RecyclerView membershipRecycleView = rootView.findViewById(id);
      if (membershipRecycleView == null) {
        break missingId;
      }

      id = R.id.planType;
      TextView planType = rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.rupay;
      ImageView rupay = rootView.findViewById(id);
      if (rupay == null) {
        break missingId;
      }

      id = R.id.rupy_free;
      TextView rupyFree = rootView.findViewById(id);
      if (rupyFree == null) {
        break missingId;
      }

      id = R.id.thirdtext;
      RelativeLayout thirdtext = rootView.findViewById(id);
      if (thirdtext == null) {
        break missingId;
      }

      // An androidx.appcompat Toolbar; a layout using the platform Toolbar class would throw
      // ClassCastException on this assignment.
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

      // Repeats the RelativeLayout cast, which cannot fail here because the same cast already
      // succeeded earlier in this method.
      return new MembershipDetailBinding((RelativeLayout) rootView, brideImage, buyNow,
          complimentaryText, copyMembershipIdLayout, imageLayout, layoutBasic, membershipDetail,
          membershipId, membershipPrize, membershipPrizeActive, membershipPrizeBasic,
          membershipRecycleView, planType, rupay, rupyFree, thirdtext, toolbar, toolbarTitle);
    }
    // Example: if toolbar_title is absent, the sixteen lookups before it pass, id holds
    // R.id.toolbar_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
