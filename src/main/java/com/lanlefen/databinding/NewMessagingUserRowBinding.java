/*
 * Binds the new_messaging_user_row layout, whose root is a CardView, to nine typed child-view
 * fields: five text views, an image view, a circular photo view, a RelativeLayout and a
 * LinearLayoutCompat. Callers either inflate the row through one of the inflate overloads or pass
 * an existing view to bind, and both paths end in bind. bind finds every child once, in a fixed
 * order, and creates the instance only when all nine are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewMessagingUserRowBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as CardView, so card-specific methods can be called on it
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Reached only from bind, after each argument has been confirmed non-null under the same root.
   */
  private NewMessagingUserRowBinding(@NonNull CardView rootView, @NonNull ImageView addFriend,
      @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView firstName,
      @NonNull TextView lastName, @NonNull RelativeLayout layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull TextView photoName,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.companyName = companyName;
    this.designation = designation;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.photoName = photoName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessagingUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_width and layout_height attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessagingUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView root rather than the parent, while a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.new_messaging_user_row, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessagingUserRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If add_friend and user_photo are both absent, id still holds add_friend's value when the
      // block is left, so add_friend is the name in the message.
      id = R.id.add_friend;
      ImageView addFriend = rootView.findViewById(id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = rootView.findViewById(id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The result is assigned to a RelativeLayout. If the layout puts layout1 on a different view
      // class, this line throws ClassCastException instead of reporting a missing view.
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The CardView cast runs only once all nine lookups have succeeded. A root of another class
      // fails here with ClassCastException.
      return new NewMessagingUserRowBinding((CardView) rootView, addFriend, companyName, designation,
          firstName, lastName, layout1, layout2, photoName, userPhoto);
    }
    // Converts the int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
