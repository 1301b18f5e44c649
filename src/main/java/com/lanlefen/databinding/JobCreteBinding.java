/*
 * Binds the views of the job_crete layout. Either inflate method inflates the layout and passes
 * the root to bind, which finds three required child views by id and wraps them with the root. If
 * any of the three views is missing, bind throws instead of returning a partial binding.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class JobCreteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private JobCreteBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCreteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so attaching is done by hand below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.job_crete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobCreteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.amplifyframework.storage.s3.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanlefen.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root type makes this cast throw.
      return new JobCreteBinding((RelativeLayout) rootView, fragmentContainer, toolbar,
          toolbarTitle);
    }
    // If only the toolbar lookup failed, for example, id is the toolbar id and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
