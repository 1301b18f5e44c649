/*
 * Binds one poll result row from R.layout.poll_view_row. The row holds a radio option with its
 * text, and a percentage label with a progress bar, inside nested layouts. inflate creates the
 * tree and passes it to bind, which resolves seven children by id and then builds the instance.
 * pollLayout is not looked up, because it is the LinearLayoutCompat root itself. If any looked-up
 * child is absent, bind throws instead of returning the binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PollViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat pollLayout;

  @NonNull
  public final LinearLayout pollLayoutCount;

  @NonNull
  public final RadioButton pollOption;

  @NonNull
  public final TextView pollOptionText;

  @NonNull
  public final TextView pollPercentage;

  @NonNull
  public final ProgressBar pollProgress;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final RadioGroup radioGroup;

  private PollViewRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat pollLayout, @NonNull LinearLayout pollLayoutCount,
      @NonNull RadioButton pollOption, @NonNull TextView pollOptionText,
      @NonNull TextView pollPercentage, @NonNull ProgressBar pollProgress,
      @NonNull LinearLayoutCompat progressLayout, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.pollLayout = pollLayout;
    this.pollLayoutCount = pollLayoutCount;
    this.pollOption = pollOption;
    this.pollOptionText = pollOptionText;
    this.pollPercentage = pollPercentage;
    this.pollProgress = pollProgress;
    this.progressLayout = progressLayout;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PollViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row's own root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.poll_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollViewRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this block with id holding the id that failed.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view error can be raised.
      LinearLayoutCompat pollLayout = (LinearLayoutCompat) rootView;

      id = R.id.poll_layout_count;
      LinearLayout pollLayoutCount = rootView.findViewById(id);
      if (pollLayoutCount == null) {
        break missingId;
      }

      id = R.id.poll_option;
      RadioButton pollOption = rootView.findViewById(id);
      if (pollOption == null) {
        break missingId;
      }

      id = R.id.poll_option_text;
      TextView pollOptionText = rootView.findViewById(id);
      if (pollOptionText == null) {
        break missingId;
      }

      id = R.id.poll_percentage;
      TextView pollPercentage = rootView.findViewById(id);
      if (pollPercentage == null) {
        break missingId;
      }

      id = R.id.poll_progress;
      ProgressBar pollProgress = rootView.findViewById(id);
      if (pollProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayoutCompat progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // This resource name is camelCase, unlike the other ids. The field name is still
      // pollLayout-style camelCase, radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // rootView and pollLayout refer to the same view, cast separately for each field.
      return new PollViewRowBinding((LinearLayoutCompat) rootView, pollLayout, pollLayoutCount,
          pollOption, pollOptionText, pollPercentage, pollProgress, progressLayout, radioGroup);
    }
    // Because the lookups stop at the first break, only one missing view is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
