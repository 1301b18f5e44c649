/*
 * Binds the user_club_activity layout, whose root is a CardView, to typed fields: a
 * CircleImageView, four TextViews, two layout containers and a plain View. inflate creates the
 * card detached, adds it to a parent when asked and calls bind. bind looks the children up by id
 * in order and throws naming the first one not found. The clubLayoutActivity field is the root
 * card itself, so it holds the same object that getRoot returns.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserClubActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView clubImage;

  /**
   * Same object as rootView; bind sets it from the cast root, not from an id lookup.
   */
  @NonNull
  public final CardView clubLayoutActivity;

  @NonNull
  public final TextView clubMessageUser;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView clubViewUser;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final View saperator;

  private UserClubActivityBinding(@NonNull CardView rootView, @NonNull CircleImageView clubImage,
      @NonNull CardView clubLayoutActivity, @NonNull TextView clubMessageUser,
      @NonNull TextView clubName, @NonNull TextView clubViewUser, @NonNull TextView datetime,
      @NonNull RelativeLayout layout1, @NonNull LinearLayoutCompat layout2,
      @NonNull View saperator) {
    this.rootView = rootView;
    this.clubImage = clubImage;
    this.clubLayoutActivity = clubLayoutActivity;
    this.clubMessageUser = clubMessageUser;
    this.clubName = clubName;
    this.clubViewUser = clubViewUser;
    this.datetime = datetime;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.saperator = saperator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserClubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the card is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static UserClubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_club_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserClubActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the exception after the block names the first absent view.
    // clubLayoutActivity is taken between lookups without changing id.
    missingId: {
      id = R.id.club_image;
      // CircleImageView comes from the de.hdodenhof library; a view with the club_image id of an
      // unrelated type fails the implicit cast with ClassCastException.
      CircleImageView clubImage = rootView.findViewById(id);
      if (clubImage == null) {
        break missingId;
      }

      // A cast instead of a lookup, so there is no null check here. A root that is not a CardView
      // throws ClassCastException at this point, before club_message_user is searched; a missing
      // club_image has already left the block.
      CardView clubLayoutActivity = (CardView) rootView;

      id = R.id.club_message_user;
      TextView clubMessageUser = rootView.findViewById(id);
      if (clubMessageUser == null) {
        break missingId;
      }

      id = R.id.club_name;
      TextView clubName = rootView.findViewById(id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.club_view_user;
      TextView clubViewUser = rootView.findViewById(id);
      if (clubViewUser == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      return new UserClubActivityBinding((CardView) rootView, clubImage, clubLayoutActivity,
          clubMessageUser, clubName, clubViewUser, datetime, layout1, layout2, saperator);
    }
    // getResourceName converts the remembered id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
