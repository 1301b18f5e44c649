/*
 * Binds the club_saved_row layout, a CardView top view with fourteen required children including a
 * btnLeave button, to typed fields. The inflate overloads create the card and give its top view to
 * bind. bind resolves every child by id and constructs the object only when none is missing.
 * Otherwise it throws with the first absent id, so every field of a returned object is non-null.
 * Nothing beyond these view references is stored.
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

public final class ClubSavedRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so the layout's top element must
   * be a CardView or a subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnLeave;

  /**
   * The field and the id it is read from are both spelled clubCaategory. The layout must use
   * exactly that id, or bind throws.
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
   * Private. bind is the sole caller and passes only views it has already checked for null.
   */
  private ClubSavedRowBinding(@NonNull CardView rootView, @NonNull Button btnLeave,
      @NonNull TextView clubCaategory, @NonNull TextView clubDateTime, @NonNull TextView clubName,
      @NonNull TextView clubOwnerName, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layoutButton, @NonNull TextView memberCount,
      @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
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
  public static ClubSavedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSavedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card, not parent, which bind then casts. A
    // given parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.club_saved_row, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSavedRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If, say, everything up to itemContainer is found but layout4 is absent, id holds
    // R.id.layout4 when control leaves the block, and the throw below reports it.
    missingId: {
      id = R.id.btnLeave;
      // findViewById searches the whole subtree under rootView. The assignment casts the match to
      // Button, so a view with this id but of another class throws ClassCastException.
      Button btnLeave = rootView.findViewById(id);
      if (btnLeave == null) {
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

      // Only reached when all fourteen views were found, so the constructor gets no null. The root
      // cast to CardView is the last check.
      return new ClubSavedRowBinding((CardView) rootView, btnLeave, clubCaategory, clubDateTime,
          clubName, clubOwnerName, fragmentEventDataAdapterExpertizeIconId, image, itemContainer,
          layout4, layout5, layoutButton, memberCount, typeImage, typeText);
    }
    // The resource name has the package:type/entry form, so a missing typeText gives a message
    // ending in ":id/typeText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
