/*
 * Binds the member_details_item_row layout, whose root is a CardView, and exposes its five child
 * views as final fields. inflate builds the tree and passes the root to bind. bind finds the
 * children by id in the order cash_back, img, layout_detail_id, line_below_id, term_condition and
 * throws on the first one missing, naming its resource.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class MemberDetailsItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayoutCompat layoutDetailId;

  /**
   * Typed as a plain View, so any view class placed under line_below_id passes the lookup without
   * a cast error.
   */
  @NonNull
  public final View lineBelowId;

  @NonNull
  public final TextView termCondition;

  /**
   * Called only from bind once all five lookups have returned views.
   */
  private MemberDetailsItemRowBinding(@NonNull CardView rootView, @NonNull TextView cashBack,
      @NonNull ImageView img, @NonNull LinearLayoutCompat layoutDetailId,
      @NonNull View lineBelowId, @NonNull TextView termCondition) {
    this.rootView = rootView;
    this.cashBack = cashBack;
    this.img = img;
    this.layoutDetailId = layoutDetailId;
    this.lineBelowId = lineBelowId;
    this.termCondition = termCondition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberDetailsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the CardView root; attaching, if
    // asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.member_details_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberDetailsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberDetailsItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.cash_back;
      TextView cashBack = rootView.findViewById(id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_detail_id;
      LinearLayoutCompat layoutDetailId = rootView.findViewById(id);
      if (layoutDetailId == null) {
        break missingId;
      }

      id = R.id.line_below_id;
      View lineBelowId = rootView.findViewById(id);
      if (lineBelowId == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = rootView.findViewById(id);
      if (termCondition == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups pass; any other root class throws
      // ClassCastException.
      return new MemberDetailsItemRowBinding((CardView) rootView, cashBack, img, layoutDetailId,
          lineBelowId, termCondition);
    }
    // Example: if term_condition is missing, the four earlier lookups pass and the message names
    // term_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
