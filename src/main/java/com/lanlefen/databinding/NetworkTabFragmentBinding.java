/*
 * Holds typed references to the five named views of the network_tab_fragment layout, which has a
 * RelativeLayout root: three text views, the LinearLayout buttonTab and the FrameLayout
 * network_container. The inflate overloads create the tree and hand it to bind. bind resolves each
 * view once, in a fixed order, and passes them to the private constructor, or throws naming the
 * first id it could not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkTabFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExisting;

  @NonNull
  public final TextView btnPending;

  @NonNull
  public final TextView btnSent;

  @NonNull
  public final LinearLayout buttonTab;

  @NonNull
  public final FrameLayout networkContainer;

  private NetworkTabFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExisting,
      @NonNull TextView btnPending, @NonNull TextView btnSent, @NonNull LinearLayout buttonTab,
      @NonNull FrameLayout networkContainer) {
    this.rootView = rootView;
    this.btnExisting = btnExisting;
    this.btnPending = btnPending;
    this.btnSent = btnSent;
    this.buttonTab = buttonTab;
    this.networkContainer = networkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container turns the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the RelativeLayout root, so bind always receives that root.
    // Attachment, if requested, happens separately below.
    View root = inflater.inflate(R.layout.network_tab_fragment, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkTabFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is fixed. If btnSent and network_container were both missing, the exception
      // would name btnSent, because its check comes first.
      id = R.id.btnExisting;
      TextView btnExisting = rootView.findViewById(id);
      if (btnExisting == null) {
        break missingId;
      }

      id = R.id.btnPending;
      TextView btnPending = rootView.findViewById(id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btnSent;
      TextView btnSent = rootView.findViewById(id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.buttonTab;
      LinearLayout buttonTab = rootView.findViewById(id);
      if (buttonTab == null) {
        break missingId;
      }

      id = R.id.network_container;
      FrameLayout networkContainer = rootView.findViewById(id);
      if (networkContainer == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout. Any other root throws
      // ClassCastException here, but only after all five lookups have passed.
      return new NetworkTabFragmentBinding((RelativeLayout) rootView, btnExisting, btnPending,
          btnSent, buttonTab, networkContainer);
    }
    // The message uses the resource name of whichever id was being checked when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
