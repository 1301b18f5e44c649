/*
 * Wraps one inflated bookmark_article_row layout and hands out typed, final references to nineteen
 * of its views, so callers need no lookups of their own. Both inflate overloads end in bind. bind
 * finds each view once, in a fixed order, and stops at the first one that is absent. The private
 * constructor only stores what bind found. getRoot returns the row's top view, which bind requires
 * to be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BookmarkArticleRowBinding implements ViewBinding {
  /**
   * Top view of the inflated row, the same object bind received; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id Second_layout; the field name drops the underscore, so search for the id
   * form when matching this field to the layout.
   */
  @NonNull
  public final RelativeLayout SecondLayout;

  @NonNull
  public final LinearLayoutCompat articleLayout;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final TextView companyName;

  /**
   * Declared as the app's own SeeMoreTextView, so the view with id content in the layout must be
   * that class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SeeMoreTextView content;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView desingnation;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView heading;

  /**
   * Typed AppCompatImageView here, while the club and event row bindings read an id of the same
   * name as RoundedImageView; each binding's type follows only its own layout.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final LinearLayoutCompat userNameArea;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout userPhotoArea;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   * Most parameters share a type, so a swapped argument in the call from bind would compile
   * silently; keep the two orders identical.
   */
  private BookmarkArticleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout SecondLayout, @NonNull LinearLayoutCompat articleLayout,
      @NonNull ImageView btnAction, @NonNull ImageView btnMessage, @NonNull TextView companyName,
      @NonNull SeeMoreTextView content, @NonNull TextView createdAt, @NonNull TextView desingnation,
      @NonNull TextView firstName, @NonNull TextView heading, @NonNull AppCompatImageView image,
      @NonNull TextView lastName, @NonNull TextView photoName, @NonNull RelativeLayout postLayout,
      @NonNull TextView seeMore, @NonNull LinearLayoutCompat userNameArea,
      @NonNull RelativeLayout userNameLayout, @NonNull CircleImageView userPhoto,
      @NonNull RelativeLayout userPhotoArea) {
    this.rootView = rootView;
    this.SecondLayout = SecondLayout;
    this.articleLayout = articleLayout;
    this.btnAction = btnAction;
    this.btnMessage = btnMessage;
    this.companyName = companyName;
    this.content = content;
    this.createdAt = createdAt;
    this.desingnation = desingnation;
    this.firstName = firstName;
    this.heading = heading;
    this.image = image;
    this.lastName = lastName;
    this.photoName = photoName;
    this.postLayout = postLayout;
    this.seeMore = seeMore;
    this.userNameArea = userNameArea;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
    this.userPhotoArea = userPhotoArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkArticleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the row's root are not applied until the
    // row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkArticleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand afterwards, so the returned view
    // is the row itself and not the parent; passing parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.bookmark_article_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkArticleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so when a break leaves this labeled
    // block, id names exactly the missing view. For example, if only see_more were absent, the
    // first fourteen lookups succeed, the fifteenth breaks out, and the exception names see_more.
    missingId: {
      id = R.id.Second_layout;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view found under the id but of another class throws ClassCastException instead
      // of breaking out.
      RelativeLayout SecondLayout = rootView.findViewById(id);
      if (SecondLayout == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      LinearLayoutCompat articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.btnAction;
      ImageView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content;
      SeeMoreTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createdAt;
      TextView createdAt = rootView.findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.desingnation;
      TextView desingnation = rootView.findViewById(id);
      if (desingnation == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.post_layout;
      RelativeLayout postLayout = rootView.findViewById(id);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.userNameArea;
      LinearLayoutCompat userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.userPhotoArea;
      RelativeLayout userPhotoArea = rootView.findViewById(id);
      if (userPhotoArea == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the cast requires the layout's root to be
      // a RelativeLayout.
      return new BookmarkArticleRowBinding((RelativeLayout) rootView, SecondLayout, articleLayout,
          btnAction, btnMessage, companyName, content, createdAt, desingnation, firstName, heading,
          image, lastName, photoName, postLayout, seeMore, userNameArea, userNameLayout, userPhoto,
          userPhotoArea);
    }
    // Turns the numeric id back into its resource name so the message is readable; throwing here
    // keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
