/*
 * Binds the audio-call screen layout to typed fields, so callers reach its views without repeated
 * lookups. Both inflate overloads inflate the layout and pass the new root to bind. bind looks up
 * each required id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The private constructor is reached only through bind, so every public field
 * is non-null once an instance exists. The root must be a ConstraintLayout, because bind casts it
 * to one.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtccalling.ui.audiocall.audiolayout.TRTCAudioLayoutManager;
import com.calvanor.kaixuan.R;

/**
 * Holds one final reference per required view of the layout, all set once in the constructor; the
 * class is final, so it cannot be subclassed.
 */
public final class TrtccallingAudiocallActivityCallMainBinding implements ViewBinding {
  /**
   * Root view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are constrained to, so
   * code can move those views by changing it, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one
   * setVisibility call shows or hides that whole set.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llDialing;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llImgContainer;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final Guideline topGuideLine;

  /**
   * The generic findViewById lets bind assign this custom view type without an explicit cast, so a
   * view with this id but of another class would throw ClassCastException at that assignment.
   */
  @NonNull
  public final TRTCAudioLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvInvitingTag;

  @NonNull
  public final TextView tvTime;

  private TrtccallingAudiocallActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull Group groupInviting, @NonNull ImageView imgDialing,
      @NonNull ImageView imgHandsfree, @NonNull ImageView imgHangup, @NonNull ImageView imgMute,
      @NonNull LinearLayout llDialing, @NonNull LinearLayout llHandsfree,
      @NonNull LinearLayout llHangup, @NonNull LinearLayout llImgContainer,
      @NonNull LinearLayout llMute, @NonNull Guideline topGuideLine,
      @NonNull TRTCAudioLayoutManager trtcLayoutManager, @NonNull TextView tvInvitingTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.groupInviting = groupInviting;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.llDialing = llDialing;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llImgContainer = llImgContainer;
    this.llMute = llMute;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvInvitingTag = tvInvitingTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes become layout params for that parent's
    // type, while attachToRoot false keeps the root detached; bind gets the inflated root, never
    // parent.
    View root = inflater.inflate(R.layout.trtccalling_audiocall_activity_call_main, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtccallingAudiocallActivityCallMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, so if several views are missing only the first is reported;
      // with both img_hangup and tv_time absent, the error names img_hangup.
      id = R.id.bottom;
      Guideline bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = rootView.findViewById(id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = rootView.findViewById(id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_handsfree;
      ImageView imgHandsfree = rootView.findViewById(id);
      if (imgHandsfree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = rootView.findViewById(id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = rootView.findViewById(id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      LinearLayout llDialing = rootView.findViewById(id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = rootView.findViewById(id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_img_container;
      LinearLayout llImgContainer = rootView.findViewById(id);
      if (llImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = rootView.findViewById(id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.trtc_layout_manager;
      TRTCAudioLayoutManager trtcLayoutManager = rootView.findViewById(id);
      if (trtcLayoutManager == null) {
        break missingId;
      }

      id = R.id.tv_inviting_tag;
      TextView tvInvitingTag = rootView.findViewById(id);
      if (tvInvitingTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all fifteen lookups have succeeded.
      return new TrtccallingAudiocallActivityCallMainBinding((ConstraintLayout) rootView, bottom,
          groupInviting, imgDialing, imgHandsfree, imgHangup, imgMute, llDialing, llHandsfree,
          llHangup, llImgContainer, llMute, topGuideLine, trtcLayoutManager, tvInvitingTag, tvTime);
    }
    // Turns the int id still held in id into its full resource name, so the message ends in
    // something like id/img_mute rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
