/*
 * Wraps one inflated row layout whose root is a CardView and keeps direct references to its child
 * views, so callers reach them without their own findViewById calls. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or by calling
 * bind on a view inflated elsewhere. bind resolves every child id before the private constructor
 * runs, so each public field is non-null for the life of the object.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances are immutable once built: every field is final and assigned exactly once in the
 * private constructor, which only bind calls.
 */
public final class SeekingInterestCategoryRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView dislikeFloatingIconId;

  /**
   * Refers to the same object as the root view; bind takes it from the root by a cast rather than
   * by an id lookup.
   */
  @NonNull
  public final CardView fragmentInterestAdapterLayoutId;

  @NonNull
  public final TextView function;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView industry;

  @NonNull
  public final ImageView interestAwardIconId;

  @NonNull
  public final ImageView interestExpertizeIconId;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatImageView likeInterestIconId;

  @NonNull
  public final TextView milestone;

  @NonNull
  public final TextView subject;

  @NonNull
  public final RelativeLayout twoFloatingIcon;

  /**
   * Stores the references as given; no checks happen here because bind has already rejected any
   * missing view.
   */
  private SeekingInterestCategoryRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView dislikeFloatingIconId,
      @NonNull CardView fragmentInterestAdapterLayoutId, @NonNull TextView function,
      @NonNull RoundedImageView image, @NonNull TextView industry,
      @NonNull ImageView interestAwardIconId, @NonNull ImageView interestExpertizeIconId,
      @NonNull LinearLayoutCompat itemContainer, @NonNull AppCompatImageView likeInterestIconId,
      @NonNull TextView milestone, @NonNull TextView subject,
      @NonNull RelativeLayout twoFloatingIcon) {
    this.rootView = rootView;
    this.dislikeFloatingIconId = dislikeFloatingIconId;
    this.fragmentInterestAdapterLayoutId = fragmentInterestAdapterLayoutId;
    this.function = function;
    this.image = image;
    this.industry = industry;
    this.interestAwardIconId = interestAwardIconId;
    this.interestExpertizeIconId = interestExpertizeIconId;
    this.itemContainer = itemContainer;
    this.likeInterestIconId = likeInterestIconId;
    this.milestone = milestone;
    this.subject = subject;
    this.twoFloatingIcon = twoFloatingIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekingInterestCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is not
    // attached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekingInterestCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while the
    // returned root stays the row itself. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.seeking_interest_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekingInterestCategoryRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The id variable always holds the last id tried, so a break leaves it set to the view that
    // was not found, and later ids are not checked. For example, if R.id.image is absent, the
    // dislike and function lookups succeed, id is set to R.id.image, the block breaks, and the
    // exception names that resource.
    missingId: {
      id = R.id.dislike_floating_icon_id;
      AppCompatImageView dislikeFloatingIconId = rootView.findViewById(id);
      if (dislikeFloatingIconId == null) {
        break missingId;
      }

      // This is a cast, not a lookup: if the root is not a CardView, it throws ClassCastException
      // instead of the missing-view exception below.
      CardView fragmentInterestAdapterLayoutId = (CardView) rootView;

      id = R.id.function;
      TextView function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.interest_award_icon_id;
      ImageView interestAwardIconId = rootView.findViewById(id);
      if (interestAwardIconId == null) {
        break missingId;
      }

      id = R.id.interest_expertize_icon_id;
      ImageView interestExpertizeIconId = rootView.findViewById(id);
      if (interestExpertizeIconId == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      LinearLayoutCompat itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.like_interest_icon_id;
      AppCompatImageView likeInterestIconId = rootView.findViewById(id);
      if (likeInterestIconId == null) {
        break missingId;
      }

      id = R.id.milestone;
      TextView milestone = rootView.findViewById(id);
      if (milestone == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.two_floating_icon;
      RelativeLayout twoFloatingIcon = rootView.findViewById(id);
      if (twoFloatingIcon == null) {
        break missingId;
      }

      return new SeekingInterestCategoryRowBinding((CardView) rootView, dislikeFloatingIconId,
          fragmentInterestAdapterLayoutId, function, image, industry, interestAwardIconId,
          interestExpertizeIconId, itemContainer, likeInterestIconId, milestone, subject,
          twoFloatingIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
