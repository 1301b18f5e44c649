/*
 * Holds direct references to the views of the user_activity layout: a LinearLayoutCompat root,
 * eight Buttons, a Toolbar, a TextView and a FrameLayout. Both inflate overloads build the tree
 * from R.layout.user_activity and pass its root to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * it call the private constructor, so a returned instance has every public field set.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class UserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnArticle;

  @NonNull
  public final Button btnClub;

  @NonNull
  public final Button btnEvent;

  @NonNull
  public final Button btnJob;

  @NonNull
  public final Button btnNetwork;

  @NonNull
  public final Button btnPoll;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout userActivity;

  private UserActivityBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAll,
      @NonNull Button btnArticle, @NonNull Button btnClub, @NonNull Button btnEvent,
      @NonNull Button btnJob, @NonNull Button btnNetwork, @NonNull Button btnPoll,
      @NonNull Button btnPost, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull FrameLayout userActivity) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnArticle = btnArticle;
    this.btnClub = btnClub;
    this.btnEvent = btnEvent;
    this.btnJob = btnJob;
    this.btnNetwork = btnNetwork;
    this.btnPoll = btnPoll;
    this.btnPost = btnPost;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.userActivity = userActivity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and with attachToParent
    // false it is never added to one, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // call returns the layout's root, not the parent; adding it is done by hand below.
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup failed: if btn_all and btn_article are found but btn_club is not, id equals
    // R.id.btn_club when the message is built.
    missingId: {
      id = R.id.btn_all;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // Button on assignment, so a view with this ID of another type throws ClassCastException
      // instead of reaching the null check.
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_article;
      Button btnArticle = rootView.findViewById(id);
      if (btnArticle == null) {
        break missingId;
      }

      id = R.id.btn_club;
      Button btnClub = rootView.findViewById(id);
      if (btnClub == null) {
        break missingId;
      }

      id = R.id.btn_event;
      Button btnEvent = rootView.findViewById(id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.btn_job;
      Button btnJob = rootView.findViewById(id);
      if (btnJob == null) {
        break missingId;
      }

      id = R.id.btn_network;
      Button btnNetwork = rootView.findViewById(id);
      if (btnNetwork == null) {
        break missingId;
      }

      id = R.id.btn_poll;
      Button btnPoll = rootView.findViewById(id);
      if (btnPoll == null) {
        break missingId;
      }

      id = R.id.btn_post;
      Button btnPost = rootView.findViewById(id);
      if (btnPost == null) {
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

      id = R.id.user_activity;
      FrameLayout userActivity = rootView.findViewById(id);
      if (userActivity == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // LinearLayoutCompat fails here with ClassCastException, after every lookup has succeeded.
      return new UserActivityBinding((LinearLayoutCompat) rootView, btnAll, btnArticle, btnClub,
          btnEvent, btnJob, btnNetwork, btnPoll, btnPost, toolbar, toolbarTitle, userActivity);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.lanlefen:id/btn_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
