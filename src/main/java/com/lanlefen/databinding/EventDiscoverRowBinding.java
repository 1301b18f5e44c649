/*
 * Connects the event_discover_row layout to typed view references. It works the same way as the
 * other bindings: inflate builds the tree from R.layout.event_discover_row and calls bind, bind
 * finds each of the 15 required children by ID, and the root is cast to CardView. The first absent
 * ID causes a NullPointerException that names it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances hold final references, so one binding always points at the same row views; the root is
 * exposed only through getRoot.
 */
public final class EventDiscoverRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final Button btnBookmark;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  /**
   * Looked up through R.id.eventCaategory, whose spelling matches this field; both must change
   * together.
   */
  @NonNull
  public final TextView eventCaategory;

  @NonNull
  public final ImageView eventImageType;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventOwnerName;

  @NonNull
  public final TextView eventStartDateTime;

  /**
   * Typed as the RoundedImageView library class, so the layout element with R.id.image must be
   * that class or a subclass.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  /**
   * Looked up through R.id.title_layout.
   */
  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Private and reached only from bind; the parameter order must match bind's argument list,
   * because several adjacent parameters are TextViews and a swap would still compile.
   */
  private EventDiscoverRowBinding(@NonNull CardView rootView, @NonNull TextView attendingCount,
      @NonNull Button btnBookmark, @NonNull Button btnShare,
      @NonNull LinearLayoutCompat cancelLayout, @NonNull TextView eventCaategory,
      @NonNull ImageView eventImageType, @NonNull TextView eventLocation,
      @NonNull TextView eventName, @NonNull TextView eventOwnerName,
      @NonNull TextView eventStartDateTime, @NonNull RoundedImageView image,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layoutButton, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.cancelLayout = cancelLayout;
    this.eventCaategory = eventCaategory;
    this.eventImageType = eventImageType;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventOwnerName = eventOwnerName;
    this.eventStartDateTime = eventStartDateTime;
    this.image = image;
    this.itemContainer = itemContainer;
    this.layout4 = layout4;
    this.layoutButton = layoutButton;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the root narrowed to CardView, the type that bind casts it to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDiscoverRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static EventDiscoverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the row is attached below only if
    // requested, and bind always receives the row root itself.
    View root = inflater.inflate(R.layout.event_discover_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a CardView, or the final cast throws ClassCastException even when
   * every child is found.
   */
  @NonNull
  public static EventDiscoverRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if R.id.image is absent, the ten lookups before it
    // succeed and the block exits with id set to R.id.image.
    missingId: {
      id = R.id.attendingCount;
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      Button btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayoutCompat cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.eventCaategory;
      TextView eventCaategory = rootView.findViewById(id);
      if (eventCaategory == null) {
        break missingId;
      }

      id = R.id.eventImageType;
      ImageView eventImageType = rootView.findViewById(id);
      if (eventImageType == null) {
        break missingId;
      }

      id = R.id.eventLocation;
      TextView eventLocation = rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventOwnerName;
      TextView eventOwnerName = rootView.findViewById(id);
      if (eventOwnerName == null) {
        break missingId;
      }

      id = R.id.eventStartDateTime;
      TextView eventStartDateTime = rootView.findViewById(id);
      if (eventStartDateTime == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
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

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned non-null.
      return new EventDiscoverRowBinding((CardView) rootView, attendingCount, btnBookmark, btnShare,
          cancelLayout, eventCaategory, eventImageType, eventLocation, eventName, eventOwnerName,
          eventStartDateTime, image, itemContainer, layout4, layoutButton, titleLayout);
    }
    // Converts the failing ID to its resource name for the exception message; getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
