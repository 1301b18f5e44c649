/*
 * Wraps the R.layout.chat_row_firebase tree, a RelativeLayout root with two parallel groups of
 * views whose ids start with from_ and to_. Each group holds a LinearLayoutCompat container,
 * message, date and time TextViews, and an ImageView. Both inflate overloads end in bind, which
 * requires all ten views, both groups included, to be present in the tree. A missing view stops
 * bind with a NullPointerException naming the first absent id.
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

public final class ChatRowFirebaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The from fields and the to fields mirror each other type for type, so code that fills one side
   * can apply the same steps to the other.
   */
  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ImageView fromImage;

  @NonNull
  public final LinearLayoutCompat fromLayout;

  @NonNull
  public final TextView fromMessage;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final ImageView toImage;

  @NonNull
  public final LinearLayoutCompat toLayout;

  @NonNull
  public final TextView toMessage;

  @NonNull
  public final TextView toTime;

  /**
   * Private, so it is called only by bind, after every reference has been checked for null.
   */
  private ChatRowFirebaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView fromDate,
      @NonNull ImageView fromImage, @NonNull LinearLayoutCompat fromLayout,
      @NonNull TextView fromMessage, @NonNull TextView fromTime, @NonNull TextView toDate,
      @NonNull ImageView toImage, @NonNull LinearLayoutCompat toLayout,
      @NonNull TextView toMessage, @NonNull TextView toTime) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromImage = fromImage;
    this.fromLayout = fromLayout;
    this.fromMessage = fromMessage;
    this.fromTime = fromTime;
    this.toDate = toDate;
    this.toImage = toImage;
    this.toLayout = toLayout;
    this.toMessage = toMessage;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build the root's LayoutParams
   * from that parent's type while leaving the view unattached, which suits containers that add
   * children themselves.
   */
  @NonNull
  public static ChatRowFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_row_firebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowFirebaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in from_ then to_ order; for example, a row missing both to_date and from_time
    // reports from_time, because from_time is checked first and the block exits there.
    missingId: {
      id = R.id.from_date;
      TextView fromDate = rootView.findViewById(R.id.from_date);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_image;
      ImageView fromImage = rootView.findViewById(R.id.from_image);
      if (fromImage == null) {
        break missingId;
      }

      id = R.id.from_layout;
      LinearLayoutCompat fromLayout = rootView.findViewById(R.id.from_layout);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_message;
      TextView fromMessage = rootView.findViewById(R.id.from_message);
      if (fromMessage == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTime = rootView.findViewById(R.id.from_time);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = rootView.findViewById(R.id.to_date);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_image;
      ImageView toImage = rootView.findViewById(R.id.to_image);
      if (toImage == null) {
        break missingId;
      }

      id = R.id.to_layout;
      LinearLayoutCompat toLayout = rootView.findViewById(R.id.to_layout);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.to_message;
      TextView toMessage = rootView.findViewById(R.id.to_message);
      if (toMessage == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = rootView.findViewById(R.id.to_time);
      if (toTime == null) {
        break missingId;
      }

      // The references are passed in the constructor's parameter order; swapping two same-typed
      // ones, such as fromDate and fromTime, would still compile but would bind the wrong views.
      return new ChatRowFirebaseBinding((RelativeLayout) rootView, fromDate, fromImage, fromLayout,
          fromMessage, fromTime, toDate, toImage, toLayout, toMessage, toTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
