/*
 * Collects final, typed references to the views of the post_row_header_user layout, whose root is
 * a RelativeLayout: photo and photo-name text, user name, company, designation, post date-time, a
 * message icon and an action-menu icon, with their areas. inflate builds the tree and passes its
 * root to bind; callers that already hold a tree can call bind directly. bind fetches thirteen
 * children by ID in a fixed order, reuses the root as postRowHeaderUser, and hands everything to
 * the private constructor. The first absent ID stops binding with a NullPointerException that
 * names that resource.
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
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostRowHeaderUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * Filled from R.id.desingnation, spelled exactly so; the layout must declare that ID or bind
   * throws.
   */
  @NonNull
  public final TextView desingnation;

  /**
   * Typed as LinearLayoutCompat: the layout element with R.id.layout_desigation must be that class
   * or a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutDesigation;

  @NonNull
  public final LinearLayout layoutMessageIcon;

  @NonNull
  public final TextView photoName;

  /**
   * The same RelativeLayout as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout postRowHeaderUser;

  @NonNull
  public final ImageView userMessageIcon;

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
  public final ImageView userPostActionMenu;

  @NonNull
  public final TextView userPostDatetime;

  /**
   * Reached only from bind after all thirteen lookups succeed, so no field is ever assigned null.
   */
  private PostRowHeaderUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView companyName,
      @NonNull TextView desingnation, @NonNull LinearLayoutCompat layoutDesigation,
      @NonNull LinearLayout layoutMessageIcon, @NonNull TextView photoName,
      @NonNull RelativeLayout postRowHeaderUser, @NonNull ImageView userMessageIcon,
      @NonNull TextView userName, @NonNull RelativeLayout userNameArea,
      @NonNull LinearLayout userNameLayout, @NonNull CircleImageView userPhoto,
      @NonNull RelativeLayout userPhotoArea, @NonNull ImageView userPostActionMenu,
      @NonNull TextView userPostDatetime) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.desingnation = desingnation;
    this.layoutDesigation = layoutDesigation;
    this.layoutMessageIcon = layoutMessageIcon;
    this.photoName = photoName;
    this.postRowHeaderUser = postRowHeaderUser;
    this.userMessageIcon = userMessageIcon;
    this.userName = userName;
    this.userNameArea = userNameArea;
    this.userNameLayout = userNameLayout;
    this.userPhoto = userPhoto;
    this.userPhotoArea = userPhotoArea;
    this.userPostActionMenu = userPostActionMenu;
    this.userPostDatetime = userPostDatetime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRowHeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRowHeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the check below does the attaching.
    View root = inflater.inflate(R.layout.post_row_header_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRowHeaderUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desingnation;
      TextView desingnation = rootView.findViewById(id);
      if (desingnation == null) {
        break missingId;
      }

      id = R.id.layout_desigation;
      LinearLayoutCompat layoutDesigation = rootView.findViewById(id);
      if (layoutDesigation == null) {
        break missingId;
      }

      id = R.id.layout_message_icon;
      LinearLayout layoutMessageIcon = rootView.findViewById(id);
      if (layoutMessageIcon == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // before user_message_icon is checked.
      RelativeLayout postRowHeaderUser = (RelativeLayout) rootView;

      id = R.id.user_message_icon;
      ImageView userMessageIcon = rootView.findViewById(id);
      if (userMessageIcon == null) {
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

      id = R.id.user_post_action_menu;
      ImageView userPostActionMenu = rootView.findViewById(id);
      if (userPostActionMenu == null) {
        break missingId;
      }

      id = R.id.user_post_datetime;
      TextView userPostDatetime = rootView.findViewById(id);
      if (userPostDatetime == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the first and seventh arguments are
      // one object.
      return new PostRowHeaderUserBinding((RelativeLayout) rootView, companyName, desingnation,
          layoutDesigation, layoutMessageIcon, photoName, postRowHeaderUser, userMessageIcon,
          userName, userNameArea, userNameLayout, userPhoto, userPhotoArea, userPostActionMenu,
          userPostDatetime);
    }
    // id holds the lookup that failed; if user_name and user_photo were both absent, only
    // user_name is reported, because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
