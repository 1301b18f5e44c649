/*
 * Wraps one inflated event_hosted_row layout, a CardView root, and exposes its twelve child views
 * as final fields that are looked up once. Both inflate methods end in bind, and a caller that
 * already holds the row view can call bind directly. bind either returns a complete object or
 * throws, naming the first id it could not find. Code holding an instance can therefore use every
 * field without null checks.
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

public final class EventHostedRowBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  @NonNull
  public final TextView eventCaategory;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventStartDateTime;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final ImageView type;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so bind is the only way to get an instance, and bind has already found every
   * argument.
   */
  private EventHostedRowBinding(@NonNull CardView rootView, @NonNull TextView attendingCount,
      @NonNull Button btnEdit, @NonNull Button btnInvite, @NonNull LinearLayoutCompat cancelLayout,
      @NonNull TextView eventCaategory, @NonNull TextView eventLocation,
      @NonNull TextView eventName, @NonNull TextView eventStartDateTime,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat layoutButton,
      @NonNull ImageView type, @NonNull TextView typeText) {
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
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHostedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no parent to build layout
    // parameters, and nothing is attached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHostedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the row root and not
    // the parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.event_hosted_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHostedRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.attending_count;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the card. The declared type is cast from whatever view carries the id.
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

      id = R.id.cancel_layout;
      LinearLayoutCompat cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.eventCaategory;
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

      id = R.id.event_Start_DateTime;
      TextView eventStartDateTime = rootView.findViewById(id);
      if (eventStartDateTime == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayoutCompat layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast then requires the layout root to
      // be a CardView and throws ClassCastException otherwise.
      return new EventHostedRowBinding((CardView) rootView, attendingCount, btnEdit, btnInvite,
          cancelLayout, eventCaategory, eventLocation, eventName, eventStartDateTime, image,
          layoutButton, type, typeText);
    }
    // id still holds the id that failed. If btn_invite is absent, attendingCount and btnEdit are
    // found, the break leaves R.id.btn_invite in id, and the message ends with a name of the form
    // package:id/btn_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
