/*
 * Wraps one inflated network_sent_row layout, whose root is a CardView, in an object that holds
 * typed references to its ten named child views, so callers avoid repeated findViewById calls.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each child up once,
 * in a fixed order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so an instance stays tied to the one view tree it was built from.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NetworkSentRowBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as CardView rather than
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  @NonNull
  public final RoundedImageView networkRound;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final RecyclerView recyclerViewMutual;

  @NonNull
  public final Button requestBack;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already checked are non-null and found under the same root.
   */
  private NetworkSentRowBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull TextView companyName,
      @NonNull TextView designation, @NonNull TextView firstName,
      @NonNull LinearLayoutCompat layoutDetailId, @NonNull RoundedImageView networkRound,
      @NonNull TextView photoName, @NonNull RecyclerView recyclerViewMutual,
      @NonNull Button requestBack, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.cardviewFullLayout = cardviewFullLayout;
    this.companyName = companyName;
    this.designation = designation;
    this.firstName = firstName;
    this.layoutDetailId = layoutDetailId;
    this.networkRound = networkRound;
    this.photoName = photoName;
    this.recyclerViewMutual = recyclerViewMutual;
    this.requestBack = requestBack;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkSentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView root itself rather than the parent. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.network_sent_row, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSentRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order. If cardview_full_layout and user_photo were both absent, id
      // would still hold cardview_full_layout when the block is left, so that is the name
      // reported.
      id = R.id.cardview_full_layout;
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so an id used twice resolves to whichever copy is found first.
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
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

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = rootView.findViewById(id);
      if (layoutDetailId == null) {
        break missingId;
      }

      id = R.id.networkRound;
      RoundedImageView networkRound = rootView.findViewById(id);
      if (networkRound == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.recyclerViewMutual;
      RecyclerView recyclerViewMutual = rootView.findViewById(id);
      if (recyclerViewMutual == null) {
        break missingId;
      }

      id = R.id.request_back;
      Button requestBack = rootView.findViewById(id);
      if (requestBack == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. If the layout's top element is not a
      // CardView, it throws ClassCastException at this point.
      return new NetworkSentRowBinding((CardView) rootView, cardviewFullLayout, companyName,
          designation, firstName, layoutDetailId, networkRound, photoName, recyclerViewMutual,
          requestBack, userPhoto);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the
    // layout's id text instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
