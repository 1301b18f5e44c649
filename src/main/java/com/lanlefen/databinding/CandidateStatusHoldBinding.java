/*
 * Binds the candidate_status_hold layout, whose children have the same IDs and types as the apply
 * and shortlist variants: a submit Button, a CircleImageView, a RelativeLayout, an ImageView, a
 * Spinner and five TextViews. inflate creates the tree from the layout and passes its root to
 * bind. bind must find every child before the private constructor runs, so each final public field
 * is non-null for as long as the binding exists.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CandidateStatusHoldBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers can add the view themselves after inflating without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CircleImageView canPic;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final TextView desination;

  @NonNull
  public final Spinner jobStatus;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private CandidateStatusHoldBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CircleImageView canPic, @NonNull RelativeLayout cardviewFullLayout,
      @NonNull TextView companyName, @NonNull ImageView crossIcon, @NonNull TextView desination,
      @NonNull Spinner jobStatus, @NonNull TextView photoName, @NonNull TextView status,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.canPic = canPic;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.crossIcon = crossIcon;
    this.desination = desination;
    this.jobStatus = jobStatus;
    this.photoName = photoName;
    this.status = status;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateStatusHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateStatusHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the inflater compute layout params from that
    // parent. Attaching afterwards keeps bind working on the layout root instead of the parent.
    View root = inflater.inflate(R.layout.candidate_status_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateStatusHoldBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this labeled block early, with id naming the missing view. The
    // statements after the block convert it with getResourceName and throw, so no partly built
    // binding is returned.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.can_pic;
      CircleImageView canPic = rootView.findViewById(id);
      if (canPic == null) {
        break missingId;
      }

      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.desination;
      TextView desination = rootView.findViewById(id);
      if (desination == null) {
        break missingId;
      }

      id = R.id.jobStatus;
      // Typed lookup: if the view with this ID is some other widget type, the assignment throws
      // ClassCastException before the null check is reached.
      Spinner jobStatus = rootView.findViewById(id);
      if (jobStatus == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast waits until here, so even with all ten children present, a root of another
      // ViewGroup type still fails with ClassCastException.
      return new CandidateStatusHoldBinding((LinearLayout) rootView, btnSubmit, canPic,
          cardviewFullLayout, companyName, crossIcon, desination, jobStatus, photoName, status,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
