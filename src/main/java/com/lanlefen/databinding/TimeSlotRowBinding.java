/*
 * Binds the time_slot_row layout: a RelativeLayout root with a single Button (btntime). inflate
 * creates the row from R.layout.time_slot_row, attaches it only on request and returns bind's
 * result. bind throws a NullPointerException naming the ID if the button is missing.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class TimeSlotRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btntime;

  private TimeSlotRowBinding(@NonNull RelativeLayout rootView, @NonNull Button btntime) {
    this.rootView = rootView;
    this.btntime = btntime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams even when attachToParent is false, and it must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static TimeSlotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand means bind always receives the
    // row root rather than the parent.
    View root = inflater.inflate(R.layout.time_slot_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotRowBinding bind(@NonNull View rootView) {
    // With only one lookup, id can hold only R.id.btntime when the throw is reached, but the same
    // labeled-block pattern is used.
    int id;
    missingId: {
      id = R.id.btntime;
      Button btntime = rootView.findViewById(id);
      if (btntime == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout for this cast to succeed.
      return new TimeSlotRowBinding((RelativeLayout) rootView, btntime);
    }
    // getResourceName turns the numeric ID into its readable entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
