/*
 * Gives callers typed references to the partner_category layout. Its RelativeLayout root also
 * serves as the categoryLayout field, and a TextView and a RecyclerView are looked up by id.
 * inflate builds the tree and passes it to bind. bind casts the root, looks up the two children,
 * and constructs the binding only if both exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class PartnerCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView patnerRecycleView;

  private PartnerCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryLayout, @NonNull TextView emptyText,
      @NonNull RecyclerView patnerRecycleView) {
    // bind passes the same object for rootView and categoryLayout, so getRoot() and categoryLayout
    // are identical references.
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.emptyText = emptyText;
    this.patnerRecycleView = patnerRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind then casts.
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.partner_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a RelativeLayout fails at once with
   * ClassCastException, even if both children exist.
   */
  @NonNull
  public static PartnerCategoryBinding bind(@NonNull View rootView) {
    // The root view itself is the category layout.
    RelativeLayout categoryLayout = (RelativeLayout) rootView;

    int id;
    // Breaking out with id holding the failing id is the only way to reach the throw; when both
    // children are found, control returns before leaving the block.
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.patnerRecycleView;
      RecyclerView patnerRecycleView = rootView.findViewById(id);
      if (patnerRecycleView == null) {
        break missingId;
      }

      return new PartnerCategoryBinding((RelativeLayout) rootView, categoryLayout, emptyText,
          patnerRecycleView);
    }
    // Example: a layout without patnerRecycleView passes the empty_text check, fails the second,
    // and produces a message ending in ":id/patnerRecycleView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
