package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The type Home article row binding.
 */
public final class HomeArticleRowBinding implements ViewBinding {
  /**
   * Root of home_article_row. bind casts the inflated view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Article content.
   */
  @NonNull
  public final TextView articleContent;

  /**
   * The Article image.
   */
  @NonNull
  public final RoundedImageView articleImage;

  /**
   * The Article text layout id.
   */
  @NonNull
  public final LinearLayoutCompat articleTextLayoutId;

  /**
   * The Article title.
   */
  @NonNull
  public final TextView articleTitle;

  /**
   * The View container.
   */
  @NonNull
  public final CardView viewContainer;

  /**
   * Reached only from bind after all five lookups succeed, so no field is null.
   */
  private HomeArticleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleContent, @NonNull RoundedImageView articleImage,
      @NonNull LinearLayoutCompat articleTextLayoutId, @NonNull TextView articleTitle,
      @NonNull CardView viewContainer) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleImage = articleImage;
    this.articleTextLayoutId = articleTextLayoutId;
    this.articleTitle = articleTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate home article row binding.
   *
   * @param inflater the inflater
   * @return the home article row binding
   */
  @NonNull
  public static HomeArticleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate home article row binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the home article row binding
   */
  @NonNull
  public static HomeArticleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The parent, when given, only builds
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.home_article_row, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind home article row binding.
   *
   * @param rootView the root view
   * @return the home article row binding
   */
  @NonNull
  public static HomeArticleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in field order and the first miss ends them. id then holds that view's id for
    // the message.
    missingId: {
      id = R.id.article_content;
      TextView articleContent = rootView.findViewById(id);
      if (articleContent == null) {
        break missingId;
      }

      // The lookup casts to RoundedImageView, so a plain ImageView with this id throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.article_image;
      RoundedImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_text_layout_id;
      LinearLayoutCompat articleTextLayoutId = rootView.findViewById(id);
      if (articleTextLayoutId == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      // viewContainer is a child CardView found by id, not the root. The root itself must still be
      // a RelativeLayout.
      id = R.id.viewContainer;
      CardView viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, not the missing-view
      // exception.
      return new HomeArticleRowBinding((RelativeLayout) rootView, articleContent, articleImage,
          articleTextLayoutId, articleTitle, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
