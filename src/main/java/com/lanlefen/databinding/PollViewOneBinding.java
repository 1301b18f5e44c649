/*
 * Binds R.layout.poll_view_one, a ConstraintLayout root holding a single required ImageView.
 * inflate creates the tree, and bind finds the image by id, then either wraps both views or
 * throws, naming the missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PollViewOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private PollViewOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollViewOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollViewOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent separately, so a null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.poll_view_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollViewOneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image id is taken from another library's R class, and it is matched by its integer
      // value within this tree.
      id = com.razorpay.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new PollViewOneBinding((ConstraintLayout) rootView, image);
    }
    // getResourceName converts the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
