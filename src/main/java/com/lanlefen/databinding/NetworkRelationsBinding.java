/*
 * Binds the network_relations layout: eight LinearLayout children found by id, plus the root,
 * which is exposed both through getRoot and as the bottomSheet field. inflate builds the tree and
 * hands its root to bind. bind looks up each id in order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkRelationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout acceptReject;

  @NonNull
  public final LinearLayout acceptRequest;

  @NonNull
  public final LinearLayout block;

  /**
   * Refers to the same object as rootView and is never looked up by id, so a call such as
   * bottomSheet.setVisibility acts on the view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final LinearLayout cancelRequest;

  @NonNull
  public final LinearLayout rejectRequest;

  @NonNull
  public final LinearLayout sendRequest;

  @NonNull
  public final LinearLayout unblock;

  @NonNull
  public final LinearLayout unfriend;

  private NetworkRelationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout acceptReject, @NonNull LinearLayout acceptRequest,
      @NonNull LinearLayout block, @NonNull LinearLayoutCompat bottomSheet,
      @NonNull LinearLayout cancelRequest, @NonNull LinearLayout rejectRequest,
      @NonNull LinearLayout sendRequest, @NonNull LinearLayout unblock,
      @NonNull LinearLayout unfriend) {
    this.rootView = rootView;
    this.acceptReject = acceptReject;
    this.acceptRequest = acceptRequest;
    this.block = block;
    this.bottomSheet = bottomSheet;
    this.cancelRequest = cancelRequest;
    this.rejectRequest = rejectRequest;
    this.sendRequest = sendRequest;
    this.unblock = unblock;
    this.unfriend = unfriend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkRelationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that the view passed to bind is the layout root; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.network_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkRelationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acceptReject;
      LinearLayout acceptReject = rootView.findViewById(id);
      if (acceptReject == null) {
        break missingId;
      }

      id = R.id.acceptRequest;
      LinearLayout acceptRequest = rootView.findViewById(id);
      if (acceptRequest == null) {
        break missingId;
      }

      id = R.id.block;
      LinearLayout block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      // The root itself is used for bottomSheet, so this line casts instead of searching. Because
      // it runs before the cancelRequest lookup, a root that is not a LinearLayoutCompat throws
      // ClassCastException here, even when later ids are also missing.
      LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.cancelRequest;
      LinearLayout cancelRequest = rootView.findViewById(id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.rejectRequest;
      LinearLayout rejectRequest = rootView.findViewById(id);
      if (rejectRequest == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      LinearLayout sendRequest = rootView.findViewById(id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.unblock;
      LinearLayout unblock = rootView.findViewById(id);
      if (unblock == null) {
        break missingId;
      }

      id = R.id.unfriend;
      LinearLayout unfriend = rootView.findViewById(id);
      if (unfriend == null) {
        break missingId;
      }

      // Once the earlier cast has succeeded, this second cast of rootView cannot fail, and both
      // casts yield the same object.
      return new NetworkRelationsBinding((LinearLayoutCompat) rootView, acceptReject, acceptRequest,
          block, bottomSheet, cancelRequest, rejectRequest, sendRequest, unblock, unfriend);
    }
    // With acceptReject present but block absent, id holds R.id.block when the break lands here,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
