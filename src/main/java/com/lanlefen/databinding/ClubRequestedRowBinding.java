/*
 * Gives typed access to the club_requested_row layout: a CardView at the top and fourteen required
 * children, among them a btnCancelRequest button and the two containers layout4 and layout5.
 * Either inflate overload creates the card and passes its top view to bind. bind looks up each
 * child by id and builds the object through the private constructor only if all fourteen are
 * present. Otherwise it throws, naming the first missing id, so no instance ever holds a null
 * field. The object holds these references and nothing else.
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

public final class ClubRequestedRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a CardView because bind casts the incoming view to that type once
   * every child has been found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelRequest;

  /**
   * Named clubCaategory to match the layout id R.id.clubCaategory looked up in bind. Renaming the
   * id in the layout without changing this lookup would make bind throw.
   */
  @NonNull
  public final TextView clubCaategory;

  @NonNull
  public final TextView clubDateTime;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubOwnerName;

  @NonNull
  public final ImageView fragmentEventDataAdapterExpertizeIconId;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final LinearLayoutCompat layout4;

  @NonNull
  public final LinearLayoutCompat layout5;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so the only construction path is bind, which guarantees every argument is non-null.
   */
  private ClubRequestedRowBinding(@NonNull CardView rootView, @NonNull Button btnCancelRequest,
      @NonNull TextView clubCaategory, @NonNull TextView clubDateTime, @NonNull TextView clubName,
      @NonNull TextView clubOwnerName, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layoutButton, @NonNull TextView memberCount,
      @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnCancelRequest = btnCancelRequest;
    this.clubCaategory = clubCaategory;
    this.clubDateTime = clubDateTime;
    this.clubName = clubName;
    this.clubOwnerName = clubOwnerName;
    this.fragmentEventDataAdapterExpertizeIconId = fragmentEventDataAdapterExpertizeIconId;
    this.image = image;
    this.itemContainer = itemContainer;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutButton = layoutButton;
    this.memberCount = memberCount;
    this.typeImage = typeImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubRequestedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRequestedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater uses parent only to build
    // LayoutParams and returns the card itself. bind needs that card, because it casts to
    // CardView.
    View root = inflater.inflate(R.layout.club_requested_row, parent, false);
    // If attaching is requested, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRequestedRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups follow field order. For example, if btnCancelRequest, clubCaategory and clubDateTime
    // are found but clubName is missing, id equals R.id.clubName at the break, and the views
    // already found are dropped.
    missingId: {
      id = R.id.btnCancelRequest;
      Button btnCancelRequest = rootView.findViewById(id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.clubCaategory;
      TextView clubCaategory = rootView.findViewById(id);
      if (clubCaategory == null) {
        break missingId;
      }

      id = R.id.clubDateTime;
      TextView clubDateTime = rootView.findViewById(id);
      if (clubDateTime == null) {
        break missingId;
      }

      id = R.id.clubName;
      TextView clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.clubOwnerName;
      TextView clubOwnerName = rootView.findViewById(id);
      if (clubOwnerName == null) {
        break missingId;
      }

      id = R.id.fragment_event_data_adapter_expertize_icon_id;
      ImageView fragmentEventDataAdapterExpertizeIconId = rootView.findViewById(id);
      if (fragmentEventDataAdapterExpertizeIconId == null) {
        break missingId;
      }

      id = R.id.image;
      // This is a RoundedImageView from the com.makeramen library. A layout that uses a plain
      // ImageView under this id throws ClassCastException on this assignment.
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

      id = R.id.layout5;
      // layout5 is required here, so a layout without it cannot be bound by this class even if
      // everything else is present.
      LinearLayoutCompat layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayoutCompat layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.typeImage;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The CardView cast follows them, so a
      // missing child is reported before a wrong root type.
      return new ClubRequestedRowBinding((CardView) rootView, btnCancelRequest, clubCaategory,
          clubDateTime, clubName, clubOwnerName, fragmentEventDataAdapterExpertizeIconId, image,
          itemContainer, layout4, layout5, layoutButton, memberCount, typeImage, typeText);
    }
    // getResourceName yields the package:type/entry form, so the exception text names the view,
    // for example ending in ":id/layout5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
