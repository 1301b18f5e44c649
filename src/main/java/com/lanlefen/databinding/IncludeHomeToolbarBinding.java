/*
 * Binds the include_home_toolbar layout, a RelativeLayout root holding four image buttons, two
 * counter TextViews with their RelativeLayout containers, and a SearchView. inflate creates the
 * tree and hands it to bind. bind looks up nine children by id in a fixed order and casts the
 * root, which is exposed both through getRoot and through homeToolbar. The first id not found
 * stops bind with a NullPointerException naming that id, so every field of a returned binding is
 * set.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class IncludeHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNotification;

  @NonNull
  public final ImageView btnStartDrawer;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView homeLogo;

  /**
   * The same instance as rootView; it is not found by an id lookup.
   */
  @NonNull
  public final RelativeLayout homeToolbar;

  /**
   * The counter text and the RelativeLayout that wraps it are bound separately, so callers can set
   * the text or act on the container on its own.
   */
  @NonNull
  public final TextView messageCounter;

  @NonNull
  public final RelativeLayout messageCounterView;

  @NonNull
  public final TextView notificationCounter;

  @NonNull
  public final RelativeLayout notificationCounterView;

  @NonNull
  public final SearchView searchView;

  private IncludeHomeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnNotification, @NonNull ImageView btnStartDrawer, @NonNull ImageView chat,
      @NonNull ImageView homeLogo, @NonNull RelativeLayout homeToolbar,
      @NonNull TextView messageCounter, @NonNull RelativeLayout messageCounterView,
      @NonNull TextView notificationCounter, @NonNull RelativeLayout notificationCounterView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnStartDrawer = btnStartDrawer;
    this.chat = chat;
    this.homeLogo = homeLogo;
    this.homeToolbar = homeToolbar;
    this.messageCounter = messageCounter;
    this.messageCounterView = messageCounterView;
    this.notificationCounter = notificationCounter;
    this.notificationCounterView = notificationCounterView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value passed to bind; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.include_home_toolbar, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return with id naming the lookup that failed.
    missingId: {
      id = R.id.btn_notification;
      ImageView btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_start_drawer;
      ImageView btnStartDrawer = rootView.findViewById(id);
      if (btnStartDrawer == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = rootView.findViewById(id);
      if (homeLogo == null) {
        break missingId;
      }

      // This cast sits between the id lookups and does not update id; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first four lookups have already
      // passed.
      RelativeLayout homeToolbar = (RelativeLayout) rootView;

      id = R.id.message_counter;
      TextView messageCounter = rootView.findViewById(id);
      if (messageCounter == null) {
        break missingId;
      }

      id = R.id.message_counter_view;
      RelativeLayout messageCounterView = rootView.findViewById(id);
      if (messageCounterView == null) {
        break missingId;
      }

      id = R.id.notification_counter;
      TextView notificationCounter = rootView.findViewById(id);
      if (notificationCounter == null) {
        break missingId;
      }

      id = R.id.notification_counter_view;
      RelativeLayout notificationCounterView = rootView.findViewById(id);
      if (notificationCounterView == null) {
        break missingId;
      }

      // The androidx SearchView type; a view with this id of another type fails the assignment
      // with ClassCastException.
      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed and the root cast has passed.
      return new IncludeHomeToolbarBinding((RelativeLayout) rootView, btnNotification,
          btnStartDrawer, chat, homeLogo, homeToolbar, messageCounter, messageCounterView,
          notificationCounter, notificationCounterView, searchView);
    }
    // Only the first missing id is reported, because lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
