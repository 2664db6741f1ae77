/*
 * Binds the video-call per-user item layout to five typed view fields, among them a
 * TXCloudVideoView video surface and a SquareImageView avatar. inflate puts the layout straight
 * into the given parent and binds from that parent, so the parent becomes the binding's root. bind
 * checks the ids in a fixed order and throws, naming the first one it cannot find.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.videocall.videolayout.SquareImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.calvanor.kaixuan.R;

import java.util.Objects;

public final class TrtccallingVideocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because, after inflate, it is the caller's parent container rather than
   * a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBarAudio;

  /**
   * Video view class from the calling SDK, found by id like the others; a view with this id but of
   * another class would throw ClassCastException in bind.
   */
  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvUserName;

  private TrtccallingVideocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flNoVideo, @NonNull SquareImageView ivAvatar,
      @NonNull ProgressBar progressBarAudio, @NonNull TXCloudVideoView trtcTcCloudView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.ivAvatar = ivAvatar;
    this.progressBarAudio = progressBarAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with a message naming parent, because the views are
    // added directly to it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent and
    // returns parent, so its result is dropped and bind searches from parent.
    inflater.inflate(R.layout.trtccalling_videocall_item_user_layout, parent);
    // The resulting binding's getRoot returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static TrtccallingVideocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order; if fl_no_video is found but iv_avatar and tv_user_name are both
      // absent, the error names iv_avatar only.
      id = R.id.fl_no_video;
      FrameLayout flNoVideo = rootView.findViewById(id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SquareImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_audio;
      ProgressBar progressBarAudio = rootView.findViewById(id);
      if (progressBarAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container type works as root here.
      return new TrtccallingVideocallItemUserLayoutBinding(rootView, flNoVideo, ivAvatar,
          progressBarAudio, trtcTcCloudView, tvUserName);
    }
    // id holds the id that failed, and getResourceName makes it readable in the message, ending in
    // something like id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
