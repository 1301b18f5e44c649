/*
 * Keeps direct references to the thirty-two required child views of the post_comment layout, plus
 * its root. inflate creates the tree, optionally attaches it to a parent, and passes it to bind.
 * bind looks up each view by id in a fixed order and then calls the private constructor, which
 * stores every reference in a final field. A missing view stops the process at the first gap and
 * raises a NullPointerException carrying that view's resource name, so a partly bound instance
 * never exists. Field names are camel-case forms of the layout ids; for example, the id name_l
 * becomes nameL.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlefen.R;
import com.lanlefen.appSDK.SeeMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostCommentBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts whatever view it receives to this type,
   * so the layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView desingnation;

  /**
   * Declared as the PDFView type from the imported viewer library; bind only finds it and does not
   * configure it.
   */
  @NonNull
  public final PDFView document;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final LinearLayoutCompat fullNameLayout;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final CircleImageView myphoto;

  @NonNull
  public final TextView myphotoName;

  @NonNull
  public final LinearLayoutCompat nameL;

  @NonNull
  public final LinearLayout postCommentContainer;

  @NonNull
  public final TextView postCommentCount;

  @NonNull
  public final LinearLayout postCommentFull;

  @NonNull
  public final ImageView postCommentImage;

  @NonNull
  public final SeeMoreTextView postContent;

  @NonNull
  public final RelativeLayout postContentImag;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final RelativeLayout postImg;

  @NonNull
  public final LinearLayout postLikeContainer;

  @NonNull
  public final ImageView postLikeImage;

  @NonNull
  public final TextView postName;

  @NonNull
  public final LinearLayout postShare;

  @NonNull
  public final CircleImageView postUserPhoto;

  @NonNull
  public final TextView postUserPhotoName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final RelativeLayout userPostFullLayout;

  /**
   * Private so the only way to get an instance is through bind, which passes only non-null views.
   * The parameter order must match the call in bind exactly.
   */
  private PostCommentBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnComment,
      @NonNull ImageView btnShare, @NonNull TextView companyName, @NonNull TextView desingnation,
      @NonNull PDFView document, @NonNull AppCompatEditText editComment,
      @NonNull LinearLayoutCompat fullNameLayout, @NonNull LinearLayout layout11,
      @NonNull TextView likeCount, @NonNull NestedScrollView mNestedScrollView,
      @NonNull CircleImageView myphoto, @NonNull TextView myphotoName,
      @NonNull LinearLayoutCompat nameL, @NonNull LinearLayout postCommentContainer,
      @NonNull TextView postCommentCount, @NonNull LinearLayout postCommentFull,
      @NonNull ImageView postCommentImage, @NonNull SeeMoreTextView postContent,
      @NonNull RelativeLayout postContentImag, @NonNull ImageView postImage,
      @NonNull RelativeLayout postImg, @NonNull LinearLayout postLikeContainer,
      @NonNull ImageView postLikeImage, @NonNull TextView postName, @NonNull LinearLayout postShare,
      @NonNull CircleImageView postUserPhoto, @NonNull TextView postUserPhotoName,
      @NonNull RecyclerView recyclerView, @NonNull TextView seeMore, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout userNameLayout, @NonNull RelativeLayout userPostFullLayout) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnShare = btnShare;
    this.companyName = companyName;
    this.desingnation = desingnation;
    this.document = document;
    this.editComment = editComment;
    this.fullNameLayout = fullNameLayout;
    this.layout11 = layout11;
    this.likeCount = likeCount;
    this.mNestedScrollView = mNestedScrollView;
    this.myphoto = myphoto;
    this.myphotoName = myphotoName;
    this.nameL = nameL;
    this.postCommentContainer = postCommentContainer;
    this.postCommentCount = postCommentCount;
    this.postCommentFull = postCommentFull;
    this.postCommentImage = postCommentImage;
    this.postContent = postContent;
    this.postContentImag = postContentImag;
    this.postImage = postImage;
    this.postImg = postImg;
    this.postLikeContainer = postLikeContainer;
    this.postLikeImage = postLikeImage;
    this.postName = postName;
    this.postShare = postShare;
    this.postUserPhoto = postUserPhoto;
    this.postUserPhotoName = postUserPhotoName;
    this.recyclerView = recyclerView;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
    this.userNameLayout = userNameLayout;
    this.userPostFullLayout = userPostFullLayout;
  }

  /**
   * Returns the root given to bind, the view to show or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static PostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false so that it returns the layout root
   * itself, not the parent. A given parent still supplies layout params for that root. Attaching
   * is then done by hand below.
   */
  @NonNull
  public static PostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_comment, parent, false);
    // Attaching needs a non-null parent; the root is added as the parent's last child before any
    // view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set just before each lookup, so when a lookup returns null and breaks out of the
   * labelled block, id still names the view that failed. Views are checked in field order, so if
   * both btnComment and toolbar were missing, only btnComment would be reported. Each lookup
   * searches rootView and all its descendants.
   */
  @NonNull
  public static PostCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnComment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.desingnation;
      TextView desingnation = rootView.findViewById(id);
      if (desingnation == null) {
        break missingId;
      }

      id = R.id.document;
      PDFView document = rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.editComment;
      AppCompatEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      // The layout uses snake_case ids here while the field is camel case. Renaming the id in the
      // layout requires the matching R.id reference here to change too.
      id = R.id.full_name_layout;
      LinearLayoutCompat fullNameLayout = rootView.findViewById(id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.layout11;
      LinearLayout layout11 = rootView.findViewById(id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      // This id and several others in this class also appear in the article view layout. Each
      // lookup searches only this root's tree, so the shared ids do not clash.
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

      id = R.id.name_l;
      LinearLayoutCompat nameL = rootView.findViewById(id);
      if (nameL == null) {
        break missingId;
      }

      id = R.id.postCommentContainer;
      LinearLayout postCommentContainer = rootView.findViewById(id);
      if (postCommentContainer == null) {
        break missingId;
      }

      id = R.id.postCommentCount;
      TextView postCommentCount = rootView.findViewById(id);
      if (postCommentCount == null) {
        break missingId;
      }

      id = R.id.post_comment_full;
      LinearLayout postCommentFull = rootView.findViewById(id);
      if (postCommentFull == null) {
        break missingId;
      }

      id = R.id.postCommentImage;
      ImageView postCommentImage = rootView.findViewById(id);
      if (postCommentImage == null) {
        break missingId;
      }

      // The declared type is the custom SeeMoreTextView, so the view with this id must be that
      // class or a subclass; otherwise the cast at the call throws ClassCastException.
      id = R.id.postContent;
      SeeMoreTextView postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_content_imag;
      RelativeLayout postContentImag = rootView.findViewById(id);
      if (postContentImag == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_img;
      RelativeLayout postImg = rootView.findViewById(id);
      if (postImg == null) {
        break missingId;
      }

      id = R.id.postLikeContainer;
      LinearLayout postLikeContainer = rootView.findViewById(id);
      if (postLikeContainer == null) {
        break missingId;
      }

      id = R.id.postLikeImage;
      ImageView postLikeImage = rootView.findViewById(id);
      if (postLikeImage == null) {
        break missingId;
      }

      id = R.id.postName;
      TextView postName = rootView.findViewById(id);
      if (postName == null) {
        break missingId;
      }

      id = R.id.post_share;
      LinearLayout postShare = rootView.findViewById(id);
      if (postShare == null) {
        break missingId;
      }

      id = R.id.postUserPhoto;
      CircleImageView postUserPhoto = rootView.findViewById(id);
      if (postUserPhoto == null) {
        break missingId;
      }

      id = R.id.postUserPhotoName;
      TextView postUserPhotoName = rootView.findViewById(id);
      if (postUserPhotoName == null) {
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

      // Typed as the androidx Toolbar, so a framework toolbar with this id would fail the cast
      // instead of being treated as missing.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_post_full_layout;
      RelativeLayout userPostFullLayout = rootView.findViewById(id);
      if (userPostFullLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. Many arguments share a type, so
      // swapping two TextViews or two LinearLayouts in this list would compile yet bind the wrong
      // views; the order must match the constructor's parameters.
      return new PostCommentBinding((LinearLayoutCompat) rootView, btnComment, btnShare,
          companyName, desingnation, document, editComment, fullNameLayout, layout11, likeCount,
          mNestedScrollView, myphoto, myphotoName, nameL, postCommentContainer, postCommentCount,
          postCommentFull, postCommentImage, postContent, postContentImag, postImage, postImg,
          postLikeContainer, postLikeImage, postName, postShare, postUserPhoto, postUserPhotoName,
          recyclerView, seeMore, toolbar, userNameLayout, userPostFullLayout);
    }
    // Reached only by a break. getResourceName converts the failed numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
