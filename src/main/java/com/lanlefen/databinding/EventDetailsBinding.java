/*
 * Gives typed access to the 21 views of the event_details layout. Besides plain text views, image
 * views and linear layouts, these include an AppCompat Toolbar and a SeeMoreTextView from the
 * app's own SDK package. It follows the same path as the other bindings. An inflate overload
 * inflates the layout and hands the root to bind, which resolves the IDs in alphabetical order of
 * field name, and only a complete set of views reaches the private constructor.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

public final class EventDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; bind casts it to LinearLayoutCompat, so the
   * layout's root element must be that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final TextView btnOnline;

  @NonNull
  public final TextView categorydata;

  /**
   * Declared as SeeMoreTextView, so the layout must use that class at R.id.detail; a plain
   * TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SeeMoreTextView detail;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventName1;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView function;

  @NonNull
  public final LinearLayoutCompat hostLayout;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView industryData;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final ImageView moreItemClick;

  @NonNull
  public final TextView seeMore;

  /**
   * The AppCompat Toolbar type, so the layout must use that class; a platform
   * android.widget.Toolbar at R.id.toolbar would fail the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind after every lookup succeeded, so no field is ever null.
   */
  private EventDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView attendingCount, @NonNull TextView btnOnline, @NonNull TextView categorydata,
      @NonNull SeeMoreTextView detail, @NonNull TextView email,
      @NonNull LinearLayoutCompat emailLayout, @NonNull ImageView eventImage,
      @NonNull TextView eventLocation, @NonNull TextView eventName, @NonNull TextView eventName1,
      @NonNull TextView eventTime, @NonNull TextView fee, @NonNull TextView function,
      @NonNull LinearLayoutCompat hostLayout, @NonNull TextView hostName,
      @NonNull TextView industryData, @NonNull LinearLayout layoutOffline,
      @NonNull LinearLayout layoutOnline, @NonNull ImageView moreItemClick,
      @NonNull TextView seeMore, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnOnline = btnOnline;
    this.categorydata = categorydata;
    this.detail = detail;
    this.email = email;
    this.emailLayout = emailLayout;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventName1 = eventName1;
    this.eventTime = eventTime;
    this.fee = fee;
    this.function = function;
    this.hostLayout = hostLayout;
    this.hostName = hostName;
    this.industryData = industryData;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.moreItemClick = moreItemClick;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
  }

  /**
   * Covariant return, so callers get the LinearLayoutCompat root directly.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and never attaches here; attaching is done
    // below so the returned view is the layout root.
    View root = inflater.inflate(R.layout.event_details, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly, and the view
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of field name, and the first null one decides which ID
   * the error names.
   */
  @NonNull
  public static EventDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break skips the return and lands on the throw, with id still set to the ID that just
    // failed.
    missingId: {
      id = R.id.attending_count;
      TextView attendingCount = rootView.findViewById(R.id.attending_count);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      TextView btnOnline = rootView.findViewById(R.id.btnOnline);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.categorydata;
      TextView categorydata = rootView.findViewById(R.id.categorydata);
      if (categorydata == null) {
        break missingId;
      }

      id = R.id.detail;
      SeeMoreTextView detail = rootView.findViewById(R.id.detail);
      if (detail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayoutCompat emailLayout = rootView.findViewById(R.id.email_layout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = rootView.findViewById(R.id.event_image);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = rootView.findViewById(R.id.event_location);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(R.id.event_name);
      if (eventName == null) {
        break missingId;
      }

      // event_name1 is a separate ID from event_name, and both must exist; finding one does not
      // satisfy the other.
      id = R.id.event_name1;
      TextView eventName1 = rootView.findViewById(R.id.event_name1);
      if (eventName1 == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(R.id.event_time);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(R.id.fee);
      if (fee == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = rootView.findViewById(R.id.function);
      if (function == null) {
        break missingId;
      }

      id = R.id.host_layout;
      LinearLayoutCompat hostLayout = rootView.findViewById(R.id.host_layout);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = rootView.findViewById(R.id.host_name);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.industry_data;
      TextView industryData = rootView.findViewById(R.id.industry_data);
      if (industryData == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      LinearLayout layoutOffline = rootView.findViewById(R.id.layout_offline);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layout_online;
      LinearLayout layoutOnline = rootView.findViewById(R.id.layout_online);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.more_item_click;
      ImageView moreItemClick = rootView.findViewById(R.id.more_item_click);
      if (moreItemClick == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(R.id.see_more);
      if (seeMore == null) {
        break missingId;
      }

      // Looked up last, so a layout lacking only the toolbar fails only after the 20 earlier
      // lookups succeed.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is unchecked, so a root of another class throws
      // ClassCastException here.
      return new EventDetailsBinding((LinearLayoutCompat) rootView, attendingCount, btnOnline,
          categorydata, detail, email, emailLayout, eventImage, eventLocation, eventName,
          eventName1, eventTime, fee, function, hostLayout, hostName, industryData, layoutOffline,
          layoutOnline, moreItemClick, seeMore, toolbar);
    }
    // Converts the failed ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
