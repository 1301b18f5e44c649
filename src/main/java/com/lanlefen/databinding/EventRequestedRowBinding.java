/*
 * Binds the event_requested_row layout, whose root is a CardView, to twelve typed view fields:
 * text views, the cancel button, an image, an icon and three layout containers. Both inflate
 * overloads end in bind, and bind can also take a view tree that was inflated elsewhere. bind
 * looks up each child by id in declaration order and throws on the first that is missing, so a
 * constructed binding always has every field set. The object holds no state except these final
 * references, so it can be kept for as long as the view tree it wraps.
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

public final class EventRequestedRowBinding implements ViewBinding {
  /**
   * The CardView returned by getRoot; it is the container that is added to a parent, or returned
   * to one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final Button btnRequestCancel;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  /**
   * Holds the view with id event_caategory; the field name follows that id spelling, so renaming
   * one without the other breaks the lookup in bind.
   */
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
   * Reachable only from bind, which passes a non-null view for each parameter in the same order as
   * the lookups.
   */
  private EventRequestedRowBinding(@NonNull CardView rootView, @NonNull TextView attendingCount,
      @NonNull Button btnRequestCancel, @NonNull LinearLayoutCompat cancelLayout,
      @NonNull TextView eventCaategory, @NonNull TextView eventLocation,
      @NonNull TextView eventName, @NonNull TextView eventOwnerName,
      @NonNull TextView eventStartDateTime, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layoutButton) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnRequestCancel = btnRequestCancel;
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
  public static EventRequestedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the root is inflated without a parent and without
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRequestedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attachToParent flag is applied by the explicit addView
    // below, which dereferences parent, so true must come with a non-null parent.
    View root = inflater.inflate(R.layout.event_requested_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRequestedRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup searches rootView and its descendants; a null result jumps past the constructor
    // call, with id still holding the value that failed.
    missingId: {
      id = R.id.attending_count;
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btnRequestCancel;
      Button btnRequestCancel = rootView.findViewById(id);
      if (btnRequestCancel == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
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

      // The field name is long because it is taken from this id.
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

      // A root that is not a CardView makes this cast throw ClassCastException even when all
      // twelve children are present.
      return new EventRequestedRowBinding((CardView) rootView, attendingCount, btnRequestCancel,
          cancelLayout, eventCaategory, eventLocation, eventName, eventOwnerName, eventStartDateTime,
          fragmentEventDataAdapterExpertizeIconId, image, layout4, layoutButton);
    }
    // Reached only by a break; for example, if cancel_layout is absent after two successful
    // lookups, id still holds R.id.cancel_layout, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
