/*
 * Binds one poll option row from R.layout.poll_option_row and exposes its editable option field,
 * two images and a text view. inflate creates the tree and passes it to bind, which checks each
 * required child in turn and then builds the instance. llItem is not looked up, because it is the
 * LinearLayout root itself. If any looked-up child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PollOptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final AppCompatEditText option;

  @NonNull
  public final ImageView seekEdittxtPenIcon;

  @NonNull
  public final TextView subjectSeekText;

  private PollOptionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButton,
      @NonNull LinearLayout llItem, @NonNull AppCompatEditText option,
      @NonNull ImageView seekEdittxtPenIcon, @NonNull TextView subjectSeekText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.llItem = llItem;
    this.option = option;
    this.seekEdittxtPenIcon = seekEdittxtPenIcon;
    this.subjectSeekText = subjectSeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent manually, so bind always receives the row itself. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.poll_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollOptionRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A missing child breaks here with id set to the id just tried. The message below then names
    // that view.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // There is no lookup, so this entry can never be reported as missing. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.option;
      AppCompatEditText option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.seek_edittxt_pen_icon;
      ImageView seekEdittxtPenIcon = rootView.findViewById(id);
      if (seekEdittxtPenIcon == null) {
        break missingId;
      }

      id = R.id.subject_seek_text;
      TextView subjectSeekText = rootView.findViewById(id);
      if (subjectSeekText == null) {
        break missingId;
      }

      // rootView and llItem end up as the same object, cast once for each field.
      return new PollOptionRowBinding((LinearLayout) rootView, cancelButton, llItem, option,
          seekEdittxtPenIcon, subjectSeekText);
    }
    // The exception carries the resource name, so the message identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
