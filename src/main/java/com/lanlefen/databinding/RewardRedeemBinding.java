/*
 * Exposes the thirteen required children of the reward_redeem layout, rooted at a
 * LinearLayoutCompat, as final typed fields. The two inflate overloads create the tree and pass it
 * to bind. bind resolves every id in a fixed order, stops at the first view it cannot find and
 * reports it by resource name. Only when all thirteen are present does it call the private
 * constructor, and the binding keeps no other state.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlefen.R;

/**
 * Class for accessing views in a layout file.
 */
public final class RewardRedeemBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so getRoot gives callers that type without a cast; bind
   * enforces it by casting the view it receives.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat copyMembershipIdLayout;

  @NonNull
  public final TextView membershipDate;

  @NonNull
  public final TextView membershipId;

  @NonNull
  public final ImageView membershipImag;

  @NonNull
  public final LinearLayoutCompat membershipLayout;

  @NonNull
  public final LinearLayoutCompat membershipValidateLayout;

  @NonNull
  public final TextView rewardCredit;

  @NonNull
  public final Button rewardDetail;

  /**
   * rewardTab and rewardViewPager are located independently; nothing here links the tabs to the
   * pager's pages, so the caller has to connect them.
   */
  @NonNull
  public final TabLayout rewardTab;

  @NonNull
  public final ViewPager rewardViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userMembershipType;

  /**
   * Argument order must match the call at the end of bind. Several LinearLayoutCompat and TextView
   * parameters sit side by side, so swapping two of them would still compile but bind the wrong
   * view to a field.
   */
  private RewardRedeemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat copyMembershipIdLayout, @NonNull TextView membershipDate,
      @NonNull TextView membershipId, @NonNull ImageView membershipImag,
      @NonNull LinearLayoutCompat membershipLayout,
      @NonNull LinearLayoutCompat membershipValidateLayout, @NonNull TextView rewardCredit,
      @NonNull Button rewardDetail, @NonNull TabLayout rewardTab,
      @NonNull ViewPager rewardViewPager, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView userMembershipType) {
    this.rootView = rootView;
    this.copyMembershipIdLayout = copyMembershipIdLayout;
    this.membershipDate = membershipDate;
    this.membershipId = membershipId;
    this.membershipImag = membershipImag;
    this.membershipLayout = membershipLayout;
    this.membershipValidateLayout = membershipValidateLayout;
    this.rewardCredit = rewardCredit;
    this.rewardDetail = rewardDetail;
    this.rewardTab = rewardTab;
    this.rewardViewPager = rewardViewPager;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userMembershipType = userMembershipType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root equal to the layout's own top
    // view, since inflate with attach true would return parent instead.
    View root = inflater.inflate(R.layout.reward_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardRedeemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which lookup failed.
    int id;
    missingId: {
      id = R.id.copy_membership_id_layout;
      LinearLayoutCompat copyMembershipIdLayout = rootView.findViewById(id);
      if (copyMembershipIdLayout == null) {
        break missingId;
      }

      id = R.id.membership_date;
      TextView membershipDate = rootView.findViewById(id);
      if (membershipDate == null) {
        break missingId;
      }

      id = R.id.membership_id;
      TextView membershipId = rootView.findViewById(id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.membership_imag;
      ImageView membershipImag = rootView.findViewById(id);
      if (membershipImag == null) {
        break missingId;
      }

      id = R.id.membership_layout;
      LinearLayoutCompat membershipLayout = rootView.findViewById(id);
      if (membershipLayout == null) {
        break missingId;
      }

      id = R.id.membership_validate_layout;
      LinearLayoutCompat membershipValidateLayout = rootView.findViewById(id);
      if (membershipValidateLayout == null) {
        break missingId;
      }

      id = R.id.reward_credit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.reward_detail;
      Button rewardDetail = rootView.findViewById(id);
      if (rewardDetail == null) {
        break missingId;
      }

      // TabLayout and ViewPager are typed assignments, so a view of another class under these ids
      // throws ClassCastException rather than binding.
      id = R.id.reward_tab;
      TabLayout rewardTab = rootView.findViewById(id);
      if (rewardTab == null) {
        break missingId;
      }

      id = R.id.reward_view_pager;
      ViewPager rewardViewPager = rootView.findViewById(id);
      if (rewardViewPager == null) {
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

      id = R.id.user_membership_type;
      TextView userMembershipType = rootView.findViewById(id);
      if (userMembershipType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the bound root to be a
      // LinearLayoutCompat.
      return new RewardRedeemBinding((LinearLayoutCompat) rootView, copyMembershipIdLayout,
          membershipDate, membershipId, membershipImag, membershipLayout, membershipValidateLayout,
          rewardCredit, rewardDetail, rewardTab, rewardViewPager, toolbar, toolbarTitle,
          userMembershipType);
    }
    // If membership_validate_layout were the first absent view, the message would end with that
    // id's full resource name. Later ids such as reward_credit would not be looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
