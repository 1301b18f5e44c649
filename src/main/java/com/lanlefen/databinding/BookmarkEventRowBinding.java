/*
 * Gives typed, final access to fourteen views inside one inflated bookmark_event_row layout whose
 * root is a CardView. inflate creates the row and passes it to bind. bind looks up each view in a
 * fixed order and throws on the first missing id, so every field of a returned instance is set.
 * Several ids here, such as image, btnUnBookmark and itemContainer, are also used by the club row,
 * but each binding searches only the tree it is given.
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

public final class BookmarkEventRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView, so the view with id attendingCount must be a TextView or subclass for
   * bind's typed lookup to succeed.
   */
  @NonNull
  public final TextView attendingCount;

  @NonNull
  public final Button btnUnBookmark;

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

  /**
   * RoundedImageView from an external library; the layout's image view must be that class or the
   * lookup throws ClassCastException.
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
   * Bound from the id title_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Private, so only bind creates instances, and only with all fourteen views found. Keep the
   * parameter order matched to the call in bind; most parameters share a type, so a swap would
   * compile unnoticed.
   */
  private BookmarkEventRowBinding(@NonNull CardView rootView, @NonNull TextView attendingCount,
      @NonNull Button btnUnBookmark, @NonNull LinearLayoutCompat cancelLayout,
      @NonNull TextView eventCaategory, @NonNull TextView eventLocation, @NonNull TextView eventName,
      @NonNull TextView eventOwnerName, @NonNull TextView eventStartDateTime,
      @NonNull ImageView fragmentEventDataAdapterExpertizeIconId, @NonNull RoundedImageView image,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layoutButton, @NonNull LinearLayoutCompat titleLayout) {
    this.rootView = rootView;
    this.attendingCount = attendingCount;
    this.btnUnBookmark = btnUnBookmark;
    this.cancelLayout = cancelLayout;
    this.eventCaategory = eventCaategory;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventOwnerName = eventOwnerName;
    this.eventStartDateTime = eventStartDateTime;
    this.fragmentEventDataAdapterExpertizeIconId = fragmentEventDataAdapterExpertizeIconId;
    this.image = image;
    this.itemContainer = itemContainer;
    this.layout4 = layout4;
    this.layoutButton = layoutButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself, then adds it to parent
    // only if asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bookmark_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkEventRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id pointing at the missing
    // view. For example, if only eventName is absent, five lookups succeed, the sixth breaks out,
    // and the message names eventName.
    missingId: {
      id = R.id.attendingCount;
      TextView attendingCount = rootView.findViewById(id);
      if (attendingCount == null) {
        break missingId;
      }

      id = R.id.btnUnBookmark;
      Button btnUnBookmark = rootView.findViewById(id);
      if (btnUnBookmark == null) {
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

      // Shares this id with the club row layout; the lookup is confined to rootView's tree.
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

      // Reached only when all fourteen views were found; the cast requires the row's root to be a
      // CardView.
      return new BookmarkEventRowBinding((CardView) rootView, attendingCount, btnUnBookmark,
          cancelLayout, eventCaategory, eventLocation, eventName, eventOwnerName, eventStartDateTime,
          fragmentEventDataAdapterExpertizeIconId, image, itemContainer, layout4, layoutButton,
          titleLayout);
    }
    // Converts the failing id to its resource name for the message and throws, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
