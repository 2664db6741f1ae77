/*
 * Wraps activity_mission_detail, whose root is a ConstraintLayout. No child views are bound, so
 * bind does nothing more than check the root and cast it.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class ActivityMissionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMissionDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionDetailBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call would otherwise dereference
    // rootView. Without it, a null would pass the cast and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's top element is not a ConstraintLayout, this cast throws a
    // ClassCastException.
    return new ActivityMissionDetailBinding((ConstraintLayout) rootView);
  }
}
