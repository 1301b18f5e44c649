/*
 * Holds typed references to the views of the event_past_row layout, whose root is a CardView.
 * Callers get an instance only through the static inflate and bind methods. inflate builds the
 * view tree from R.layout.event_past_row and hands its root to bind. bind looks up twelve child
 * views by id and passes them, with the root, to the private constructor. If any lookup returns
 * null, bind throws rather than return a partly filled binding, so every public field is non-null
 * once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout file {@code res/layout/event_past_row.xml}. Use the
 * {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventPastRowBinding implements ViewBinding {
  /**
   * The view that bind received, cast there to CardView and returned unchanged by getRoot; a root
   * of any other type makes bind fail with ClassCastException.
   */
  private final CardView rootView;

  public final TextView attendingCount;

  public final Button btnEdit;

  public final Button btnInvite;

  public final LinearLayoutCompat cancelLayout;

  public final TextView eventCaategory;

  public final TextView eventLocation;

  public final TextView eventName;

  public final TextView eventStartDateTime;

  public final RoundedImageView image;

  public final LinearLayoutCompat layoutButton;

  public final ImageView type;

  public final TextView typeText;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null before it is stored.
   */
  private EventPastRowBinding(CardView rootView, TextView attendingCount, Button btnEdit,
      Button btnInvite, LinearLayoutCompat cancelLayout, TextView eventCaategory,
      TextView eventLocation, TextView eventName, TextView eventStartDateTime,
      RoundedImageView image, LinearLayoutCompat layoutButton, ImageView type, TextView typeText) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnEdit = btnEdit;
    this.btnInvite = btnInvite;
    this.cancelLayout = cancelLayout;
    this.eventCaategory = eventCaategory;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventStartDateTime = eventStartDateTime;
    this.image = image;
    this.layoutButton = layoutButton;
    this.type = type;
    this.typeText = typeText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPastRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflater no container to build layout params from, so the
    // root's layout_ attributes in the XML are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attachToRoot
    // stays false because inflate with true would return the parent, not the layout's own root
    // that bind needs.
    View root = inflater.inflate(R.layout.event_past_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPastRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the exception names the
      // first one reached; with both btn_edit and type missing it reports btn_edit.
      id = R.id.attending_count;
      // findViewById checks the root and its descendants, and if an id occurs more than once it
      // returns the first match, so only that view is bound.
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayoutCompat cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.event_caategory;
      TextView eventCaategory = rootView.findViewById(id);
      if (eventCaategory == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_start_date_time;
      TextView eventStartDateTime = rootView.findViewById(id);
      if (eventStartDateTime == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayoutCompat layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root is not a CardView.
      return new EventPastRowBinding((CardView) rootView, attendingCount, btnEdit, btnInvite,
          cancelLayout, eventCaategory, eventLocation, eventName, eventStartDateTime, image,
          layoutButton, type, typeText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives it in
    // package:type/entry form, so the message reads like Missing required view with ID:
    // <package>:id/btn_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
