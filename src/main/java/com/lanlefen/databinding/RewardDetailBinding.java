/*
 * Holds typed references to nine views of the reward_detail layout, whose root is a LinearLayout.
 * The views are a toolbar with a title, credit and type TextViews, a Spinner, a button, an inner
 * LinearLayout, a RecyclerView, and a TextView for empty-list text. Both inflate overloads build
 * the layout and pass its root to bind. bind resolves the ids one by one, stops at the first one
 * missing, and otherwise calls the private constructor, so all nine public fields are non-null.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class RewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final Button howToEarn;

  /**
   * This is a child LinearLayout found by id, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView rewardCredit;

  /**
   * This is typed as a plain Spinner, so the view with id rewardSelect must be a Spinner or
   * subclass for bind's typed lookup to succeed.
   */
  @NonNull
  public final Spinner rewardSelect;

  @NonNull
  public final TextView rewardType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so bind's checks are the only route to an instance. Its argument
   * order follows the order of the fields.
   */
  private RewardDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText2,
      @NonNull Button howToEarn, @NonNull LinearLayout linearLayout1,
      @NonNull RecyclerView recycleView, @NonNull TextView rewardCredit,
      @NonNull Spinner rewardSelect, @NonNull TextView rewardType, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.emptyText2 = emptyText2;
    this.howToEarn = howToEarn;
    this.linearLayout1 = linearLayout1;
    this.recycleView = recycleView;
    this.rewardCredit = rewardCredit;
    this.rewardSelect = rewardSelect;
    this.rewardType = rewardType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with no parent, so the root is left detached and has no parent
   * LayoutParams.
   */
  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true is handled by addView after inflation rather than by the inflater, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The nine ids are checked in a fixed order from empty_text2 to toolbar_title. For example,
      // if rewardSelect and toolbar are both missing, the loop stops at rewardSelect and the
      // message names it.
      id = R.id.empty_text2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.how_to_earn;
      Button howToEarn = rootView.findViewById(id);
      if (howToEarn == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rewardCredit;
      TextView rewardCredit = rootView.findViewById(id);
      if (rewardCredit == null) {
        break missingId;
      }

      id = R.id.rewardSelect;
      Spinner rewardSelect = rootView.findViewById(id);
      if (rewardSelect == null) {
        break missingId;
      }

      id = R.id.rewardType;
      TextView rewardType = rootView.findViewById(id);
      if (rewardType == null) {
        break missingId;
      }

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

      // The root itself must be a LinearLayout for this cast to succeed.
      return new RewardDetailBinding((LinearLayout) rootView, emptyText2, howToEarn, linearLayout1,
          recycleView, rewardCredit, rewardSelect, rewardType, toolbar, toolbarTitle);
    }
    // This runs only after a break. getResourceName gives the full name for the id that failed,
    // which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
