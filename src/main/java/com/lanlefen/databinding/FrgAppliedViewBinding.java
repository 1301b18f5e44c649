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

/**
 * The type Frg applied view binding.
 */
public final class FrgAppliedViewBinding implements ViewBinding {
  /**
   * bind casts the root of frg_applied_view to RelativeLayout, so the layout must keep that root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Applied recycle view.
   */
  @NonNull
  public final RecyclerView appliedRecycleView;

  /**
   * The Empty text.
   */
  @NonNull
  public final TextView emptyText;

  private FrgAppliedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView appliedRecycleView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.appliedRecycleView = appliedRecycleView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate frg applied view binding.
   *
   * @param inflater the inflater
   * @return the frg applied view binding
   */
  @NonNull
  public static FrgAppliedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate frg applied view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the frg applied view binding
   */
  @NonNull
  public static FrgAppliedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand, so the return value is always the
    // layout root.
    View root = inflater.inflate(R.layout.frg_applied_view, parent, false);
    // Throws NullPointerException when asked to attach with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind frg applied view binding.
   *
   * @param rootView the root view
   * @return the frg applied view binding
   */
  @NonNull
  public static FrgAppliedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // appliedRecycleView is searched before emptyText. The first one absent decides the id named
    // in the exception.
    missingId: {
      id = R.id.applied_recycle_view;
      RecyclerView appliedRecycleView = rootView.findViewById(id);
      if (appliedRecycleView == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match, so a
      // repeated emptyText id binds whichever is met first.
      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new FrgAppliedViewBinding((RelativeLayout) rootView, appliedRecycleView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
