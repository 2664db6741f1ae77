/*
 * Binds the audio-call per-user item layout to four typed view fields. Unlike the screen bindings,
 * inflate adds the layout straight into the given parent and binds from that parent, so the parent
 * becomes the binding's root. bind throws, naming the first of its ids it cannot find under the
 * root.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

import java.util.Objects;

public final class TrtccallingAudiocallItemUserLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View, not a specific container, because after inflate it is whatever parent
   * the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final TextView tvName;

  private TrtccallingAudiocallItemUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flShade, @NonNull ImageView imgHead, @NonNull ImageView ivAudioInput,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShade = flShade;
    this.imgHead = imgHead;
    this.ivAudioInput = ivAudioInput;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingAudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, with a message naming parent, since the inflated views must be added
    // to a real container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent, so its result is not kept and bind searches from parent.
    inflater.inflate(R.layout.trtccalling_audiocall_item_user_layout, parent);
    // getRoot on the result returns parent itself, not a child view created by this call.
    return bind(parent);
  }

  @NonNull
  public static TrtccallingAudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_shade;
      FrameLayout flShade = rootView.findViewById(id);
      if (flShade == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = rootView.findViewById(id);
      if (ivAudioInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // No cast is needed, since the root is stored as a plain View, so any container type can
      // serve as root.
      return new TrtccallingAudiocallItemUserLayoutBinding(rootView, flShade, imgHead, ivAudioInput,
          tvName);
    }
    // id still holds the id that failed, e.g. R.id.iv_audio_input if the first two were found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
