/*
 * Inflates activity_splash and binds an ImageView spBg and a Button spJumpBtn under a
 * RelativeLayout root, checking them in that order and throwing, naming the first one not found.
 * spBg is an ImageView in this tree, while a view under the same ID name in activity_login is
 * bound as a RelativeLayout. Each lookup stays within its own tree.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView spBg;

  @NonNull
  public final Button spJumpBtn;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView spBg,
      @NonNull Button spJumpBtn) {
    this.rootView = rootView;
    this.spBg = spBg;
    this.spJumpBtn = spJumpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below so that root stays this
    // layout's top view.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sp_bg;
      ImageView spBg = rootView.findViewById(id);
      if (spBg == null) {
        break missingId;
      }

      // Example: if sp_bg is found but sp_jump_btn is not, id keeps R.id.sp_jump_btn and the
      // exception names it.
      id = R.id.sp_jump_btn;
      Button spJumpBtn = rootView.findViewById(id);
      if (spJumpBtn == null) {
        break missingId;
      }

      // If the layout's top element is not a RelativeLayout, the root cast throws a
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, spBg, spJumpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
