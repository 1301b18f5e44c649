/*
 * Holds typed references to the eighteen named views of the search_content_row layout, whose root
 * is a CardView. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind, and both paths end in bind. bind resolves every id under
 * the root and builds one immutable instance. A missing view stops construction with an exception
 * naming the first absent id, so a binding returned by bind holds no null field. getRoot hands
 * back the CardView for use wherever the row view is needed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchContentRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayoutCompat articleLayout;

  @NonNull
  public final LinearLayoutCompat articleview;

  @NonNull
  public final TextView companyName;

  /**
   * The app's own SeeMoreTextView type, so the view under this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SeeMoreTextView content;

  @NonNull
  public final TextView desingnation;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout8;

  @NonNull
  public final LinearLayoutCompat layoutDesigation;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameArea;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final RelativeLayout userPhotoArea;

  @NonNull
  public final TextView userPostDatetime;

  /**
   * Private, so bind is the only way to get an instance; it stores views that have already passed
   * the null checks, without checking them again.
   */
  private SearchContentRowBinding(@NonNull CardView rootView, @NonNull ImageView articleImage,
      @NonNull LinearLayoutCompat articleLayout, @NonNull LinearLayoutCompat articleview,
      @NonNull TextView companyName, @NonNull SeeMoreTextView content,
      @NonNull TextView desingnation, @NonNull TextView heading, @NonNull ImageView image,
      @NonNull RelativeLayout layout8, @NonNull LinearLayoutCompat layoutDesigation,
      @NonNull TextView photoName, @NonNull TextView seeMore, @NonNull TextView userName,
      @NonNull RelativeLayout userNameArea, @NonNull LinearLayout userNameLayout,
      @NonNull CircleImageView userPhoto, @NonNull RelativeLayout userPhotoArea,
      @NonNull TextView userPostDatetime) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleLayout = articleLayout;
    this.articleview = articleview;
    this.companyName = companyName;
    this.content = content;
    this.desingnation = desingnation;
    this.heading = heading;
    this.image = image;
    this.layout8 = layout8;
    this.layoutDesigation = layoutDesigation;
    this.photoName = photoName;
    this.seeMore = seeMore;
    this.userName = userName;
    this.userNameArea = userNameArea;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
    this.userPhotoArea = userPhotoArea;
    this.userPostDatetime = userPostDatetime;
  }

  /**
   * Returns the CardView root, the view to add to a container or hand to code that expects the
   * row's top-level view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the view to some container.
   */
  @NonNull
  public static SearchContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true it is dereferenced for
   * addView.
   */
  @NonNull
  public static SearchContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself rather than the parent, while a
    // non-null parent still supplies matching LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.search_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so freshly inflated views pass through the same id
    // checks as views handed straight to bind.
    return bind(root);
  }

  /**
   * rootView must be a CardView because it is cast before construction, and findViewById searches
   * rootView and its descendants, so the ids can sit at any depth. The lookup order fixes which id
   * is reported: with both content and heading missing, the search stops at content and that name
   * is thrown.
   */
  @NonNull
  public static SearchContentRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_layout;
      LinearLayoutCompat articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articleview;
      LinearLayoutCompat articleview = rootView.findViewById(id);
      if (articleview == null) {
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

      id = R.id.desingnation;
      TextView desingnation = rootView.findViewById(id);
      if (desingnation == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout8;
      RelativeLayout layout8 = rootView.findViewById(id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout_desigation;
      LinearLayoutCompat layoutDesigation = rootView.findViewById(id);
      if (layoutDesigation == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      RelativeLayout userNameArea = rootView.findViewById(id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      LinearLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_photo_area;
      RelativeLayout userPhotoArea = rootView.findViewById(id);
      if (userPhotoArea == null) {
        break missingId;
      }

      id = R.id.user_post_datetime;
      TextView userPostDatetime = rootView.findViewById(id);
      if (userPostDatetime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the bound root is some other view type.
      return new SearchContentRowBinding((CardView) rootView, articleImage, articleLayout,
          articleview, companyName, content, desingnation, heading, image, layout8,
          layoutDesigation, photoName, seeMore, userName, userNameArea, userNameLayout, userPhoto,
          userPhotoArea, userPostDatetime);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its full package:type/entry form, for example a name ending in id/see_more when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure points at the layout instead of
    // surfacing later as a null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
