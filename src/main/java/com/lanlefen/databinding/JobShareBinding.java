/*
 * Gives typed access to the job_share layout: a root cast to LinearLayout holding a TextView, an
 * ImageView and two nested LinearLayouts. The inflate methods inflate the layout and pass its root
 * to bind, which looks each view up by id and builds the binding through the private constructor
 * only when all are present.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final LinearLayout insideUser;

  @NonNull
  public final LinearLayout outSideUser;

  private JobShareBinding(@NonNull LinearLayout rootView, @NonNull TextView check,
      @NonNull ImageView crossIcon, @NonNull LinearLayout insideUser,
      @NonNull LinearLayout outSideUser) {
    this.rootView = rootView;
    this.check = check;
    this.crossIcon = crossIcon;
    this.insideUser = insideUser;
    this.outSideUser = outSideUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the inflated root for bind; attaching is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.job_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.insideUser;
      LinearLayout insideUser = rootView.findViewById(id);
      if (insideUser == null) {
        break missingId;
      }

      id = R.id.outSideUser;
      LinearLayout outSideUser = rootView.findViewById(id);
      if (outSideUser == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new JobShareBinding((LinearLayout) rootView, check, crossIcon, insideUser, outSideUser);
    }
    // Example: with check and crossIcon present but insideUser absent, id is R.id.insideUser at
    // the break, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
