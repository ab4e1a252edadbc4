/*
 * Binding for layout banner_video: a LinearLayout root with a cover ImageView, a play-button
 * ImageView and a VideoView. bind looks them up in the order cover, play button, video. It stops
 * at the first one not found and throws a NullPointerException naming it. The four fields are
 * final and set once in the private constructor.
 */
package cn.galbedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.common.R;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVCover;

  @NonNull
  public final ImageView imgVVideoPlay;

  @NonNull
  public final VideoView videoView;

  private BannerVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVCover,
      @NonNull ImageView imgVVideoPlay, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgVCover = imgVCover;
    this.imgVVideoPlay = imgVVideoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so only the first absent view is reported; if both
    // imgV_video_play and video_view were missing, the message names imgV_video_play.
    missingId: {
      id = R.id.imgV_cover;
      ImageView imgVCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVCover == null) {
        break missingId;
      }

      id = R.id.imgV_video_play;
      ImageView imgVVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVVideoPlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Root must be a LinearLayout, otherwise ClassCastException.
      return new BannerVideoBinding((LinearLayout) rootView, imgVCover, imgVVideoPlay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
