/*
 * Binds the membership_detail_view layout, a CardView root holding a title TextView, a divider
 * View and a RecyclerView. bind finds the three children by id in order and throws on the first
 * missing one; inflate builds the tree and then calls bind.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MembershipDetailViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemName;

  /**
   * Uses the same R.id.line_below_id constant as MemberDetailsItemRowBinding; R.id values are
   * shared across the app's layouts, so each binding finds the view only within its own root.
   */
  @NonNull
  public final View lineBelowId;

  /**
   * A nested RecyclerView; bind sets nothing on it, so the caller must supply its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private MembershipDetailViewBinding(@NonNull CardView rootView, @NonNull TextView itemName,
      @NonNull View lineBelowId, @NonNull RecyclerView recyclerViewItem) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.lineBelowId = lineBelowId;
    this.recyclerViewItem = recyclerViewItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the CardView root comes back; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.membership_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.line_below_id;
      View lineBelowId = rootView.findViewById(id);
      if (lineBelowId == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      // The root is cast to CardView after the lookups; another root class throws
      // ClassCastException.
      return new MembershipDetailViewBinding((CardView) rootView, itemName, lineBelowId,
          recyclerViewItem);
    }
    // Example: if recycler_view_item is missing, item_name and line_below_id pass and the message
    // names recycler_view_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
