/*
 * Gives typed access to the views of the profile layout, so callers use fields instead of repeated
 * id lookups. Both inflate methods build the tree from R.layout.profile and pass its root to bind.
 * bind looks up each required child by id and stops at the first one it cannot find. It then
 * either returns a binding whose fields all point into that one tree, or throws
 * NullPointerException naming the missing id. Every field is final and set once in the private
 * constructor, so a binding never changes which views it refers to.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. getRoot fulfils the
 * ViewBinding contract, which lets callers attach or display the whole tree.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The root of the bound tree, the same object bind received. rootLayout holds this same object
   * too.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Comes from R.id.all_full_images; the field names are camel-cased forms of the layout ids,
   * which may use underscores.
   */
  @NonNull
  public final LinearLayoutCompat allFullImages;

  @NonNull
  public final TextView btnAboutTab;

  /**
   * One of four FloatingActionButton fields, bound from btn_barCode, btn_message, btn_send_request
   * and edit_profile.
   */
  @NonNull
  public final FloatingActionButton btnBarCode;

  @NonNull
  public final ImageView btnEmail;

  @NonNull
  public final FloatingActionButton btnMessage;

  @NonNull
  public final TextView btnMessageTab;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final FloatingActionButton btnSendRequest;

  @NonNull
  public final ImageView btnWebsite;

  /**
   * Comes from R.id.btndob, whose id has no underscore, unlike btn_email or btn_phone.
   */
  @NonNull
  public final ImageView btndob;

  @NonNull
  public final LinearLayout buttonTab;

  @NonNull
  public final RelativeLayout circleImage;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayoutCompat connectionAndFollowerLayoutId;

  @NonNull
  public final LinearLayout connectionContainer;

  @NonNull
  public final TextView connectionCount;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView designation;

  @NonNull
  public final FloatingActionButton editProfile;

  @NonNull
  public final TextView editedDatetime;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayoutCompat fullLastNameLayout;

  @NonNull
  public final ImageView headerCoverImage;

  @NonNull
  public final RelativeLayout imageCircleFullLayout;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layoutFirstLastName;

  /**
   * Typed only as View, so any view class with this id is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lineBelowId;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView moreOption;

  /**
   * A ScrollView bound from R.id.nScrollView.
   */
  @NonNull
  public final ScrollView nScrollView;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final FrameLayout profileContianer;

  @NonNull
  public final TextView profileHeading;

  @NonNull
  public final TextView profileHeadline;

  @NonNull
  public final TextView profilePercent;

  @NonNull
  public final LinearLayout profilePercentLayout;

  /**
   * Holds the ProgressBar at R.id.profilePercentProgress; profilePercent and profilePercentLayout
   * sit beside it under their own ids.
   */
  @NonNull
  public final ProgressBar profilePercentProgress;

  @NonNull
  public final LinearLayout profileResumeView;

  @NonNull
  public final LinearLayout resume;

  @NonNull
  public final LinearLayout resumeView;

  @NonNull
  public final TextView rewardPoint;

  /**
   * Not looked up by id: bind sets it to the root itself. Changes made through it therefore affect
   * the whole tree returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * that class at R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final TextView txtFollower;

  @NonNull
  public final TextView userAbout;

  @NonNull
  public final TextView userLocation;

  /**
   * CircleImageView from the de.hdodenhof library, bound from R.id.user_photo.
   */
  @NonNull
  public final CircleImageView userPhoto;

  private ProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat allFullImages, @NonNull TextView btnAboutTab,
      @NonNull FloatingActionButton btnBarCode, @NonNull ImageView btnEmail,
      @NonNull FloatingActionButton btnMessage, @NonNull TextView btnMessageTab,
      @NonNull ImageView btnPhone, @NonNull FloatingActionButton btnSendRequest,
      @NonNull ImageView btnWebsite, @NonNull ImageView btndob, @NonNull LinearLayout buttonTab,
      @NonNull RelativeLayout circleImage, @NonNull TextView companyName,
      @NonNull LinearLayoutCompat connectionAndFollowerLayoutId,
      @NonNull LinearLayout connectionContainer, @NonNull TextView connectionCount,
      @NonNull LinearLayout creditLayout, @NonNull TextView designation,
      @NonNull FloatingActionButton editProfile, @NonNull TextView editedDatetime,
      @NonNull ImageView expandedImage, @NonNull TextView firstName,
      @NonNull LinearLayoutCompat fullLastNameLayout, @NonNull ImageView headerCoverImage,
      @NonNull RelativeLayout imageCircleFullLayout, @NonNull TextView lastName,
      @NonNull LinearLayoutCompat layout1, @NonNull LinearLayoutCompat layoutFirstLastName,
      @NonNull View lineBelowId, @NonNull TextView message, @NonNull ImageView moreOption,
      @NonNull ScrollView nScrollView, @NonNull TextView photoName,
      @NonNull FrameLayout profileContianer, @NonNull TextView profileHeading,
      @NonNull TextView profileHeadline, @NonNull TextView profilePercent,
      @NonNull LinearLayout profilePercentLayout, @NonNull ProgressBar profilePercentProgress,
      @NonNull LinearLayout profileResumeView, @NonNull LinearLayout resume,
      @NonNull LinearLayout resumeView, @NonNull TextView rewardPoint,
      @NonNull LinearLayoutCompat rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtConnection, @NonNull TextView txtFollower, @NonNull TextView userAbout,
      @NonNull TextView userLocation, @NonNull CircleImageView userPhoto) {
    // Plain assignments only: this class copies nothing and wraps nothing, so the fields are the
    // live views inside the tree.
    this.rootView = rootView;
    this.allFullImages = allFullImages;
    this.btnAboutTab = btnAboutTab;
    this.btnBarCode = btnBarCode;
    this.btnEmail = btnEmail;
    this.btnMessage = btnMessage;
    this.btnMessageTab = btnMessageTab;
    this.btnPhone = btnPhone;
    this.btnSendRequest = btnSendRequest;
    this.btnWebsite = btnWebsite;
    this.btndob = btndob;
    this.buttonTab = buttonTab;
    this.circleImage = circleImage;
    this.companyName = companyName;
    this.connectionAndFollowerLayoutId = connectionAndFollowerLayoutId;
    this.connectionContainer = connectionContainer;
    this.connectionCount = connectionCount;
    this.creditLayout = creditLayout;
    this.designation = designation;
    this.editProfile = editProfile;
    this.editedDatetime = editedDatetime;
    this.expandedImage = expandedImage;
    this.firstName = firstName;
    this.fullLastNameLayout = fullLastNameLayout;
    this.headerCoverImage = headerCoverImage;
    this.imageCircleFullLayout = imageCircleFullLayout;
    this.lastName = lastName;
    this.layout1 = layout1;
    this.layoutFirstLastName = layoutFirstLastName;
    this.lineBelowId = lineBelowId;
    this.message = message;
    this.moreOption = moreOption;
    this.nScrollView = nScrollView;
    this.photoName = photoName;
    this.profileContianer = profileContianer;
    this.profileHeading = profileHeading;
    this.profileHeadline = profileHeadline;
    this.profilePercent = profilePercent;
    this.profilePercentLayout = profilePercentLayout;
    this.profilePercentProgress = profilePercentProgress;
    this.profileResumeView = profileResumeView;
    this.resume = resume;
    this.resumeView = resumeView;
    this.rewardPoint = rewardPoint;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtConnection = txtConnection;
    this.txtFollower = txtFollower;
    this.userAbout = userAbout;
    this.userLocation = userLocation;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root from its layout_
    // attributes. The root gets them only when a later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // the parent without adding the root. Attaching is done separately below, so bind gets the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so getRoot returns the profile layout's root even after
    // it has been attached.
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past this labeled block to the code that builds the error. Success returns
    // from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, and only the first miss is reported. If both btn_email
      // and toolbar are absent, the message names btn_email only.
      id = R.id.all_full_images;
      // findViewById checks rootView itself and then its descendants. If a view with this id
      // exists but is another class, the assignment throws ClassCastException rather than yielding
      // null.
      LinearLayoutCompat allFullImages = rootView.findViewById(id);
      if (allFullImages == null) {
        break missingId;
      }

      id = R.id.btnAboutTab;
      TextView btnAboutTab = rootView.findViewById(id);
      if (btnAboutTab == null) {
        break missingId;
      }

      id = R.id.btn_barCode;
      FloatingActionButton btnBarCode = rootView.findViewById(id);
      if (btnBarCode == null) {
        break missingId;
      }

      id = R.id.btn_email;
      ImageView btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_message;
      FloatingActionButton btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMessageTab;
      TextView btnMessageTab = rootView.findViewById(id);
      if (btnMessageTab == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_send_request;
      FloatingActionButton btnSendRequest = rootView.findViewById(id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.btn_website;
      ImageView btnWebsite = rootView.findViewById(id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.btndob;
      ImageView btndob = rootView.findViewById(id);
      if (btndob == null) {
        break missingId;
      }

      id = R.id.buttonTab;
      LinearLayout buttonTab = rootView.findViewById(id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.circle_image;
      RelativeLayout circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.connection_and_follower_layout_id;
      LinearLayoutCompat connectionAndFollowerLayoutId = rootView.findViewById(id);
      if (connectionAndFollowerLayoutId == null) {
        break missingId;
      }

      id = R.id.connection_container;
      LinearLayout connectionContainer = rootView.findViewById(id);
      if (connectionContainer == null) {
        break missingId;
      }

      id = R.id.connection_count;
      TextView connectionCount = rootView.findViewById(id);
      if (connectionCount == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      LinearLayout creditLayout = rootView.findViewById(id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      FloatingActionButton editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edited_datetime;
      TextView editedDatetime = rootView.findViewById(id);
      if (editedDatetime == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.full_last_name_layout;
      LinearLayoutCompat fullLastNameLayout = rootView.findViewById(id);
      if (fullLastNameLayout == null) {
        break missingId;
      }

      id = R.id.header_cover_image;
      ImageView headerCoverImage = rootView.findViewById(id);
      if (headerCoverImage == null) {
        break missingId;
      }

      id = R.id.image_circle_full_layout;
      RelativeLayout imageCircleFullLayout = rootView.findViewById(id);
      if (imageCircleFullLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_first_last_name;
      LinearLayoutCompat layoutFirstLastName = rootView.findViewById(id);
      if (layoutFirstLastName == null) {
        break missingId;
      }

      id = R.id.line_below_id;
      // Any view class at this id passes, since the target type is View.
      View lineBelowId = rootView.findViewById(id);
      if (lineBelowId == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.more_option;
      ImageView moreOption = rootView.findViewById(id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.nScrollView;
      ScrollView nScrollView = rootView.findViewById(id);
      if (nScrollView == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.profile_contianer;
      FrameLayout profileContianer = rootView.findViewById(id);
      if (profileContianer == null) {
        break missingId;
      }

      id = R.id.profile_heading;
      TextView profileHeading = rootView.findViewById(id);
      if (profileHeading == null) {
        break missingId;
      }

      id = R.id.profile_headline;
      TextView profileHeadline = rootView.findViewById(id);
      if (profileHeadline == null) {
        break missingId;
      }

      id = R.id.profilePercent;
      TextView profilePercent = rootView.findViewById(id);
      if (profilePercent == null) {
        break missingId;
      }

      id = R.id.profilePercentLayout;
      LinearLayout profilePercentLayout = rootView.findViewById(id);
      if (profilePercentLayout == null) {
        break missingId;
      }

      id = R.id.profilePercentProgress;
      ProgressBar profilePercentProgress = rootView.findViewById(id);
      if (profilePercentProgress == null) {
        break missingId;
      }

      id = R.id.profile_resume_view;
      LinearLayout profileResumeView = rootView.findViewById(id);
      if (profileResumeView == null) {
        break missingId;
      }

      id = R.id.resume;
      LinearLayout resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.resumeView;
      LinearLayout resumeView = rootView.findViewById(id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.reward_point;
      TextView rewardPoint = rootView.findViewById(id);
      if (rewardPoint == null) {
        break missingId;
      }

      // This line cannot break out of the block; a wrong root type throws ClassCastException here,
      // after all earlier ids have been found.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtConnection;
      TextView txtConnection = rootView.findViewById(id);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txtFollower;
      TextView txtFollower = rootView.findViewById(id);
      if (txtFollower == null) {
        break missingId;
      }

      id = R.id.userAbout;
      TextView userAbout = rootView.findViewById(id);
      if (userAbout == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root is cast again here, giving the same object
      // already held by rootLayout.
      return new ProfileBinding((LinearLayoutCompat) rootView, allFullImages, btnAboutTab,
          btnBarCode, btnEmail, btnMessage, btnMessageTab, btnPhone, btnSendRequest, btnWebsite,
          btndob, buttonTab, circleImage, companyName, connectionAndFollowerLayoutId,
          connectionContainer, connectionCount, creditLayout, designation, editProfile,
          editedDatetime, expandedImage, firstName, fullLastNameLayout, headerCoverImage,
          imageCircleFullLayout, lastName, layout1, layoutFirstLastName, lineBelowId, message,
          moreOption, nScrollView, photoName, profileContianer, profileHeading, profileHeadline,
          profilePercent, profilePercentLayout, profilePercentProgress, profileResumeView, resume,
          resumeView, rewardPoint, rootLayout, toolbar, txtConnection, txtFollower, userAbout,
          userLocation, userPhoto);
    }
    // Turns the numeric id into its "package:type/entry" name for the message. For example, a
    // missing toolbar reads "com.lanlefen:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way as any other null
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
