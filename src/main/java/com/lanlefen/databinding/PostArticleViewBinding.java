/*
 * Keeps direct references to the views of the post_article_view layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each of the eighteen required child views by id and passes them, with the root, to
 * the private constructor. bind can also be called on a tree inflated elsewhere. Every field is
 * final and set once, so a built instance never changes. If any required view is absent, no
 * instance is produced and a NullPointerException names the missing resource.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostArticleViewBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot. bind casts the view it receives to this
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayoutCompat articleLayout;

  @NonNull
  public final TextView articletTitle;

  @NonNull
  public final ImageView btnCommentSubmit;

  @NonNull
  public final SeeMoreTextView content;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final TextView docoHead;

  @NonNull
  public final AppCompatEditText editCommentView;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final CircleImageView myphoto;

  @NonNull
  public final TextView myphotoName;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMore;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private PostArticleViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView articleImage, @NonNull LinearLayoutCompat articleLayout,
      @NonNull TextView articletTitle, @NonNull ImageView btnCommentSubmit,
      @NonNull SeeMoreTextView content, @NonNull ImageView crossIcon, @NonNull TextView docoHead,
      @NonNull AppCompatEditText editCommentView, @NonNull TextView emptyText1,
      @NonNull TextView headerTitle, @NonNull ImageView image, @NonNull RelativeLayout layout1,
      @NonNull NestedScrollView mNestedScrollView, @NonNull CircleImageView myphoto,
      @NonNull TextView myphotoName, @NonNull PDFView pdfView, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleLayout = articleLayout;
    this.articletTitle = articletTitle;
    this.btnCommentSubmit = btnCommentSubmit;
    this.content = content;
    this.crossIcon = crossIcon;
    this.docoHead = docoHead;
    this.editCommentView = editCommentView;
    this.emptyText1 = emptyText1;
    this.headerTitle = headerTitle;
    this.image = image;
    this.layout1 = layout1;
    this.mNestedScrollView = mNestedScrollView;
    this.myphoto = myphoto;
    this.myphotoName = myphotoName;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.seeMore = seeMore;
  }

  /**
   * Returns the same root object passed to bind; this is the view to place on screen or into a
   * container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PostArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. A non-null parent still supplies layout params for that root. Attaching, when asked,
   * is then done by hand before bind runs.
   */
  @NonNull
  public static PostArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_article_view, parent, false);
    // Attaching needs a non-null parent; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block gives every failed lookup one shared error path. id is assigned before each
   * findViewById, so after a break it still holds the id that failed. Lookups run in field order
   * and stop at the first missing view, so only that one is reported even when several are absent.
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static PostArticleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleImage;
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      LinearLayoutCompat articleLayout = rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articletTitle;
      TextView articletTitle = rootView.findViewById(id);
      if (articletTitle == null) {
        break missingId;
      }

      id = R.id.btnCommentSubmit;
      ImageView btnCommentSubmit = rootView.findViewById(id);
      if (btnCommentSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      // The result is cast to the declared type at the call site, so a view with this id of
      // another class throws ClassCastException here rather than reaching the missing-view path.
      SeeMoreTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.docoHead;
      TextView docoHead = rootView.findViewById(id);
      if (docoHead == null) {
        break missingId;
      }

      id = R.id.editCommentView;
      AppCompatEditText editCommentView = rootView.findViewById(id);
      if (editCommentView == null) {
        break missingId;
      }

      id = R.id.emptyText1;
      TextView emptyText1 = rootView.findViewById(id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.myphoto;
      CircleImageView myphoto = rootView.findViewById(id);
      if (myphoto == null) {
        break missingId;
      }

      id = R.id.myphotoName;
      TextView myphotoName = rootView.findViewById(id);
      if (myphotoName == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast happens here, after the
      // children were found.
      return new PostArticleViewBinding((LinearLayoutCompat) rootView, articleImage, articleLayout,
          articletTitle, btnCommentSubmit, content, crossIcon, docoHead, editCommentView,
          emptyText1, headerTitle, image, layout1, mNestedScrollView, myphoto, myphotoName, pdfView,
          recyclerView, seeMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable name such as the seeMore entry
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
