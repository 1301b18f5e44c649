/*
 * Binds the nine named views of search_event_row, a CardView row, into final public fields. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each id in a fixed
 * order and throws on the first one not found; otherwise it builds the instance through the
 * private constructor.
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

public final class SearchEventRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userPhoto;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private SearchEventRowBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView detail, @NonNull TextView eventName, @NonNull RelativeLayout layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull TextView photoName, @NonNull TextView time, @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.address = address;
    this.detail = detail;
    this.eventName = eventName;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.photoName = photoName;
    this.time = time;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams for that parent without
   * adding it; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static SearchEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the CardView root rather than the parent,
    // which bind requires for its cast.
    View root = inflater.inflate(R.layout.search_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a CardView because of the cast at construction. For example, if address
   * through layout3 resolve but photo_name does not, the block is left with id equal to
   * R.id.photo_name, and the time and user_photo lookups never run.
   */
  @NonNull
  public static SearchEventRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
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

      id = R.id.layout3;
      LinearLayoutCompat layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // By this point all nine views were found, so every field of the new binding is non-null.
      return new SearchEventRowBinding((CardView) rootView, address, detail, eventName, layout1,
          layout2, layout3, photoName, time, userPhoto);
    }
    // getResourceName maps the stored id back to its qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
