/*
 * Holds typed references to the views of the video_view layout: the mute and unmute images, the
 * video_layout1 container, the SimpleExoPlayerView and the thumbnail image, under a LinearLayout
 * root. Both inflate overloads end in bind, which checks the five required children in a fixed
 * order and stops at the first missing one. The binding only keeps references and does no playback
 * or click handling of its own, so wiring the player and the mute toggles is left to whoever holds
 * it.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.lanlefen.R;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView unmute;

  @NonNull
  public final RelativeLayout videoLayout1;

  @NonNull
  public final SimpleExoPlayerView videoPlay;

  @NonNull
  public final ImageView videoViewThumbnail;

  private VideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mute,
      @NonNull ImageView unmute, @NonNull RelativeLayout videoLayout1,
      @NonNull SimpleExoPlayerView videoPlay, @NonNull ImageView videoViewThumbnail) {
    this.rootView = rootView;
    this.mute = mute;
    this.unmute = unmute;
    this.videoLayout1 = videoLayout1;
    this.videoPlay = videoPlay;
    this.videoViewThumbnail = videoViewThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false and adding by hand keeps the parent's layout
    // params on the root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so after a break it names the view that failed;
      // for example, if mute is found but unmute is not, the error names unmute and the later
      // views are never searched.
      id = R.id.mute;
      ImageView mute = rootView.findViewById(id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.unmute;
      ImageView unmute = rootView.findViewById(id);
      if (unmute == null) {
        break missingId;
      }

      id = R.id.video_layout1;
      RelativeLayout videoLayout1 = rootView.findViewById(id);
      if (videoLayout1 == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      SimpleExoPlayerView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoViewThumbnail;
      ImageView videoViewThumbnail = rootView.findViewById(id);
      if (videoViewThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, so bind only
      // fits a view inflated from this layout or one with the same root type.
      return new VideoViewBinding((LinearLayout) rootView, mute, unmute, videoLayout1, videoPlay,
          videoViewThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
