/*
 * Binds the event_saved_row layout, whose root is a CardView, to twelve typed view fields covering
 * the event text, an image, an icon, the withdraw button and its containers. The ids it looks up
 * match those of the requested-event row except for the button, which is btnWithdrawn. Both
 * inflate paths end in bind, which finds every child view in a fixed order before calling the
 * private constructor and throws NullPointerException, naming the first missing id, if one is
 * absent. Each field is final and set once at construction.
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

public final class EventSavedRowBinding implements ViewBinding {
  /**
   * The card returned by getRoot; callers add this view, not any child, to a container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendingCount;

  /**
   * Taken from the btnWithdrawn id; this is the only lookup that differs from the requested-event
   * row's set.
   */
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
   * Private, so the only instances are those built by bind, which proves each argument is
   * non-null.
   */
  private EventSavedRowBinding(@NonNull CardView rootView, @NonNull TextView attendingCount,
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
    return this.rootView;
  }

  @NonNull
  public static EventSavedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSavedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; when attachToParent is true, the addView
    // below does it instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.event_saved_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSavedRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block runs to the return statement only if all twelve lookups succeed; the first null
    // result breaks out, and the code after the block reports it.
    missingId: {
      id = R.id.attending_count;
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btnWithdrawn;
      Button btnWithdrawn = rootView.findViewById(id);
      if (btnWithdrawn == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayoutCompat cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      // The field and id keep the spelling event_caategory; both must change together for this
      // lookup to still find the view.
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

      id = R.id.event_owner_name;
      TextView eventOwnerName = rootView.findViewById(id);
      if (eventOwnerName == null) {
        break missingId;
      }

      id = R.id.event_start_date_time;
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

      // The root must be a CardView, or this cast throws ClassCastException even though all
      // children were found.
      return new EventSavedRowBinding((CardView) rootView, attendingCount, btnWithdrawn,
          cancelLayout, eventCaategory, eventLocation, eventName, eventOwnerName, eventStartDateTime,
          fragmentEventDataAdapterExpertizeIconId, image, layout4, layoutButton);
    }
    // For example, if btnWithdrawn is absent, id still holds R.id.btnWithdrawn when the block is
    // left, so the message ends with that resource's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
