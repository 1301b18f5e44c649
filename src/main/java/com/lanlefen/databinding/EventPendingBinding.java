/*
 * Wraps the event_pending layout, whose root is a RelativeLayout, and exposes seven of its child
 * views as typed fields: two ImageViews, two TextViews, a nested RelativeLayout and two
 * RecyclerViews. inflate builds the tree and forwards the root to bind. bind finds each child by
 * id and throws NullPointerException naming the first one that is absent; otherwise it hands the
 * children and the root to the private constructor. An instance therefore exists only with all
 * fields non-null, and getRoot returns the same root view that bind received.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * A view binding for the layout file {@code res/layout/event_pending.xml}. Use
 * the {@link #inflate} methods to create inflated views of the layout file.
 */
public final class EventPendingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout there; callers place it in their hierarchy
   * through getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView arrowInvite;

  public final ImageView arrowRequest;

  public final TextView emptyText1;

  public final TextView emptyText2;

  public final RelativeLayout layout1;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  /**
   * Private; bind, which rejects null lookups, is the only caller.
   */
  private EventPendingBinding(RelativeLayout rootView, ImageView arrowInvite, ImageView arrowRequest,
      TextView emptyText1, TextView emptyText2, RelativeLayout layout1,
      RecyclerView recyclerView1, RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.arrowInvite = arrowInvite;
    this.arrowRequest = arrowRequest;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
    this.layout1 = layout1;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true returns the parent and
    // not the layout's own root, which is what bind must search.
    View root = inflater.inflate(R.layout.event_pending, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup, so after a break it names the view that was null; if
      // arrow_invite and recyclerView2 were both absent, the message would report arrow_invite.
      id = R.id.arrow_invite;
      ImageView arrowInvite = rootView.findViewById(id);
      if (arrowInvite == null) {
        break missingId;
      }

      id = R.id.arrow_request;
      ImageView arrowRequest = rootView.findViewById(id);
      if (arrowRequest == null) {
        break missingId;
      }

      id = R.id.empty_text1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.empty_text2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast succeeds only when the passed view is a RelativeLayout; another root type throws
      // ClassCastException even though every id was found.
      return new EventPendingBinding((RelativeLayout) rootView, arrowInvite, arrowRequest,
          emptyText1, emptyText2, layout1, recyclerView1, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
