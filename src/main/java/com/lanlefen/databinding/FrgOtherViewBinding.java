package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * The type Frg other view binding.
 */
public final class FrgOtherViewBinding implements ViewBinding {
  /**
   * Root of frg_other_view. bind casts it to LinearLayoutCompat, so a plain LinearLayout root
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Arrow id hold.
   */
  @NonNull
  public final ImageView arrowIdHold;

  /**
   * The Arrow id reject.
   */
  @NonNull
  public final ImageView arrowIdReject;

  /**
   * The Empty text.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * The Empty text hold.
   */
  @NonNull
  public final TextView emptyTextHold;

  /**
   * The Hold view.
   */
  @NonNull
  public final RecyclerView holdView;

  /**
   * The Reject view.
   */
  @NonNull
  public final RecyclerView rejectView;

  /**
   * Reached only from bind after all six lookups succeed, so every field is non-null.
   */
  private FrgOtherViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowIdHold, @NonNull ImageView arrowIdReject,
      @NonNull TextView emptyText, @NonNull TextView emptyTextHold,
      @NonNull RecyclerView holdView, @NonNull RecyclerView rejectView) {
    this.rootView = rootView;
    this.arrowIdHold = arrowIdHold;
    this.arrowIdReject = arrowIdReject;
    this.emptyText = emptyText;
    this.emptyTextHold = emptyTextHold;
    this.holdView = holdView;
    this.rejectView = rejectView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate frg other view binding.
   *
   * @param inflater the inflater
   * @return the frg other view binding
   */
  @NonNull
  public static FrgOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate frg other view binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the frg other view binding
   */
  @NonNull
  public static FrgOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives. The parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.frg_other_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind frg other view binding.
   *
   * @param rootView the root view
   * @return the frg other view binding
   */
  @NonNull
  public static FrgOtherViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. id then holds that view's id for the
    // exception message.
    missingId: {
      id = R.id.arrow_id_hold;
      ImageView arrowIdHold = rootView.findViewById(id);
      if (arrowIdHold == null) {
        break missingId;
      }

      id = R.id.arrow_id_reject;
      ImageView arrowIdReject = rootView.findViewById(id);
      if (arrowIdReject == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // emptyTextHold is a separate id from emptyText, so each list keeps its own empty-state
      // text.
      id = R.id.emptyTextHold;
      TextView emptyTextHold = rootView.findViewById(id);
      if (emptyTextHold == null) {
        break missingId;
      }

      id = R.id.hold_view;
      RecyclerView holdView = rootView.findViewById(id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.reject_view;
      RecyclerView rejectView = rootView.findViewById(id);
      if (rejectView == null) {
        break missingId;
      }

      // The root cast comes last and is not part of the missing-view check, so a wrong root type
      // surfaces as ClassCastException.
      return new FrgOtherViewBinding((LinearLayoutCompat) rootView, arrowIdHold, arrowIdReject,
          emptyText, emptyTextHold, holdView, rejectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
