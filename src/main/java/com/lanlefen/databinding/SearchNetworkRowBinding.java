/*
 * Binds the nine named views of search_network_row, whose root is a LinearLayoutCompat rather than
 * a CardView. inflate creates the tree and hands it to bind. bind resolves the ids in a fixed
 * order, stops at the first missing one and throws, and otherwise passes every view to the private
 * constructor. The resulting fields are final and non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchNetworkRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
   * Called only from bind, with views that have already passed the null checks.
   */
  private SearchNetworkRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView addFriend, @NonNull TextView companyName, @NonNull TextView designation,
      @NonNull TextView firstName, @NonNull TextView lastName, @NonNull RelativeLayout layout1,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNetworkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static SearchNetworkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, so root stays the row view that bind needs.
    View root = inflater.inflate(R.layout.search_network_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of another type causes a ClassCastException at construction. Lookup order decides what
   * is reported: if addFriend resolves but companyName and first_name are both absent,
   * companyName's id is the one named.
   */
  @NonNull
  public static SearchNetworkRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addFriend;
      ImageView addFriend = rootView.findViewById(id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.companyName;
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

      // Every one of the nine lookups succeeded by this point.
      return new SearchNetworkRowBinding((LinearLayoutCompat) rootView, addFriend, companyName,
          designation, firstName, lastName, layout1, layout2, photoName, userPhoto);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
