/*
 * Binds the include_dialog_header layout, whose root is a Toolbar holding a title TextView.
 * inflate creates the tree and calls bind. bind finds the title by id and casts the root to
 * Toolbar. The root is exposed both through getRoot and through titleContainer, which refer to the
 * same object.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class IncludeDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by the dialog_title id; this is the only child lookup in bind.
   */
  @NonNull
  public final TextView dialogTitle;

  /**
   * The same instance as rootView, exposed publicly under this name.
   */
  @NonNull
  public final Toolbar titleContainer;

  private IncludeDialogHeaderBinding(@NonNull Toolbar rootView, @NonNull TextView dialogTitle,
      @NonNull Toolbar titleContainer) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done separately, so the
    // Toolbar root and not the parent goes to bind.
    View root = inflater.inflate(R.layout.include_dialog_header, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed title lookup breaks here with id set to dialog_title.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so a non-Toolbar root throws
      // ClassCastException before any binding is built.
      Toolbar titleContainer = (Toolbar) rootView;

      return new IncludeDialogHeaderBinding((Toolbar) rootView, dialogTitle, titleContainer);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
