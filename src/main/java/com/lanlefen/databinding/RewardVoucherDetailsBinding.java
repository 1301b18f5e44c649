/*
 * Gives typed, direct access to the views of the reward_voucher_details layout, so callers use
 * fields instead of repeated lookups. Control enters through either inflate overload, which builds
 * the tree and passes its root to bind, or through bind alone for a tree that already exists. bind
 * looks up thirty-two child ids in a fixed order and stops at the first absent one. It then either
 * builds the object through the private constructor or throws an exception naming that id. Since
 * construction happens only after every lookup succeeds, each public field is non-null for the
 * object's whole life.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; inflating again yields a new binding over a new tree.
 */
public final class RewardVoucherDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicalbleOn;

  @NonNull
  public final Button btnCoupon;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final Button btnVoucher;

  @NonNull
  public final Button btnexpire;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final LinearLayout expireLayout;

  @NonNull
  public final TextView expireMesge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView minimumAmount;

  @NonNull
  public final TextView offerDetails;

  @NonNull
  public final TextView offerRedeemCoin;

  /**
   * Typed as SeeMoreTextView, as is productDetail; if the view under this id is of another class,
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SeeMoreTextView partnerDetail;

  @NonNull
  public final LinearLayoutCompat partnerItemLayout;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView pointYouHave;

  @NonNull
  public final SeeMoreTextView productDetail;

  @NonNull
  public final TextView productDetailText;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final TextView redeemDate;

  @NonNull
  public final TextView redeemExpire;

  @NonNull
  public final TextView redeemOffer;

  /**
   * LinearLayoutCompat here and for redeemedLayout and partnerItemLayout; the element under each
   * id must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat redeemVoucherLayout;

  @NonNull
  public final LinearLayoutCompat redeemedLayout;

  @NonNull
  public final TextView rewardWebiste;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView seeMoreProduct;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument. The call
   * in bind must list arguments in this exact order; since many share the type TextView, a swapped
   * pair would still compile but wire fields to the wrong views.
   */
  private RewardVoucherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicalbleOn, @NonNull Button btnCoupon, @NonNull Button btnPurchase,
      @NonNull Button btnVoucher, @NonNull Button btnexpire, @NonNull TextView expireDate,
      @NonNull LinearLayout expireLayout, @NonNull TextView expireMesge, @NonNull ImageView image,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout linkLayout,
      @NonNull TextView minimumAmount, @NonNull TextView offerDetails,
      @NonNull TextView offerRedeemCoin, @NonNull SeeMoreTextView partnerDetail,
      @NonNull LinearLayoutCompat partnerItemLayout, @NonNull TextView partnerName,
      @NonNull TextView pointYouHave, @NonNull SeeMoreTextView productDetail,
      @NonNull TextView productDetailText, @NonNull LinearLayout purchaseLayout,
      @NonNull TextView redeemDate, @NonNull TextView redeemExpire, @NonNull TextView redeemOffer,
      @NonNull LinearLayoutCompat redeemVoucherLayout,
      @NonNull LinearLayoutCompat redeemedLayout, @NonNull TextView rewardWebiste,
      @NonNull TextView seeMore, @NonNull TextView seeMoreProduct, @NonNull TextView termCondition,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.applicalbleOn = applicalbleOn;
    this.btnCoupon = btnCoupon;
    this.btnPurchase = btnPurchase;
    this.btnVoucher = btnVoucher;
    this.btnexpire = btnexpire;
    this.expireDate = expireDate;
    this.expireLayout = expireLayout;
    this.expireMesge = expireMesge;
    this.image = image;
    this.imageLayout = imageLayout;
    this.linkLayout = linkLayout;
    this.minimumAmount = minimumAmount;
    this.offerDetails = offerDetails;
    this.offerRedeemCoin = offerRedeemCoin;
    this.partnerDetail = partnerDetail;
    this.partnerItemLayout = partnerItemLayout;
    this.partnerName = partnerName;
    this.pointYouHave = pointYouHave;
    this.productDetail = productDetail;
    this.productDetailText = productDetailText;
    this.purchaseLayout = purchaseLayout;
    this.redeemDate = redeemDate;
    this.redeemExpire = redeemExpire;
    this.redeemOffer = redeemOffer;
    this.redeemVoucherLayout = redeemVoucherLayout;
    this.redeemedLayout = redeemedLayout;
    this.rewardWebiste = rewardWebiste;
    this.seeMore = seeMore;
    this.seeMoreProduct = seeMoreProduct;
    this.termCondition = termCondition;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same root object bind received, so after inflate with attachToParent false the
   * caller still has to place it in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * are dropped until the caller attaches the view.
   */
  @NonNull
  public static RewardVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from the
    // parent's type without attaching. With true it would return parent instead of the new root,
    // and bind would receive parent rather than this layout's root.
    View root = inflater.inflate(R.layout.reward_voucher_details, parent, false);
    // A true flag needs a non-null parent; with parent null the addView call throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root holds these ids; findViewById checks rootView itself and
   * then its descendants, and if an id repeats, the first match in traversal order is used.
   */
  @NonNull
  public static RewardVoucherDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path with
    // id still holding the failing resource id, and only the success path returns from inside.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported: with both btnCoupon
      // and toolbar absent, the message names btnCoupon and toolbar is never checked.
      id = R.id.applicalbleOn;
      TextView applicalbleOn = rootView.findViewById(id);
      if (applicalbleOn == null) {
        break missingId;
      }

      id = R.id.btnCoupon;
      Button btnCoupon = rootView.findViewById(id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      Button btnVoucher = rootView.findViewById(id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.btnexpire;
      Button btnexpire = rootView.findViewById(id);
      if (btnexpire == null) {
        break missingId;
      }

      id = R.id.expire_date;
      TextView expireDate = rootView.findViewById(id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expire_layout;
      LinearLayout expireLayout = rootView.findViewById(id);
      if (expireLayout == null) {
        break missingId;
      }

      id = R.id.expire_mesge;
      TextView expireMesge = rootView.findViewById(id);
      if (expireMesge == null) {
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

      id = R.id.linkLayout;
      LinearLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.minimum_amount;
      TextView minimumAmount = rootView.findViewById(id);
      if (minimumAmount == null) {
        break missingId;
      }

      id = R.id.offerDetails;
      TextView offerDetails = rootView.findViewById(id);
      if (offerDetails == null) {
        break missingId;
      }

      id = R.id.offer_redeem_coin;
      TextView offerRedeemCoin = rootView.findViewById(id);
      if (offerRedeemCoin == null) {
        break missingId;
      }

      id = R.id.partner_detail;
      SeeMoreTextView partnerDetail = rootView.findViewById(id);
      if (partnerDetail == null) {
        break missingId;
      }

      id = R.id.partner_item_layout;
      LinearLayoutCompat partnerItemLayout = rootView.findViewById(id);
      if (partnerItemLayout == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.point_you_have;
      TextView pointYouHave = rootView.findViewById(id);
      if (pointYouHave == null) {
        break missingId;
      }

      id = R.id.product_detail;
      SeeMoreTextView productDetail = rootView.findViewById(id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.product_detail_text;
      TextView productDetailText = rootView.findViewById(id);
      if (productDetailText == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = rootView.findViewById(id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.redeem_date;
      TextView redeemDate = rootView.findViewById(id);
      if (redeemDate == null) {
        break missingId;
      }

      id = R.id.redeem_expire;
      TextView redeemExpire = rootView.findViewById(id);
      if (redeemExpire == null) {
        break missingId;
      }

      id = R.id.redeem_offer;
      TextView redeemOffer = rootView.findViewById(id);
      if (redeemOffer == null) {
        break missingId;
      }

      id = R.id.redeem_voucher_layout;
      LinearLayoutCompat redeemVoucherLayout = rootView.findViewById(id);
      if (redeemVoucherLayout == null) {
        break missingId;
      }

      id = R.id.redeemed_layout;
      LinearLayoutCompat redeemedLayout = rootView.findViewById(id);
      if (redeemedLayout == null) {
        break missingId;
      }

      id = R.id.reward_webiste;
      TextView rewardWebiste = rootView.findViewById(id);
      if (rewardWebiste == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.see_more_product;
      TextView seeMoreProduct = rootView.findViewById(id);
      if (seeMoreProduct == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = rootView.findViewById(id);
      if (termCondition == null) {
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

      // Reached only when all thirty-two lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RewardVoucherDetailsBinding((LinearLayout) rootView, applicalbleOn, btnCoupon,
          btnPurchase, btnVoucher, btnexpire, expireDate, expireLayout, expireMesge, image,
          imageLayout, linkLayout, minimumAmount, offerDetails, offerRedeemCoin, partnerDetail,
          partnerItemLayout, partnerName, pointYouHave, productDetail, productDetailText,
          purchaseLayout, redeemDate, redeemExpire, redeemOffer, redeemVoucherLayout, redeemedLayout,
          rewardWebiste, seeMore, seeMoreProduct, termCondition, toolbar, toolbarTitle);
    }
    // getResourceName returns the full package:type/entry name, so if only the last lookup failed,
    // the message ends in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates out of bind and out of either inflate
    // overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
