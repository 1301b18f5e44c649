/*
 * Holds typed references to the nine child views of the activity_article layout, so callers use
 * fields instead of repeated lookups. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind finds each child by id and either returns a filled
 * instance or throws, naming the first id it could not find. The root must be a RelativeLayout,
 * because bind casts to it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleSave;

  @NonNull
  public final AppCompatImageView btnImage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatEditText hashTags;

  @NonNull
  public final AppCompatEditText heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView articleSave,
      @NonNull AppCompatImageView btnImage, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText content, @NonNull AppCompatEditText hashTags,
      @NonNull AppCompatEditText heading, @NonNull ImageView image, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.articleSave = articleSave;
    this.btnImage = btnImage;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.hashTags = hashTags;
    this.heading = heading;
    this.image = image;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() in a container
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater only uses parent for
    // layout params and returns the layout's own root rather than parent; the addView below then
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found, and no
    // later lookups run. For example, if btn_submit is absent, article_save and btn_image are
    // found, id is R.id.btn_submit, and content onward are skipped.
    missingId: {
      id = R.id.article_save;
      ImageView articleSave = rootView.findViewById(id);
      if (articleSave == null) {
        break missingId;
      }

      id = R.id.btn_image;
      AppCompatImageView btnImage = rootView.findViewById(id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hashTags;
      AppCompatEditText hashTags = rootView.findViewById(id);
      if (hashTags == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatEditText heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ActivityArticleBinding((RelativeLayout) rootView, articleSave, btnImage,
          btnSubmit, content, hashTags, heading, image, toolbar, toolbarTitle);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
