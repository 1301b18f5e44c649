/*
 * Binds the network_sent_fragment layout, a FrameLayout root with an ImageView and a RecyclerView,
 * to typed fields. inflate creates the tree, and bind resolves both ids, building the binding only
 * when each is present. Otherwise bind throws a NullPointerException naming the missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkSentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noDataImageId;

  @NonNull
  public final RecyclerView sentRecycle;

  private NetworkSentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noDataImageId, @NonNull RecyclerView sentRecycle) {
    this.rootView = rootView;
    this.noDataImageId = noDataImageId;
    this.sentRecycle = sentRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkSentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView does that when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.network_sent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is no_data_image_id, then sent_recycle, so if both are absent only
    // no_data_image_id is named in the exception.
    missingId: {
      id = R.id.no_data_image_id;
      ImageView noDataImageId = rootView.findViewById(id);
      if (noDataImageId == null) {
        break missingId;
      }

      id = R.id.sent_recycle;
      RecyclerView sentRecycle = rootView.findViewById(id);
      if (sentRecycle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new NetworkSentFragmentBinding((FrameLayout) rootView, noDataImageId, sentRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
