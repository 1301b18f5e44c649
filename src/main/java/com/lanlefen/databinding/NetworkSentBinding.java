/*
 * Binds the network_sent layout, a LinearLayoutCompat root holding a TextView, a RelativeLayout
 * and a RecyclerView, to typed fields. Either inflate overload builds the tree and passes its root
 * to bind. bind finds the three ids in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class NetworkSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView recyclerView2;

  private NetworkSentBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView emptyText2,
      @NonNull RelativeLayout layout1, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater, so the returned
    // root stays the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.network_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With emptyText2 found but layout1 missing, id holds R.id.layout1 at the break, and
    // recyclerView2 is never looked up.
    missingId: {
      id = R.id.emptyText2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new NetworkSentBinding((LinearLayoutCompat) rootView, emptyText2, layout1,
          recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
