/*
 * Binds the club_event_list_row layout, rooted at a CardView, to an object holding two buttons,
 * three text views and a RoundedImageView. Both inflate overloads inflate without attaching, add
 * the root to a parent if asked, and pass it to bind. bind checks six IDs in a fixed order and
 * either builds the instance or throws, naming the first absent ID.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ClubEventListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBookmark;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final RoundedImageView roundImage;

  /**
   * Private, so the fields can only be filled by bind with views already found under rootView.
   */
  private ClubEventListRowBinding(@NonNull CardView rootView, @NonNull Button btnBookmark,
      @NonNull Button btnEdit, @NonNull TextView eventDate, @NonNull TextView eventName,
      @NonNull TextView eventTime, @NonNull RoundedImageView roundImage) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnEdit = btnEdit;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubEventListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubEventListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies LayoutParams; addView does the attaching, and bind
    // always receives the layout's CardView root.
    View root = inflater.inflate(R.layout.club_event_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.btn_bookmark is the same constant used by the club discover row, but findViewById
   * searches only under this rootView, so the two layouts do not interfere.
   */
  @NonNull
  public static ClubEventListRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still set. If event_date and round_image are both absent,
    // event_date is reported because it is checked first.
    missingId: {
      id = R.id.btn_bookmark;
      Button btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = rootView.findViewById(id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.round_image;
      RoundedImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // The CardView cast runs after all six lookups, so a wrong root type that still holds every
      // ID fails with ClassCastException.
      return new ClubEventListRowBinding((CardView) rootView, btnBookmark, btnEdit, eventDate,
          eventName, eventTime, roundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
