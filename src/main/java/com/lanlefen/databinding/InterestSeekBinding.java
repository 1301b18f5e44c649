/*
 * Binds the interest_seek screen, a RelativeLayout root with a toolbar, a title text view, two
 * recycler views and a LinearLayout, to typed fields. bind resolves five child ids in order and
 * throws naming the first missing one. The root itself is stored twice, as the private root and as
 * seekFullLayout.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InterestSeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout recommendationLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewInterest;

  /**
   * Holds the root itself rather than a looked-up child, so anything done through it acts on the
   * view getRoot returns.
   */
  @NonNull
  public final RelativeLayout seekFullLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only caller and passes non-null views, with seekFullLayout being the same
   * object as rootView.
   */
  private InterestSeekBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout recommendationLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerViewInterest, @NonNull RelativeLayout seekFullLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.recommendationLayout = recommendationLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewInterest = recyclerViewInterest;
    this.seekFullLayout = seekFullLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attaching, if requested, happens next
    // and needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.interest_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestSeekBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error.
    int id;
    // Success returns from inside the block; any break lands on the throw below with id naming the
    // view that was not found.
    missingId: {
      id = R.id.recommendation_layout;
      LinearLayout recommendationLayout = rootView.findViewById(id);
      if (recommendationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewInterest;
      RecyclerView recyclerViewInterest = rootView.findViewById(id);
      if (recyclerViewInterest == null) {
        break missingId;
      }

      // Taken from the argument, not searched for, so it has no null check; its cast sits between
      // lookups, so a root that is not a RelativeLayout passes the first three checks and then
      // throws ClassCastException.
      RelativeLayout seekFullLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new InterestSeekBinding((RelativeLayout) rootView, recommendationLayout,
          recyclerView1, recyclerViewInterest, seekFullLayout, toolbar, toolbarTitle);
    }
    // Example: with toolbar missing, the first three lookups and the root cast succeed, id holds
    // R.id.toolbar at the break, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
