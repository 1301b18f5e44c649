/*
 * Binds the network_exiting_fragment layout, a RelativeLayout root holding one RecyclerView, to
 * typed fields; both inflate overloads funnel into bind, which checks that the RecyclerView exists
 * before building the holder.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkExitingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView exitingRecycle;

  private NetworkExitingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView exitingRecycle) {
    this.rootView = rootView;
    this.exitingRecycle = exitingRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkExitingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkExitingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching happens explicitly below; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.network_exiting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkExitingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If exiting_recycle is not found, the break skips construction and the exception below
    // reports that ID by its resource name.
    missingId: {
      id = R.id.exiting_recycle;
      RecyclerView exitingRecycle = rootView.findViewById(id);
      if (exitingRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new NetworkExitingFragmentBinding((RelativeLayout) rootView, exitingRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
