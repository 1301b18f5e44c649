/*
 * Holds typed references to the date, image, time and title views of one club_meetup_row layout,
 * with a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first missing id; otherwise it casts
 * the root and constructs the binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ClubMeetupRowBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout after all four lookups succeed, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ClubMeetupRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RoundedImageView image, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubMeetupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent throws NullPointerException at addView; a non-null parent
   * also supplies the root's layout params even when not attaching.
   */
  @NonNull
  public static ClubMeetupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_meetup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubMeetupRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, image, time, title, and id keeps the last one tried; if only title is
    // absent, id is R.id.title at the break.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found, so none of the fields is null.
      return new ClubMeetupRowBinding((LinearLayout) rootView, date, image, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
