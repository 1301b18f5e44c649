/*
 * Gives typed, final references to the views of the fragment_home layout so callers can reach them
 * without repeating id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_home and hands its root to bind, while bind alone can wrap a tree that was
 * inflated elsewhere. bind resolves thirty-four ids under the root in a fixed order and reuses the
 * root itself as fragmentContainer. It calls the private constructor only when every lookup
 * succeeded, and otherwise throws naming the first id it could not find. An instance holds nothing
 * but these view references, each set once.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it receives to LinearLayoutCompat, so this is
   * the same object the caller passed in or the one inflate produced.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned once by the constructor and is non-null in practice,
   * because bind throws before constructing if any required lookup returns null. Once a binding
   * exists, callers can use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout aaa;

  @NonNull
  public final ImageView addAttechment;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView arrowId;

  @NonNull
  public final LinearLayoutCompat articleLayout;

  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final ImageView btnArticleTop;

  @NonNull
  public final ImageView btnPoll;

  @NonNull
  public final RelativeLayout circleImageRelativeLayout;

  @NonNull
  public final ImageView clubArrow;

  @NonNull
  public final LinearLayoutCompat clubRecommendationLayout;

  @NonNull
  public final RecyclerView clubRecyclerView;

  @NonNull
  public final AppCompatEditText editPostText;

  @NonNull
  public final ImageView eventArrow;

  @NonNull
  public final LinearLayoutCompat eventRecommendationLayout;

  @NonNull
  public final RecyclerView eventRecyclerView;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final RelativeLayout layout9;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView netowrkRecyclerView;

  @NonNull
  public final LinearLayoutCompat peopleRecommendationLayout;

  @NonNull
  public final TextView photoName;

  /**
   * Five separate RecyclerView fields, bound from the distinct ids post_recycler_view1 through
   * post_recycler_view5, each checked on its own.
   */
  @NonNull
  public final RecyclerView postRecyclerView1;

  @NonNull
  public final RecyclerView postRecyclerView2;

  @NonNull
  public final RecyclerView postRecyclerView3;

  @NonNull
  public final RecyclerView postRecyclerView4;

  @NonNull
  public final RecyclerView postRecyclerView5;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final LinearLayoutCompat secondRelativeLayout;

  @NonNull
  public final LinearLayoutCompat shareRelaytiveCardId;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView update;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout userPhotoContainer;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up
   * argument for null. The constructor itself just stores references and checks nothing.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout aaa,
      @NonNull ImageView addAttechment, @NonNull ImageView addImage, @NonNull ImageView arrowId,
      @NonNull LinearLayoutCompat articleLayout, @NonNull RecyclerView articleRecyclerView,
      @NonNull ImageView btnArticleTop, @NonNull ImageView btnPoll,
      @NonNull RelativeLayout circleImageRelativeLayout, @NonNull ImageView clubArrow,
      @NonNull LinearLayoutCompat clubRecommendationLayout, @NonNull RecyclerView clubRecyclerView,
      @NonNull AppCompatEditText editPostText, @NonNull ImageView eventArrow,
      @NonNull LinearLayoutCompat eventRecommendationLayout,
      @NonNull RecyclerView eventRecyclerView, @NonNull LinearLayoutCompat fragmentContainer,
      @NonNull RelativeLayout layout9, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView netowrkRecyclerView,
      @NonNull LinearLayoutCompat peopleRecommendationLayout, @NonNull TextView photoName,
      @NonNull RecyclerView postRecyclerView1, @NonNull RecyclerView postRecyclerView2,
      @NonNull RecyclerView postRecyclerView3, @NonNull RecyclerView postRecyclerView4,
      @NonNull RecyclerView postRecyclerView5, @NonNull ProgressBar progressBarHome,
      @NonNull LinearLayoutCompat secondRelativeLayout,
      @NonNull LinearLayoutCompat shareRelaytiveCardId,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView update,
      @NonNull CircleImageView userPhoto, @NonNull RelativeLayout userPhotoContainer,
      @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.addAttechment = addAttechment;
    this.addImage = addImage;
    this.arrowId = arrowId;
    this.articleLayout = articleLayout;
    this.articleRecyclerView = articleRecyclerView;
    this.btnArticleTop = btnArticleTop;
    this.btnPoll = btnPoll;
    this.circleImageRelativeLayout = circleImageRelativeLayout;
    this.clubArrow = clubArrow;
    this.clubRecommendationLayout = clubRecommendationLayout;
    this.clubRecyclerView = clubRecyclerView;
    this.editPostText = editPostText;
    this.eventArrow = eventArrow;
    this.eventRecommendationLayout = eventRecommendationLayout;
    this.eventRecyclerView = eventRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.layout9 = layout9;
    this.mNestedScrollView = mNestedScrollView;
    this.netowrkRecyclerView = netowrkRecyclerView;
    this.peopleRecommendationLayout = peopleRecommendationLayout;
    this.photoName = photoName;
    this.postRecyclerView1 = postRecyclerView1;
    this.postRecyclerView2 = postRecyclerView2;
    this.postRecyclerView3 = postRecyclerView3;
    this.postRecyclerView4 = postRecyclerView4;
    this.postRecyclerView5 = postRecyclerView5;
    this.progressBarHome = progressBarHome;
    this.secondRelativeLayout = secondRelativeLayout;
    this.shareRelaytiveCardId = shareRelaytiveCardId;
    this.swiperefresh = swiperefresh;
    this.update = update;
    this.userPhoto = userPhoto;
    this.userPhotoContainer = userPhotoContainer;
    this.versionLayout = versionLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root without
   * a cast. It returns the stored reference on every call, never a new view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root gets no layout
   * parameters from a container. It is equivalent to calling the three-argument overload with null
   * and false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build layout parameters for the root during inflation. The
   * root joins the parent only when attachToParent is true. Passing true with a null parent
   * reaches parent.addView and fails with a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The optional attachment is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens before bind, so the root is already in the parent's hierarchy if bind then
    // throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and stops at the first one that is absent.
   * findViewById also matches rootView itself, and if two descendants share an id the lookup keeps
   * whichever it reaches first. If the first sixteen lookups pass and the root is not a
   * LinearLayoutCompat, the fragmentContainer cast throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id in id before looking it up, so on a break id still holds exactly
      // the lookup that failed. For example, if add_image is absent, the checks for aaa and
      // add_attechment pass, id is left as R.id.add_image, and the exception names that id.
      id = R.id.aaa;
      RelativeLayout aaa = rootView.findViewById(R.id.aaa);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.add_attechment;
      ImageView addAttechment = rootView.findViewById(R.id.add_attechment);
      if (addAttechment == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = rootView.findViewById(R.id.add_image);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.arrowId;
      ImageView arrowId = rootView.findViewById(R.id.arrowId);
      if (arrowId == null) {
        break missingId;
      }

      id = R.id.article_layout;
      LinearLayoutCompat articleLayout = rootView.findViewById(R.id.article_layout);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.article_recycler_view;
      RecyclerView articleRecyclerView = rootView.findViewById(R.id.article_recycler_view);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_article_top;
      ImageView btnArticleTop = rootView.findViewById(R.id.btn_article_top);
      if (btnArticleTop == null) {
        break missingId;
      }

      id = R.id.btn_poll;
      ImageView btnPoll = rootView.findViewById(R.id.btn_poll);
      if (btnPoll == null) {
        break missingId;
      }

      id = R.id.circle_image_relative_layout_;
      RelativeLayout circleImageRelativeLayout = rootView.findViewById(R.id.circle_image_relative_layout_);
      if (circleImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.club_arrow;
      ImageView clubArrow = rootView.findViewById(R.id.club_arrow);
      if (clubArrow == null) {
        break missingId;
      }

      id = R.id.club_recommendation_layout;
      LinearLayoutCompat clubRecommendationLayout = rootView.findViewById(R.id.club_recommendation_layout);
      if (clubRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.club_recycler_view;
      RecyclerView clubRecyclerView = rootView.findViewById(R.id.club_recycler_view);
      if (clubRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_post_text;
      AppCompatEditText editPostText = rootView.findViewById(R.id.edit_post_text);
      if (editPostText == null) {
        break missingId;
      }

      id = R.id.event_arrow;
      ImageView eventArrow = rootView.findViewById(R.id.event_arrow);
      if (eventArrow == null) {
        break missingId;
      }

      id = R.id.event_recommendation_layout;
      LinearLayoutCompat eventRecommendationLayout = rootView.findViewById(R.id.event_recommendation_layout);
      if (eventRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.event_recycler_view;
      RecyclerView eventRecyclerView = rootView.findViewById(R.id.event_recycler_view);
      if (eventRecyclerView == null) {
        break missingId;
      }

      // The root itself fills this field, cast rather than looked up, so it needs no null check.
      // The cast throws ClassCastException if the inflated root is some other view type.
      LinearLayoutCompat fragmentContainer = (LinearLayoutCompat) rootView;

      id = R.id.layout9;
      RelativeLayout layout9 = rootView.findViewById(R.id.layout9);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.m_nested_scroll_view;
      NestedScrollView mNestedScrollView = rootView.findViewById(R.id.m_nested_scroll_view);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.netowrk_recycler_view;
      RecyclerView netowrkRecyclerView = rootView.findViewById(R.id.netowrk_recycler_view);
      if (netowrkRecyclerView == null) {
        break missingId;
      }

      id = R.id.people_recommendation_layout;
      LinearLayoutCompat peopleRecommendationLayout = rootView.findViewById(R.id.people_recommendation_layout);
      if (peopleRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(R.id.photoName);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.post_recycler_view1;
      RecyclerView postRecyclerView1 = rootView.findViewById(R.id.post_recycler_view1);
      if (postRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.post_recycler_view2;
      RecyclerView postRecyclerView2 = rootView.findViewById(R.id.post_recycler_view2);
      if (postRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.post_recycler_view3;
      RecyclerView postRecyclerView3 = rootView.findViewById(R.id.post_recycler_view3);
      if (postRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.post_recycler_view4;
      RecyclerView postRecyclerView4 = rootView.findViewById(R.id.post_recycler_view4);
      if (postRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.post_recycler_view5;
      RecyclerView postRecyclerView5 = rootView.findViewById(R.id.post_recycler_view5);
      if (postRecyclerView5 == null) {
        break missingId;
      }

      id = R.id.progressBarHome;
      ProgressBar progressBarHome = rootView.findViewById(R.id.progressBarHome);
      if (progressBarHome == null) {
        break missingId;
      }

      id = R.id.second_relative_layout;
      LinearLayoutCompat secondRelativeLayout = rootView.findViewById(R.id.second_relative_layout);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.share_relaytive_card_id;
      LinearLayoutCompat shareRelaytiveCardId = rootView.findViewById(R.id.share_relaytive_card_id);
      if (shareRelaytiveCardId == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(R.id.update);
      if (update == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(R.id.userPhoto);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.userPhotoContainer;
      RelativeLayout userPhotoContainer = rootView.findViewById(R.id.userPhotoContainer);
      if (userPhotoContainer == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = rootView.findViewById(R.id.version_layout);
      if (versionLayout == null) {
        break missingId;
      }

      // Reached only when every lookup passed. This return leaves bind before the code after the
      // labelled block, so that code runs only after a break.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, aaa, addAttechment, addImage,
          arrowId, articleLayout, articleRecyclerView, btnArticleTop, btnPoll,
          circleImageRelativeLayout, clubArrow, clubRecommendationLayout, clubRecyclerView,
          editPostText, eventArrow, eventRecommendationLayout, eventRecyclerView, fragmentContainer,
          layout9, mNestedScrollView, netowrkRecyclerView, peopleRecommendationLayout, photoName,
          postRecyclerView1, postRecyclerView2, postRecyclerView3, postRecyclerView4,
          postRecyclerView5, progressBarHome, secondRelativeLayout, shareRelaytiveCardId,
          swiperefresh, update, userPhoto, userPhotoContainer, versionLayout);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry. The message therefore ends in something like id/add_image instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields a NullPointerException whose message carries the resource name,
    // and no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
