/*
 * Wraps the interest_view layout so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up every required child by id, then either builds an
 * instance or throws naming the first absent view. Because an instance exists only after all
 * lookups succeed, each field stays non-null for the object's lifetime.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InterestViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with the RelativeLayout
   * type that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final TextView btnViewAttachment;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView entityName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout interestUserLayoutId;

  @NonNull
  public final TextView milestone;

  @NonNull
  public final TextView mode;

  @NonNull
  public final NestedScrollView scrollBar;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView years;

  /**
   * Private so that bind is the only route to an instance, which means every argument has already
   * passed a null check; references are stored as given.
   */
  private InterestViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull ImageView btnDislike,
      @NonNull ImageView btnLike, @NonNull ImageView btnMessage,
      @NonNull TextView btnViewAttachment, @NonNull TextView details, @NonNull TextView entityName,
      @NonNull ImageView image, @NonNull LinearLayout interestUserLayoutId,
      @NonNull TextView milestone, @NonNull TextView mode, @NonNull NestedScrollView scrollBar,
      @NonNull TextView subCategory, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView userName, @NonNull TextView years) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnMessage = btnMessage;
    this.btnViewAttachment = btnViewAttachment;
    this.details = details;
    this.entityName = entityName;
    this.image = image;
    this.interestUserLayoutId = interestUserLayoutId;
    this.milestone = milestone;
    this.mode = mode;
    this.scrollBar = scrollBar;
    this.subCategory = subCategory;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userName = userName;
    this.years = years;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent the inflater has no container to derive layout parameters from,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InterestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent while still returning the inflated root; with true it would return the parent
    // instead, and bind's RelativeLayout cast would then act on the wrong view.
    View root = inflater.inflate(R.layout.interest_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // that view. For example, if btn_like is absent, attachment_layout and btn_dislike pass, id
    // holds R.id.btn_like, and the exception reports it. findViewById searches rootView itself and
    // its descendants.
    missingId: {
      id = R.id.attachment_layout;
      LinearLayout attachmentLayout = rootView.findViewById(id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      ImageView btnDislike = rootView.findViewById(id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_view_attachment;
      TextView btnViewAttachment = rootView.findViewById(id);
      if (btnViewAttachment == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.entity_name;
      TextView entityName = rootView.findViewById(id);
      if (entityName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.interest_user_layout_id;
      LinearLayout interestUserLayoutId = rootView.findViewById(id);
      if (interestUserLayoutId == null) {
        break missingId;
      }

      id = R.id.milestone;
      TextView milestone = rootView.findViewById(id);
      if (milestone == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.scroll_bar;
      NestedScrollView scrollBar = rootView.findViewById(id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.sub_category;
      TextView subCategory = rootView.findViewById(id);
      if (subCategory == null) {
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

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a RelativeLayout, even if every
      // child was found.
      return new InterestViewBinding((RelativeLayout) rootView, attachmentLayout, btnDislike,
          btnLike, btnMessage, btnViewAttachment, details, entityName, image, interestUserLayoutId,
          milestone, mode, scrollBar, subCategory, toolbar, toolbarTitle, userName, years);
    }
    // Reached only through a break; the numeric id is turned into its package:type/entry resource
    // name so the message identifies the layout element rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
