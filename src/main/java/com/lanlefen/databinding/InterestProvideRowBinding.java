/*
 * Binds one interest_provide_row card to its four text views and a LinearLayout container, and
 * also exposes the root card under a second public field. bind casts the root to CardView before
 * any lookup, then resolves each child id in order and throws naming the first one that is absent.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InterestProvideRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind stores the root card itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final CardView fragmentInterestAdapterLayoutId;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView industryName;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView seekerCount;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind builds instances, passing the root card twice, once as the root and once
   * for the field above.
   */
  private InterestProvideRowBinding(@NonNull CardView rootView,
      @NonNull CardView fragmentInterestAdapterLayoutId, @NonNull TextView functionName,
      @NonNull TextView industryName, @NonNull LinearLayout itemContainer,
      @NonNull TextView seekerCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.fragmentInterestAdapterLayoutId = fragmentInterestAdapterLayoutId;
    this.functionName = functionName;
    this.industryName = industryName;
    this.itemContainer = itemContainer;
    this.seekerCount = seekerCount;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestProvideRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestProvideRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interest_provide_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestProvideRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException even if
      // every child id would be found; this value fills fragmentInterestAdapterLayoutId.
      CardView cardView = (CardView) rootView;

      // Only five ids are checked; the root needs no id of its own because it comes from the
      // argument rather than from a search.
      id = R.id.function_name;
      TextView functionName = rootView.findViewById(id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.industry_name;
      TextView industryName = rootView.findViewById(id);
      if (industryName == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.seeker_count;
      TextView seekerCount = rootView.findViewById(id);
      if (seekerCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new InterestProvideRowBinding((CardView) rootView, cardView, functionName, industryName, itemContainer, seekerCount, title);
    }
    // Example: a card lacking seeker_count passes the first three lookups and breaks with id set
    // to R.id.seeker_count, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
