/*
 * Binds the club_discover_row layout, rooted at a CardView, to an object holding fifteen child
 * views. Among them are two buttons, several text views, three images (one a RoundedImageView from
 * the roundedimageview library) and four nested linear containers. Both inflate overloads inflate
 * without attaching, add the root to a parent if asked, and hand it to bind. bind resolves each ID
 * in a fixed order and either builds the instance or throws, naming the first absent ID. The
 * fields are final and set once, so a binding always refers to the exact views found at bind time.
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

public final class ClubDiscoverRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBookmark;

  @NonNull
  public final Button btnClubShare;

  /**
   * The field name follows the layout ID R.id.clubCaategory spelling for spelling; renaming one
   * side alone breaks the lookup in bind.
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

  /**
   * Must be a RoundedImageView (or subclass) in the layout, because the generic findViewById in
   * bind casts to this type.
   */
  @NonNull
  public final RoundedImageView image;

  /**
   * itemContainer is a plain LinearLayout, while layout4, layout5 and layoutButton are
   * LinearLayoutCompat. Swapping the class of any of them in the layout makes bind throw
   * ClassCastException.
   */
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
   * Private, so instances come only from bind, after every view has been found and type-checked.
   */
  private ClubDiscoverRowBinding(@NonNull CardView rootView, @NonNull Button btnBookmark,
      @NonNull Button btnClubShare, @NonNull TextView clubCaategory, @NonNull TextView clubDateTime,
      @NonNull TextView clubName, @NonNull TextView clubOwnerName,
      @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layout5,
      @NonNull LinearLayoutCompat layoutButton, @NonNull TextView memberCount,
      @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnClubShare = btnClubShare;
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

  /**
   * Returns the CardView that bind cast from its argument.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubDiscoverRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubDiscoverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies LayoutParams; attaching is done by addView, and bind
    // always gets the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.club_discover_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView holding all fifteen IDs. Lookups search rootView and its
   * descendants, so IDs that other layouts also use, such as btn_bookmark, do not clash here.
   */
  @NonNull
  public static ClubDiscoverRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The first failed lookup breaks out with id still set. If both clubName and typeText are
    // absent, only clubName is reported, because it is looked up earlier.
    missingId: {
      id = R.id.btn_bookmark;
      Button btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      // The IDs here mix underscore and camel-case spellings, and each must match the layout's ID
      // exactly.
      id = R.id.btn_clubShare;
      Button btnClubShare = rootView.findViewById(id);
      if (btnClubShare == null) {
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

      id = R.id.layout_button;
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
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The CardView cast comes last, so a root of
      // another type that holds every ID throws ClassCastException instead of the missing-view
      // error.
      return new ClubDiscoverRowBinding((CardView) rootView, btnBookmark, btnClubShare,
          clubCaategory, clubDateTime, clubName, clubOwnerName,
          fragmentEventDataAdapterExpertizeIconId, image, itemContainer, layout4, layout5,
          layoutButton, memberCount, typeImage, typeText);
    }
    // Resolves the failing integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
