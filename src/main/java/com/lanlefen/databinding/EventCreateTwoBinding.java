/*
 * Gives typed access to the 29 views of the event_create_two layout: edit texts, spinners, radio
 * buttons, a check box, image views, text views and nested layouts. Every path ends in bind.
 * Either inflate overload inflates the layout and passes its root to bind, or a caller hands bind
 * a view that was inflated elsewhere. bind resolves each ID and stops with an exception at the
 * first one that is absent; otherwise it builds the binding through the private constructor. The
 * object holds only final references, so it keeps the views found at bind time and never searches
 * the tree again.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class EventCreateTwoBinding implements ViewBinding {
  /**
   * Top of the bound tree, handed back unchanged by getRoot; it is the same view passed to bind,
   * not a copy or a lookup result.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addressLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox ckbFee;

  @NonNull
  public final AppCompatSpinner currency;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final EditText endTime;

  @NonNull
  public final AppCompatSpinner eventCreateLx;

  @NonNull
  public final AppCompatSpinner eventCreateType;

  @NonNull
  public final LinearLayoutCompat eventEnd;

  @NonNull
  public final ImageView eventEndImage;

  @NonNull
  public final LinearLayoutCompat eventHostTypeLayout;

  @NonNull
  public final AppCompatEditText eventLink;

  @NonNull
  public final AppCompatEditText eventLocation;

  @NonNull
  public final LinearLayoutCompat eventModeLayout;

  @NonNull
  public final AppCompatEditText eventRegistration;

  @NonNull
  public final LinearLayoutCompat eventRegistrationLayout;

  @NonNull
  public final LinearLayoutCompat eventStart;

  @NonNull
  public final ImageView eventStartImage;

  @NonNull
  public final TextView eventStartText;

  @NonNull
  public final LinearLayoutCompat linkLayout;

  @NonNull
  public final EditText price;

  @NonNull
  public final RadioButton rdbOffline;

  @NonNull
  public final RadioButton rdbOnline;

  @NonNull
  public final RadioButton rdbPrivate;

  @NonNull
  public final RadioButton rdbPublic;

  @NonNull
  public final EditText startDate;

  @NonNull
  public final EditText startTime;

  /**
   * Private, so bind is the only way to get an instance. bind returns before reaching here
   * whenever any lookup yields null, so every field of a built binding holds a non-null view.
   */
  private EventCreateTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addressLayout, @NonNull TextView btnNext, @NonNull CheckBox ckbFee,
      @NonNull AppCompatSpinner currency, @NonNull EditText email,
      @NonNull LinearLayoutCompat emailLayout, @NonNull EditText endDate, @NonNull EditText endTime,
      @NonNull AppCompatSpinner eventCreateLx, @NonNull AppCompatSpinner eventCreateType,
      @NonNull LinearLayoutCompat eventEnd, @NonNull ImageView eventEndImage,
      @NonNull LinearLayoutCompat eventHostTypeLayout, @NonNull AppCompatEditText eventLink,
      @NonNull AppCompatEditText eventLocation, @NonNull LinearLayoutCompat eventModeLayout,
      @NonNull AppCompatEditText eventRegistration,
      @NonNull LinearLayoutCompat eventRegistrationLayout, @NonNull LinearLayoutCompat eventStart,
      @NonNull ImageView eventStartImage, @NonNull TextView eventStartText,
      @NonNull LinearLayoutCompat linkLayout, @NonNull EditText price,
      @NonNull RadioButton rdbOffline, @NonNull RadioButton rdbOnline,
      @NonNull RadioButton rdbPrivate, @NonNull RadioButton rdbPublic, @NonNull EditText startDate,
      @NonNull EditText startTime) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnNext = btnNext;
    this.ckbFee = ckbFee;
    this.currency = currency;
    this.email = email;
    this.emailLayout = emailLayout;
    this.endDate = endDate;
    this.endTime = endTime;
    this.eventCreateLx = eventCreateLx;
    this.eventCreateType = eventCreateType;
    this.eventEnd = eventEnd;
    this.eventEndImage = eventEndImage;
    this.eventHostTypeLayout = eventHostTypeLayout;
    this.eventLink = eventLink;
    this.eventLocation = eventLocation;
    this.eventModeLayout = eventModeLayout;
    this.eventRegistration = eventRegistration;
    this.eventRegistrationLayout = eventRegistrationLayout;
    this.eventStart = eventStart;
    this.eventStartImage = eventStartImage;
    this.eventStartText = eventStartText;
    this.linkLayout = linkLayout;
    this.price = price;
    this.rdbOffline = rdbOffline;
    this.rdbOnline = rdbOnline;
    this.rdbPrivate = rdbPrivate;
    this.rdbPublic = rdbPublic;
    this.startDate = startDate;
    this.startTime = startTime;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayoutCompat
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated view detached, and with no parent the root element's layout attributes are
   * not resolved against any container.
   */
  @NonNull
  public static EventCreateTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent only reaches the inflater and never reaches addView, because attachToParent
    // is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCreateTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to build layout parameters, and attaching is done separately below so that the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.event_create_two, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if an ID is missing the view is still
    // attached when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, because findViewById checks the root
   * and its descendants. findViewById is generic, so a match of the wrong widget class fails with
   * ClassCastException at its assignment rather than as a missing view.
   */
  @NonNull
  public static EventCreateTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still holding the ID whose lookup failed. For example, if address_layout and btn_next are
    // found but ckb_fee is not, id ends as R.id.ckb_fee. Only that name is reported, even if later
    // views are also absent.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the searched view when
      // the null check breaks out.
      id = R.id.address_layout;
      LinearLayoutCompat addressLayout = rootView.findViewById(R.id.address_layout);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ckb_fee;
      CheckBox ckbFee = rootView.findViewById(R.id.ckb_fee);
      if (ckbFee == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatSpinner currency = rootView.findViewById(R.id.currency);
      if (currency == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayoutCompat emailLayout = rootView.findViewById(R.id.email_layout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      EditText endDate = rootView.findViewById(R.id.end_date);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      EditText endTime = rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.event_create_lx;
      AppCompatSpinner eventCreateLx = rootView.findViewById(R.id.event_create_lx);
      if (eventCreateLx == null) {
        break missingId;
      }

      id = R.id.event_create_type;
      AppCompatSpinner eventCreateType = rootView.findViewById(R.id.event_create_type);
      if (eventCreateType == null) {
        break missingId;
      }

      id = R.id.event_end;
      LinearLayoutCompat eventEnd = rootView.findViewById(R.id.event_end);
      if (eventEnd == null) {
        break missingId;
      }

      id = R.id.event_end_image;
      ImageView eventEndImage = rootView.findViewById(R.id.event_end_image);
      if (eventEndImage == null) {
        break missingId;
      }

      id = R.id.event_host_type_layout;
      LinearLayoutCompat eventHostTypeLayout = rootView.findViewById(R.id.event_host_type_layout);
      if (eventHostTypeLayout == null) {
        break missingId;
      }

      id = R.id.event_link;
      AppCompatEditText eventLink = rootView.findViewById(R.id.event_link);
      if (eventLink == null) {
        break missingId;
      }

      id = R.id.event_location;
      AppCompatEditText eventLocation = rootView.findViewById(R.id.event_location);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_mode_layout;
      LinearLayoutCompat eventModeLayout = rootView.findViewById(R.id.event_mode_layout);
      if (eventModeLayout == null) {
        break missingId;
      }

      id = R.id.event_registration;
      AppCompatEditText eventRegistration = rootView.findViewById(R.id.event_registration);
      if (eventRegistration == null) {
        break missingId;
      }

      id = R.id.event_registration_layout;
      LinearLayoutCompat eventRegistrationLayout = rootView.findViewById(R.id.event_registration_layout);
      if (eventRegistrationLayout == null) {
        break missingId;
      }

      id = R.id.event_start;
      LinearLayoutCompat eventStart = rootView.findViewById(R.id.event_start);
      if (eventStart == null) {
        break missingId;
      }

      id = R.id.event_start_image;
      ImageView eventStartImage = rootView.findViewById(R.id.event_start_image);
      if (eventStartImage == null) {
        break missingId;
      }

      id = R.id.event_start_text;
      TextView eventStartText = rootView.findViewById(R.id.event_start_text);
      if (eventStartText == null) {
        break missingId;
      }

      id = R.id.link_layout;
      LinearLayoutCompat linkLayout = rootView.findViewById(R.id.link_layout);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.rdb_offline;
      RadioButton rdbOffline = rootView.findViewById(R.id.rdb_offline);
      if (rdbOffline == null) {
        break missingId;
      }

      id = R.id.rdb_online;
      RadioButton rdbOnline = rootView.findViewById(R.id.rdb_online);
      if (rdbOnline == null) {
        break missingId;
      }

      id = R.id.rdb_private;
      RadioButton rdbPrivate = rootView.findViewById(R.id.rdb_private);
      if (rdbPrivate == null) {
        break missingId;
      }

      id = R.id.rdb_public;
      RadioButton rdbPublic = rootView.findViewById(R.id.rdb_public);
      if (rdbPublic == null) {
        break missingId;
      }

      id = R.id.start_date;
      EditText startDate = rootView.findViewById(R.id.start_date);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      EditText startTime = rootView.findViewById(R.id.start_time);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The unchecked cast means a root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new EventCreateTwoBinding((LinearLayoutCompat) rootView, addressLayout, btnNext,
          ckbFee, currency, email, emailLayout, endDate, endTime, eventCreateLx, eventCreateType,
          eventEnd, eventEndImage, eventHostTypeLayout, eventLink, eventLocation, eventModeLayout,
          eventRegistration, eventRegistrationLayout, eventStart, eventStartImage, eventStartText,
          linkLayout, price, rdbOffline, rdbOnline, rdbPrivate, rdbPublic, startDate, startTime);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause, and a binding is never returned half-built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
