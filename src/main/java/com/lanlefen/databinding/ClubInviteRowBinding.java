/*
 * Holds typed references to the views of one club_invite_row layout, whose root is a CardView.
 * Both inflate methods inflate the layout without letting the inflater attach it, add it to the
 * parent only on request, and then pass the root to bind. bind looks up each required child by id,
 * in constructor-parameter order, and throws on the first absent one. Otherwise it casts the root
 * and constructs the binding, so every field of a returned instance is non-null.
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

public final class ClubInviteRowBinding implements ViewBinding {
  /**
   * This is the row's root. bind casts the view it receives to CardView after the lookups, so
   * binding a view of another type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final Button btnJoin;

  /**
   * The field name keeps the spelling of its id, clubCaategory, so a rename has to change the
   * layout id, this field and the lookup in bind together.
   */
  @NonNull
  public final TextView clubCaategory;

  @NonNull
  public final TextView clubDateTime;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubOwnerName;

  /**
   * Bound from fragment_event_data_adapter_expertize_icon_id; the field name is that id in
   * camelCase.
   */
  @NonNull
  public final ImageView fragmentEventDataAdapterExpertizeIconId;

  /**
   * Typed as RoundedImageView from the makeramen library, so the view with id image must be of
   * that class; the lookup in bind fails with ClassCastException otherwise.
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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ClubInviteRowBinding(@NonNull CardView rootView, @NonNull Button btnIgnore,
      @NonNull Button btnJoin, @NonNull TextView clubCaategory, @NonNull TextView clubDateTime,
      @NonNull TextView clubName, @NonNull TextView clubOwnerName,
      @NonNull ImageView fragmentEventDataAdapterExpertizeIconId, @NonNull RoundedImageView image,
      @NonNull LinearLayout itemContainer, @NonNull LinearLayoutCompat layout4,
      @NonNull LinearLayoutCompat layout5, @NonNull LinearLayoutCompat layoutButton,
      @NonNull TextView memberCount, @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnJoin = btnJoin;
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
  public static ClubInviteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   * Passing a parent with attachToParent false still gives the root layout params sized for that
   * parent.
   */
  @NonNull
  public static ClubInviteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached by hand afterwards,
    // so bind always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.club_invite_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubInviteRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the view that was not found. Example:
    // if btnIgnore, btnJoin and clubCaategory are present but clubDateTime is missing, the fourth
    // check breaks with id equal to R.id.clubDateTime, and the exception message ends with that
    // id's resource name.
    missingId: {
      id = R.id.btnIgnore;
      Button btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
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

      // Reached only after every lookup returned non-null; the root's cast to CardView happens
      // here.
      return new ClubInviteRowBinding((CardView) rootView, btnIgnore, btnJoin, clubCaategory,
          clubDateTime, clubName, clubOwnerName, fragmentEventDataAdapterExpertizeIconId, image,
          itemContainer, layout4, layout5, layoutButton, memberCount, typeImage, typeText);
    }
    // getResourceName turns the integer id into its package, type and entry name, which then forms
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
