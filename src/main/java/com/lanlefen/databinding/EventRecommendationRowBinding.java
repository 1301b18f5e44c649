/*
 * Holds typed references to fifteen views of the event_recommendation_row layout, whose root is a
 * CardView. The fields cover text views, two image buttons, a RoundedImageView and several nested
 * RelativeLayout and LinearLayoutCompat containers. inflate creates the tree from
 * R.layout.event_recommendation_row and passes the root to bind. bind looks up each view by id in
 * declaration order, and on the first null it throws NullPointerException carrying that id's
 * resource name. When all fifteen are found it passes them with the root to the private
 * constructor, so a returned instance never has a null field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout file {@code res/layout/event_recommendation_row.xml}. Use the
 * {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventRecommendationRowBinding implements ViewBinding {
  /**
   * Root view given to bind and cast there to CardView; getRoot returns this same object.
   */
  private final CardView rootView;

  public final TextView attendingCount;

  public final ImageView btnDislike;

  public final ImageView btnRequest;

  public final TextView eventMode;

  public final TextView eventName;

  public final TextView eventOwnerName;

  public final TextView eventStartDateTime;

  public final TextView fragmentEventDataAdapterBy;

  /**
   * Holds the view with id fragment_event_data_adapter_expertize_icon_id, typed as ImageView by
   * bind's lookup.
   */
  public final ImageView fragmentEventDataAdapterExpertizeIconId;

  public final RoundedImageView image;

  public final RelativeLayout itemContainer;

  public final RelativeLayout layout1;

  public final LinearLayoutCompat layout4;

  public final LinearLayoutCompat titleLayout;

  public final RelativeLayout twoFloatingIcon;

  /**
   * Private, with fifteen child arguments in the same order bind resolves them; bind is its only
   * caller, so every argument has passed a null check.
   */
  private EventRecommendationRowBinding(CardView rootView, TextView attendingCount,
      ImageView btnDislike, ImageView btnRequest, TextView eventMode, TextView eventName,
      TextView eventOwnerName, TextView eventStartDateTime, TextView fragmentEventDataAdapterBy,
      ImageView fragmentEventDataAdapterExpertizeIconId, RoundedImageView image,
      RelativeLayout itemContainer, RelativeLayout layout1, LinearLayoutCompat layout4,
      LinearLayoutCompat titleLayout, RelativeLayout twoFloatingIcon) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnDislike = btnDislike;
    this.btnRequest = btnRequest;
    this.eventMode = eventMode;
    this.eventName = eventName;
    this.eventOwnerName = eventOwnerName;
    this.eventStartDateTime = eventStartDateTime;
    this.fragmentEventDataAdapterBy = fragmentEventDataAdapterBy;
    this.fragmentEventDataAdapterExpertizeIconId = fragmentEventDataAdapterExpertizeIconId;
    this.image = image;
    this.itemContainer = itemContainer;
    this.layout1 = layout1;
    this.layout4 = layout4;
    this.titleLayout = titleLayout;
    this.twoFloatingIcon = twoFloatingIcon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRecommendationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; with no container, the root's XML layout_
    // attributes are not applied until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRecommendationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attachToRoot stays false because passing true
    // would make inflate return the parent, not the CardView root that bind needs.
    View root = inflater.inflate(R.layout.event_recommendation_row, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root intact; a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRecommendationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the failed view; with both
      // btn_request and layout4 absent, the message reports btn_request, since it comes first.
      id = R.id.attending_count;
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      ImageView btnDislike = rootView.findViewById(id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_request;
      ImageView btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.event_mode;
      TextView eventMode = rootView.findViewById(id);
      if (eventMode == null) {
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

      id = R.id.fragment_event_data_adapter_by;
      TextView fragmentEventDataAdapterBy = rootView.findViewById(id);
      if (fragmentEventDataAdapterBy == null) {
        break missingId;
      }

      id = R.id.fragment_event_data_adapter_expertize_icon_id;
      ImageView fragmentEventDataAdapterExpertizeIconId = rootView.findViewById(id);
      if (fragmentEventDataAdapterExpertizeIconId == null) {
        break missingId;
      }

      id = R.id.image;
      // The field type is RoundedImageView, so the view with this id is assigned to a
      // RoundedImageView variable; findViewById returns the first match if the id occurs more than
      // once.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // itemContainer, layout1 and twoFloatingIcon are each typed as RelativeLayout by these
      // lookups, while layout4 and titleLayout are LinearLayoutCompat.
      id = R.id.itemContainer;
      RelativeLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayoutCompat layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayoutCompat titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.two_floating_icon;
      RelativeLayout twoFloatingIcon = rootView.findViewById(id);
      if (twoFloatingIcon == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the cast still throws
      // ClassCastException if the root is not a CardView.
      return new EventRecommendationRowBinding((CardView) rootView, attendingCount, btnDislike,
          btnRequest, eventMode, eventName, eventOwnerName, eventStartDateTime,
          fragmentEventDataAdapterBy, fragmentEventDataAdapterExpertizeIconId, image, itemContainer,
          layout1, layout4, titleLayout, twoFloatingIcon);
    }
    // getResourceName gives the failing id in package:type/entry form, so the text reads like
    // Missing required view with ID: <package>:id/event_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
