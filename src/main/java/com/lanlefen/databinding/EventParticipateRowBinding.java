/*
 * Binds an inflated event_participate_row layout, a CardView root with twelve children, among them
 * a single withdrawn button, the owner-name text and a button row. The inflate methods create the
 * tree, attach it only when asked, and pass the root to bind. bind fetches each child by id in a
 * fixed order and stops at the first absent one, reporting it by resource name in a
 * NullPointerException. A returned instance therefore always has all fields set, and none change
 * afterwards.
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

public final class EventParticipateRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the CardView that bind cast the incoming view to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final Button btnWithdrawn;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  @NonNull
  public final TextView eventCaategory;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventOwnerName;

  @NonNull
  public final TextView eventStartDateTime;

  @NonNull
  public final ImageView fragmentEventDataAdapterExpertizeIconId;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  /**
   * Private so instances come only from bind, after each view passed here was found.
   */
  private EventParticipateRowBinding(@NonNull CardView rootView, @NonNull TextView attendingCount,
      @NonNull Button btnWithdrawn, @NonNull LinearLayoutCompat cancelLayout,
      @NonNull TextView eventCaategory, @NonNull TextView eventLocation,
      @NonNull TextView eventName, @NonNull TextView eventOwnerName,
      @NonNull TextView eventStartDateTime, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layoutButton) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnWithdrawn = btnWithdrawn;
    this.cancelLayout = cancelLayout;
    this.eventCaategory = eventCaategory;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventOwnerName = eventOwnerName;
    this.eventStartDateTime = eventStartDateTime;
    this.fragmentEventDataAdapterExpertizeIconId = fragmentEventDataAdapterExpertizeIconId;
    this.image = image;
    this.layout4 = layout4;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventParticipateRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventParticipateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned View is the row root and not parent. A given
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.event_participate_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. That case requires a non-null parent, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventParticipateRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.attending_count;
      // Each findViewById walks rootView and its descendants. The result is cast to the declared
      // type, so an id on a view of the wrong class throws ClassCastException, not the
      // missing-view error.
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      // This row's single action button is checked right after attending_count. If it is absent,
      // every later id is skipped and this one is reported.
      id = R.id.btn_withdrawn;
      Button btnWithdrawn = rootView.findViewById(id);
      if (btnWithdrawn == null) {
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

      id = R.id.event_Owner_name;
      TextView eventOwnerName = rootView.findViewById(id);
      if (eventOwnerName == null) {
        break missingId;
      }

      id = R.id.event_Start_DateTime;
      TextView eventStartDateTime = rootView.findViewById(id);
      if (eventStartDateTime == null) {
        break missingId;
      }

      id = R.id.fragment_event_data_adapter_expertize_icon_id;
      ImageView fragmentEventDataAdapterExpertizeIconId = rootView.findViewById(id);
      if (fragmentEventDataAdapterExpertizeIconId == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayoutCompat layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires rootView to be a
      // CardView.
      return new EventParticipateRowBinding((CardView) rootView, attendingCount, btnWithdrawn,
          cancelLayout, eventCaategory, eventLocation, eventName, eventOwnerName,
          eventStartDateTime, fragmentEventDataAdapterExpertizeIconId, image, layout4, layoutButton);
    }
    // id still names the failing lookup. If only layoutButton is missing, the eleven earlier views
    // are found, id ends at R.id.layoutButton, and the message ends with a name of the form
    // package:id/layoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
