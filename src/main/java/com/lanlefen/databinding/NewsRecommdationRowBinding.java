/*
 * Binds the news_recommdation_row layout, a RelativeLayout row, to eighteen typed fields: image
 * views, text views, a SeeMoreTextView and several LinearLayout and RelativeLayout containers.
 * Both inflate paths end in bind. bind looks up seventeen children by id in a fixed order and
 * reuses the root itself as newsRecomm. The row is built only when all seventeen are found;
 * otherwise bind throws a NullPointerException naming the first absent id. Every field is final,
 * so an instance stays tied to the view tree it was bound from.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

public final class NewsRecommdationRowBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final RelativeLayout layout8;

  @NonNull
  public final TextView newsCatogory;

  /**
   * Typed as SeeMoreTextView, so bind's assignment throws ClassCastException if news_content sits
   * on a view of another class in the layout.
   */
  @NonNull
  public final SeeMoreTextView newsContent;

  @NonNull
  public final TextView newsHeading;

  @NonNull
  public final RelativeLayout newsLayoutClick;

  @NonNull
  public final TextView newsLink;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and rootView refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout newsRecomm;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final ImageView unBookmark;

  /**
   * Private. Only bind calls it, after each child lookup has returned non-null.
   */
  private NewsRecommdationRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBookmark, @NonNull ImageView btnShare, @NonNull TextView dateTime,
      @NonNull ImageView image, @NonNull ImageView imageLike, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull RelativeLayout layout8, @NonNull TextView newsCatogory,
      @NonNull SeeMoreTextView newsContent, @NonNull TextView newsHeading,
      @NonNull RelativeLayout newsLayoutClick, @NonNull TextView newsLink,
      @NonNull RelativeLayout newsRecomm, @NonNull TextView newsTitle, @NonNull TextView seeMore,
      @NonNull ImageView unBookmark) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnShare = btnShare;
    this.dateTime = dateTime;
    this.image = image;
    this.imageLike = imageLike;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout8 = layout8;
    this.newsCatogory = newsCatogory;
    this.newsContent = newsContent;
    this.newsHeading = newsHeading;
    this.newsLayoutClick = newsLayoutClick;
    this.newsLink = newsLink;
    this.newsRecomm = newsRecomm;
    this.newsTitle = newsTitle;
    this.seeMore = seeMore;
    this.unBookmark = unBookmark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecommdationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecommdationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's RelativeLayout rather than the parent, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.news_recommdation_row, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecommdationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is fixed. If btnShare and unBookmark were both missing, id would hold btnShare
      // when the block is left, and that name would be reported.
      id = R.id.btnBookmark;
      ImageView btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_like;
      // Note the id is image_like while the field is imageLike, so a lookup by the field's name
      // would miss this view.
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout8;
      RelativeLayout layout8 = rootView.findViewById(id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.news_catogory;
      TextView newsCatogory = rootView.findViewById(id);
      if (newsCatogory == null) {
        break missingId;
      }

      id = R.id.news_content;
      SeeMoreTextView newsContent = rootView.findViewById(id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_heading;
      TextView newsHeading = rootView.findViewById(id);
      if (newsHeading == null) {
        break missingId;
      }

      id = R.id.news_layout_click;
      RelativeLayout newsLayoutClick = rootView.findViewById(id);
      if (newsLayoutClick == null) {
        break missingId;
      }

      id = R.id.news_link;
      TextView newsLink = rootView.findViewById(id);
      if (newsLink == null) {
        break missingId;
      }

      // Taking the root directly means this step can never trigger the missing-view exit. The
      // lookups around it keep their order, so a missing news_link is still reported before a
      // missing news_title.
      RelativeLayout newsRecomm = (RelativeLayout) rootView;

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.unBookmark;
      ImageView unBookmark = rootView.findViewById(id);
      if (unBookmark == null) {
        break missingId;
      }

      // This cast repeats the one made for newsRecomm, so it cannot fail here if that one passed.
      return new NewsRecommdationRowBinding((RelativeLayout) rootView, btnBookmark, btnShare,
          dateTime, image, imageLike, layout1, layout3, layout4, layout8, newsCatogory, newsContent,
          newsHeading, newsLayoutClick, newsLink, newsRecomm, newsTitle, seeMore, unBookmark);
    }
    // Reports the resource name of the id that was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
