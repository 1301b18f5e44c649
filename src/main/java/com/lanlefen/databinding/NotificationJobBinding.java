/*
 * Binds the notification_job layout, exposing its views as public final fields so callers need no
 * lookups of their own. inflate creates the tree from the layout, may add it to a parent, then
 * calls bind; bind can also be used alone on a tree inflated elsewhere. bind queries a fixed list
 * of ids in order and aborts with a NullPointerException naming the first missing one. Only after
 * all are found does it cast the root to RelativeLayout and call the private constructor. Its
 * user-name container comes from job_user_name_layout, not the user_name_layout id the other
 * notification bindings use.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationJobBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as notificationJobLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout jobBox;

  @NonNull
  public final Button jobBtnApply;

  @NonNull
  public final Button jobBtnCancel;

  @NonNull
  public final TextView jobCompanyName;

  @NonNull
  public final TextView jobFirstName;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobPhotoName;

  @NonNull
  public final ImageView jobPostAction;

  @NonNull
  public final TextView jobShareText;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final LinearLayout jobUserNameLayout;

  @NonNull
  public final CircleImageView jobUserPhoto;

  @NonNull
  public final RelativeLayout jobUserPhotoArea;

  @NonNull
  public final TextView jobUserPostDatetime;

  /**
   * Found by R.id.layout1; it is required like every other field, so removing that id from the
   * layout breaks binding.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * Filled from the cast root, not from a lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout notificationJobLayout;

  /**
   * Private, reached only from bind once every reference has been checked for null.
   */
  private NotificationJobBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout jobBox,
      @NonNull Button jobBtnApply, @NonNull Button jobBtnCancel,
      @NonNull TextView jobCompanyName, @NonNull TextView jobFirstName,
      @NonNull TextView jobLocation, @NonNull TextView jobName,
      @NonNull TextView jobPhotoName, @NonNull ImageView jobPostAction,
      @NonNull TextView jobShareText, @NonNull TextView jobType,
      @NonNull LinearLayout jobUserNameLayout, @NonNull CircleImageView jobUserPhoto,
      @NonNull RelativeLayout jobUserPhotoArea, @NonNull TextView jobUserPostDatetime,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout notificationJobLayout) {
    this.rootView = rootView;
    this.jobBox = jobBox;
    this.jobBtnApply = jobBtnApply;
    this.jobBtnCancel = jobBtnCancel;
    this.jobCompanyName = jobCompanyName;
    this.jobFirstName = jobFirstName;
    this.jobLocation = jobLocation;
    this.jobName = jobName;
    this.jobPhotoName = jobPhotoName;
    this.jobPostAction = jobPostAction;
    this.jobShareText = jobShareText;
    this.jobType = jobType;
    this.jobUserNameLayout = jobUserNameLayout;
    this.jobUserPhoto = jobUserPhoto;
    this.jobUserPhotoArea = jobUserPhotoArea;
    this.jobUserPostDatetime = jobUserPostDatetime;
    this.layout1 = layout1;
    this.notificationJobLayout = notificationJobLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params apply to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind needs; a given parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.notification_job, parent, false);
    // True needs a non-null parent, as addView is called on it; attaching happens before bind, so
    // a bind failure leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of this labeled block to the throw at the end, with id naming the
    // view not found.
    missingId: {
      // For example, with jobBox, jobBtnApply and jobBtnCancel present but jobCompanyName absent,
      // the block exits holding R.id.jobCompanyName.
      id = R.id.jobBox;
      LinearLayout jobBox = rootView.findViewById(R.id.jobBox);
      if (jobBox == null) {
        break missingId;
      }

      id = R.id.jobBtnApply;
      Button jobBtnApply = rootView.findViewById(R.id.jobBtnApply);
      if (jobBtnApply == null) {
        break missingId;
      }

      id = R.id.jobBtnCancel;
      Button jobBtnCancel = rootView.findViewById(R.id.jobBtnCancel);
      if (jobBtnCancel == null) {
        break missingId;
      }

      id = R.id.jobCompanyName;
      TextView jobCompanyName = rootView.findViewById(R.id.jobCompanyName);
      if (jobCompanyName == null) {
        break missingId;
      }

      id = R.id.jobFirstName;
      TextView jobFirstName = rootView.findViewById(R.id.jobFirstName);
      if (jobFirstName == null) {
        break missingId;
      }

      id = R.id.jobLocation;
      TextView jobLocation = rootView.findViewById(R.id.jobLocation);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = rootView.findViewById(R.id.jobName);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.jobPhotoName;
      TextView jobPhotoName = rootView.findViewById(R.id.jobPhotoName);
      if (jobPhotoName == null) {
        break missingId;
      }

      id = R.id.jobPostAction;
      ImageView jobPostAction = rootView.findViewById(R.id.jobPostAction);
      if (jobPostAction == null) {
        break missingId;
      }

      id = R.id.jobShareText;
      TextView jobShareText = rootView.findViewById(R.id.jobShareText);
      if (jobShareText == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = rootView.findViewById(R.id.jobType);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.job_user_name_layout;
      LinearLayout jobUserNameLayout = rootView.findViewById(R.id.job_user_name_layout);
      if (jobUserNameLayout == null) {
        break missingId;
      }

      id = R.id.jobUserPhoto;
      CircleImageView jobUserPhoto = rootView.findViewById(R.id.jobUserPhoto);
      if (jobUserPhoto == null) {
        break missingId;
      }

      id = R.id.jobUserPhotoArea;
      RelativeLayout jobUserPhotoArea = rootView.findViewById(R.id.jobUserPhotoArea);
      if (jobUserPhotoArea == null) {
        break missingId;
      }

      id = R.id.jobUserPostDatetime;
      TextView jobUserPostDatetime = rootView.findViewById(R.id.jobUserPostDatetime);
      if (jobUserPostDatetime == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      // The cast comes only after every lookup, so here a missing id is reported before a root of
      // the wrong type raises ClassCastException.
      RelativeLayout notificationJobLayout = (RelativeLayout) rootView;

      return new NotificationJobBinding((RelativeLayout) rootView, jobBox, jobBtnApply, jobBtnCancel,
          jobCompanyName, jobFirstName, jobLocation, jobName, jobPhotoName, jobPostAction,
          jobShareText, jobType, jobUserNameLayout, jobUserPhoto, jobUserPhotoArea,
          jobUserPostDatetime, layout1, notificationJobLayout);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message point
    // at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field: no binding is built with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
