/*
 * Binds the interest_ongoing_details screen, whose root is a LinearLayout, to nineteen typed
 * references. These cover text views, an image, a toolbar, a nested scroll view, two recycler
 * views and the containers around them. inflate creates the root without attaching it, optionally
 * adds it to a parent, and then calls bind. bind searches the root's tree for each required id in
 * a fixed order and either returns a fully populated binding or throws naming the first missing
 * id. Every field is set once in the constructor and never reassigned.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class InterestOngoingDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so this is that
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView detailsLbl;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView industrySub;

  @NonNull
  public final TextView interestLastName;

  /**
   * Typed RelativeLayout here, while the provide-details binding types the same id as
   * LinearLayoutCompat, so each binding must only be bound to its own layout's root.
   */
  @NonNull
  public final RelativeLayout interestUserLayoutId;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayoutCompat layoutForScroll;

  @NonNull
  public final TextView milestone;

  @NonNull
  public final LinearLayout recommendedInterestLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollBar;

  @NonNull
  public final LinearLayoutCompat subTitleContainer;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private and reached only through bind, which has already checked all nineteen views for null.
   */
  private InterestOngoingDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull TextView detailsLbl, @NonNull TextView functionName, @NonNull ImageView image,
      @NonNull TextView industrySub, @NonNull TextView interestLastName,
      @NonNull RelativeLayout interestUserLayoutId, @NonNull RelativeLayout layout1,
      @NonNull LinearLayoutCompat layoutForScroll, @NonNull TextView milestone,
      @NonNull LinearLayout recommendedInterestLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull NestedScrollView scrollBar,
      @NonNull LinearLayoutCompat subTitleContainer, @NonNull TextView subject,
      @NonNull TextView text1, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.details = details;
    this.detailsLbl = detailsLbl;
    this.functionName = functionName;
    this.image = image;
    this.industrySub = industrySub;
    this.interestLastName = interestLastName;
    this.interestUserLayoutId = interestUserLayoutId;
    this.layout1 = layout1;
    this.layoutForScroll = layoutForScroll;
    this.milestone = milestone;
    this.recommendedInterestLayout = recommendedInterestLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollBar = scrollBar;
    this.subTitleContainer = subTitleContainer;
    this.subject = subject;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestOngoingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root gets no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestOngoingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself, which bind
    // needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.interest_ongoing_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestOngoingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it for the error.
    int id;
    // Success returns from inside the block, so reaching the code after it means some break fired
    // and no separate failure flag is needed.
    missingId: {
      // Lookups run in alphabetical field order; with several ids missing, only the earliest in
      // this order is reported.
      id = R.id.details;
      // Assigning to a typed local casts the found view, so an id present with a different widget
      // class throws ClassCastException here instead of breaking out.
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_lbl;
      TextView detailsLbl = rootView.findViewById(id);
      if (detailsLbl == null) {
        break missingId;
      }

      id = R.id.function_name;
      TextView functionName = rootView.findViewById(id);
      if (functionName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.industry_sub;
      TextView industrySub = rootView.findViewById(id);
      if (industrySub == null) {
        break missingId;
      }

      id = R.id.interest_last_name;
      TextView interestLastName = rootView.findViewById(id);
      if (interestLastName == null) {
        break missingId;
      }

      id = R.id.interest_user_layout_id;
      RelativeLayout interestUserLayoutId = rootView.findViewById(id);
      if (interestUserLayoutId == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_for_scroll;
      LinearLayoutCompat layoutForScroll = rootView.findViewById(id);
      if (layoutForScroll == null) {
        break missingId;
      }

      id = R.id.milestone;
      TextView milestone = rootView.findViewById(id);
      if (milestone == null) {
        break missingId;
      }

      id = R.id.recommended_interest_layout;
      LinearLayout recommendedInterestLayout = rootView.findViewById(id);
      if (recommendedInterestLayout == null) {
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

      id = R.id.scroll_bar;
      NestedScrollView scrollBar = rootView.findViewById(id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.sub_title_container;
      LinearLayoutCompat subTitleContainer = rootView.findViewById(id);
      if (subTitleContainer == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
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

      // The LinearLayout cast happens last, after all nineteen ids were found; a root of another
      // class fails only at this point.
      return new InterestOngoingDetailsBinding((LinearLayout) rootView, details, detailsLbl,
          functionName, image, industrySub, interestLastName, interestUserLayoutId, layout1,
          layoutForScroll, milestone, recommendedInterestLayout, recyclerView1, recyclerView2,
          scrollBar, subTitleContainer, subject, text1, toolbar, toolbarTitle);
    }
    // Example: if milestone is absent, the first nine lookups succeed, id holds R.id.milestone at
    // the break, and the message ends with that id's package:id/milestone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
