package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * The type Fragment interest seek tab binding.
 */
public final class FragmentInterestSeekTabBinding implements ViewBinding {
  /**
   * Root of fragment_interest_seek_tab. bind casts the inflated view to RelativeLayout, so the
   * layout's top element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Arrow id rec.
   */
  @NonNull
  public final ImageView arrowIdRec;

  /**
   * The Arrow id show.
   */
  @NonNull
  public final ImageView arrowIdShow;

  /**
   * The Empty text.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * The Interest recommendation layout.
   */
  @NonNull
  public final LinearLayoutCompat interestRecommendationLayout;

  /**
   * The On going linear layout id.
   */
  @NonNull
  public final LinearLayoutCompat onGoingLinearLayoutId;

  /**
   * The Recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Interest recycler view.
   */
  @NonNull
  public final RecyclerView recyclerViewInterest;

  /**
   * The Seek full layout.
   */
  @NonNull
  public final RelativeLayout seekFullLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these final fields is
   * ever null.
   */
  private FragmentInterestSeekTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIdRec, @NonNull ImageView arrowIdShow, @NonNull TextView emptyText,
      @NonNull LinearLayoutCompat interestRecommendationLayout,
      @NonNull LinearLayoutCompat onGoingLinearLayoutId, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewInterest, @NonNull RelativeLayout seekFullLayout) {
    this.rootView = rootView;
    this.arrowIdRec = arrowIdRec;
    this.arrowIdShow = arrowIdShow;
    this.emptyText = emptyText;
    this.interestRecommendationLayout = interestRecommendationLayout;
    this.onGoingLinearLayoutId = onGoingLinearLayoutId;
    this.recyclerView = recyclerView;
    this.recyclerViewInterest = recyclerViewInterest;
    this.seekFullLayout = seekFullLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment interest seek tab binding.
   *
   * @param inflater the inflater
   * @return the fragment interest seek tab binding
   */
  @NonNull
  public static FragmentInterestSeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so a caller adding
    // this view later must supply its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment interest seek tab binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment interest seek tab binding
   */
  @NonNull
  public static FragmentInterestSeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. The parent
    // still shapes the root's LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_interest_seek_tab, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment interest seek tab binding.
   *
   * @param rootView the root view
   * @return the fragment interest seek tab binding
   */
  @NonNull
  public static FragmentInterestSeekTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. Views after it are never searched.
    missingId: {
      id = R.id.arrow_id_rec;
      ImageView arrowIdRec = rootView.findViewById(id);
      if (arrowIdRec == null) {
        break missingId;
      }

      id = R.id.arrow_id_show;
      ImageView arrowIdShow = rootView.findViewById(id);
      if (arrowIdShow == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.interest_recommendation_layout;
      LinearLayoutCompat interestRecommendationLayout = rootView.findViewById(id);
      if (interestRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.onGoingLinearLayoutId;
      LinearLayoutCompat onGoingLinearLayoutId = rootView.findViewById(id);
      if (onGoingLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewInterest;
      RecyclerView recyclerViewInterest = rootView.findViewById(id);
      if (recyclerViewInterest == null) {
        break missingId;
      }

      // seekFullLayout is the root itself, not a child found by id, so it is the same object
      // getRoot() returns. A root of another type throws ClassCastException here.
      RelativeLayout seekFullLayout = (RelativeLayout) rootView;

      return new FragmentInterestSeekTabBinding((RelativeLayout) rootView, arrowIdRec,
          arrowIdShow, emptyText, interestRecommendationLayout, onGoingLinearLayoutId,
          recyclerView, recyclerViewInterest, seekFullLayout);
    }
    // Only reached through a break. It turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
