/*
 * Inflates activity_security_center and binds seven required views under a LinearLayout root: two
 * ImageViews, one LinearLayout and four RelativeLayouts. bind looks them up in field order and
 * throws, naming the first ID not found, so a returned binding always has every field set.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContentRight;

  @NonNull
  public final ImageView rightIconUserAgreement;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBgRight;

  @NonNull
  public final RelativeLayout rlContentRight;

  @NonNull
  public final RelativeLayout unsignLayout;

  /**
   * Private, reached only from bind. The four RelativeLayout parameters are adjacent, so swapping
   * any two in a call would compile and cross the fields.
   */
  private ActivitySecurityCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContentRight, @NonNull ImageView rightIconUserAgreement,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBgRight,
      @NonNull RelativeLayout rlContentRight, @NonNull RelativeLayout unsignLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContentRight = llContentRight;
    this.rightIconUserAgreement = rightIconUserAgreement;
    this.rlBack = rlBack;
    this.rlBgRight = rlBgRight;
    this.rlContentRight = rlContentRight;
    this.unsignLayout = unsignLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; the own-root view is returned so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.activity_security_center, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Declared before the block so that a break leaves the failing ID available to the message.
    int id;
    // Any null lookup breaks out to the throw; the return is reached only when all seven views
    // were found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content_right;
      LinearLayout llContentRight = rootView.findViewById(id);
      if (llContentRight == null) {
        break missingId;
      }

      // Example: with iv_back and ll_content_right present but right_icon_user_agreement absent,
      // the exception names right_icon_user_agreement, and rl_back onward are not searched.
      id = R.id.right_icon_user_agreement;
      ImageView rightIconUserAgreement = rootView.findViewById(id);
      if (rightIconUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bg_right;
      RelativeLayout rlBgRight = rootView.findViewById(id);
      if (rlBgRight == null) {
        break missingId;
      }

      id = R.id.rl_content_right;
      RelativeLayout rlContentRight = rootView.findViewById(id);
      if (rlContentRight == null) {
        break missingId;
      }

      id = R.id.unsign_layout;
      RelativeLayout unsignLayout = rootView.findViewById(id);
      if (unsignLayout == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivitySecurityCenterBinding((LinearLayout) rootView, ivBack, llContentRight,
          rightIconUserAgreement, rlBack, rlBgRight, rlContentRight, unsignLayout);
    }
    // getResourceName turns the integer into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
