/*
 * Gives typed access to the event card of the user_event_activity layout: its date/time, detail,
 * name and message text, a round image, two inner containers and a separator. The root is a
 * CardView, and the binding exposes it both through getRoot and as eventLayout. Instances come
 * from inflate, which always ends in bind, or from bind called on an existing view. bind checks
 * eight IDs in order and either returns a fully populated binding or throws an error naming the
 * first missing ID.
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

public final class UserEventActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDatetime;

  @NonNull
  public final TextView eventDetail;

  /**
   * Uses CircleImageView from the de.hdodenhof library; the lookup result is assigned to that
   * type, so a view of another type carrying this ID fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView eventImage;

  /**
   * Same object as the root; it has no ID lookup of its own.
   */
  @NonNull
  public final CardView eventLayout;

  @NonNull
  public final TextView eventMessageUser;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final RelativeLayout layout1;

  /**
   * Typed LinearLayoutCompat here, although the same layout_2 ID is a RelativeLayout in the form
   * bindings; each binding checks only its own layout.
   */
  @NonNull
  public final LinearLayoutCompat layout2;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View saperator;

  private UserEventActivityBinding(@NonNull CardView rootView, @NonNull TextView eventDatetime,
      @NonNull TextView eventDetail, @NonNull CircleImageView eventImage,
      @NonNull CardView eventLayout, @NonNull TextView eventMessageUser,
      @NonNull TextView eventName, @NonNull RelativeLayout layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull View saperator) {
    this.rootView = rootView;
    this.eventDatetime = eventDatetime;
    this.eventDetail = eventDetail;
    this.eventImage = eventImage;
    this.eventLayout = eventLayout;
    this.eventMessageUser = eventMessageUser;
    this.eventName = eventName;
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
  public static UserEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always receives the card itself;
    // passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_event_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEventActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.eventDatetime;
      TextView eventDatetime = rootView.findViewById(id);
      if (eventDatetime == null) {
        break missingId;
      }

      id = R.id.eventDetail;
      TextView eventDetail = rootView.findViewById(id);
      if (eventDetail == null) {
        break missingId;
      }

      id = R.id.eventImage;
      CircleImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID; throws ClassCastException if bind is given
      // a root that is not a CardView.
      CardView eventLayout = (CardView) rootView;

      id = R.id.eventMessageUser;
      TextView eventMessageUser = rootView.findViewById(id);
      if (eventMessageUser == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayoutCompat layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.saperator;
      View saperator = rootView.findViewById(id);
      if (saperator == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView and eventLayout are the same
      // CardView.
      return new UserEventActivityBinding((CardView) rootView, eventDatetime, eventDetail,
          eventImage, eventLayout, eventMessageUser, eventName, layout1, layout2, saperator);
    }
    // For example, if a layout lacks saperator, every earlier lookup passes, id holds
    // R.id.saperator, and the message ends with that resource's "id/saperator" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
