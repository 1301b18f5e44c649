/*
 * Binds the club_owned_row layout, a CardView root holding two buttons, two ImageViews, a
 * RoundedImageView, six TextViews and a LinearLayoutCompat. Callers get those twelve views as
 * final fields. inflate builds the tree and bind resolves each ID in turn, stopping at the first
 * absent one and naming it in the thrown exception.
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

public final class ClubOwnedRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnInvite;

  /**
   * category is an ImageView; the matching text sits in categoryText.
   */
  @NonNull
  public final ImageView category;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView clubFee;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView createdDate;

  /**
   * A RoundedImageView, which extends ImageView, so it accepts the usual ImageView calls.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  /**
   * Private constructor: the twelve views arrive already checked by bind, which is what lets the
   * fields be marked non-null.
   */
  private ClubOwnedRowBinding(@NonNull CardView rootView, @NonNull Button btnEdit,
      @NonNull Button btnInvite, @NonNull ImageView category, @NonNull TextView categoryText,
      @NonNull TextView clubFee, @NonNull TextView clubName, @NonNull TextView createdDate,
      @NonNull RoundedImageView image, @NonNull LinearLayoutCompat layoutButton,
      @NonNull TextView memberCount, @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnInvite = btnInvite;
    this.category = category;
    this.categoryText = categoryText;
    this.clubFee = clubFee;
    this.clubName = clubName;
    this.createdDate = createdDate;
    this.image = image;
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
  public static ClubOwnedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubOwnedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params while false keeps the root
    // detached; the addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.club_owned_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubOwnedRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id set to the failing view.
    // If both created_date and typeText were missing, created_date is reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.club_fee;
      TextView clubFee = rootView.findViewById(id);
      if (clubFee == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayoutCompat layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.member_count;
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

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new ClubOwnedRowBinding((CardView) rootView, btnEdit, btnInvite, category, categoryText,
          clubFee, clubName, createdDate, image, layoutButton, memberCount, typeImage, typeText);
    }
    // getResourceName converts the integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
