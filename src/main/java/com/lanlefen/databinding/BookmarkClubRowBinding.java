/*
 * Gives typed, final access to fourteen views inside one inflated bookmark_club_row layout whose
 * root is a CardView. Callers can call inflate, which creates the row and passes it to bind, or
 * they can call bind directly on a row they already hold. bind checks each view in a fixed order
 * and throws on the first absent id. A returned instance therefore has every field set.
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

public final class BookmarkClubRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The id btnUnBookmark also exists in the event row layout; a binding searches only the view
   * tree it is given, so the two never mix.
   */
  @NonNull
  public final Button btnUnBookmark;

  @NonNull
  public final TextView clubCaategory;

  @NonNull
  public final TextView clubDateTime;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubOwnerName;

  /**
   * The same id appears in the event row layout; the field name is the id's camel-case form.
   */
  @NonNull
  public final ImageView fragmentEventDataAdapterExpertizeIconId;

  /**
   * RoundedImageView comes from an external library, so the layout's image view must be that class
   * for the typed lookup in bind to succeed.
   */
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
   * Private, so every instance comes from bind with all fourteen views resolved. Parameter order
   * must mirror the call in bind, because several parameters share a type and a swap would still
   * compile.
   */
  private BookmarkClubRowBinding(@NonNull CardView rootView, @NonNull Button btnUnBookmark,
      @NonNull TextView clubCaategory, @NonNull TextView clubDateTime, @NonNull TextView clubName,
      @NonNull TextView clubOwnerName, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layoutButton, @NonNull TextView memberCount,
      @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnUnBookmark = btnUnBookmark;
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
  public static BookmarkClubRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkClubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the row to parent only if asked; parent must be
    // non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.bookmark_club_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkClubRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. With
    // fourteen lookups, a missing type_text is reported only after the first thirteen succeed.
    missingId: {
      id = R.id.btnUnBookmark;
      Button btnUnBookmark = rootView.findViewById(id);
      if (btnUnBookmark == null) {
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

      id = R.id.type_image;
      // The ids type_image and type_text map to the fields typeImage and typeText.
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the row's root to be a
      // CardView.
      return new BookmarkClubRowBinding((CardView) rootView, btnUnBookmark, clubCaategory,
          clubDateTime, clubName, clubOwnerName, fragmentEventDataAdapterExpertizeIconId, image,
          itemContainer, layout4, layout5, layoutButton, memberCount, typeImage, typeText);
    }
    // Resolves the failing id to its resource name and throws, so bind never returns a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
