/*
 * Turns the club_recommendation layout into an object with one typed field for each of its
 * thirteen required child views, plus the CardView at its top. Both inflate overloads build the
 * view tree and pass its top view to bind. bind finds every child by id and hands them all to the
 * private constructor. If any child is missing it throws instead, so every field of a returned
 * object is non-null. Once built, the object only holds these fixed references; it keeps no other
 * state.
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

public final class ClubRecommendationBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts the view it is given to
   * CardView, so a layout whose top element is of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBookmark;

  @NonNull
  public final Button btnClubShare;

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
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so instances come only from bind, either called directly or reached through inflate,
   * after every argument has been checked for null.
   */
  private ClubRecommendationBinding(@NonNull CardView rootView, @NonNull Button btnBookmark,
      @NonNull Button btnClubShare, @NonNull TextView clubDateTime, @NonNull TextView clubName,
      @NonNull TextView clubOwnerName, @NonNull ImageView fragmentEventDataAdapterExpertizeIconId,
      @NonNull RoundedImageView image, @NonNull LinearLayout itemContainer,
      @NonNull LinearLayoutCompat layout4, @NonNull LinearLayoutCompat layoutButton,
      @NonNull TextView memberCount, @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnClubShare = btnClubShare;
    this.clubDateTime = clubDateTime;
    this.clubName = clubName;
    this.clubOwnerName = clubOwnerName;
    this.fragmentEventDataAdapterExpertizeIconId = fragmentEventDataAdapterExpertizeIconId;
    this.image = image;
    this.itemContainer = itemContainer;
    this.layout4 = layout4;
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
  public static ClubRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent. It still returns the inflated top view rather than the parent, and bind needs that
    // top view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.club_recommendation, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRecommendationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order. For example, if btnBookmark and btnClubShare are found but
    // clubDateTime is not, id holds R.id.clubDateTime when control leaves the block, and no
    // binding is built.
    missingId: {
      id = R.id.btnBookmark;
      // findViewById searches rootView and all its descendants, so a child may sit at any depth
      // under the card. Assigning the result to Button casts it, so a view with this id but of
      // another type throws ClassCastException here.
      Button btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnClubShare;
      Button btnClubShare = rootView.findViewById(id);
      if (btnClubShare == null) {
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

      // Reached only when all thirteen lookups succeed. The CardView cast comes after them, so a
      // missing child is reported before a wrong root type.
      return new ClubRecommendationBinding((CardView) rootView, btnBookmark, btnClubShare,
          clubDateTime, clubName, clubOwnerName, fragmentEventDataAdapterExpertizeIconId, image,
          itemContainer, layout4, layoutButton, memberCount, typeImage, typeText);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing clubName
    // gives a message ending in ":id/clubName" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource error, and the partly
    // found views are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
