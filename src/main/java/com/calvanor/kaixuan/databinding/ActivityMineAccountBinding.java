/*
 * Inflates activity_mine_account and binds twelve required views: six TextViews, one ImageView,
 * two LinearLayouts and three RelativeLayouts. bind checks the IDs in the same order as the fields
 * and throws, naming the first one not found. The root must be a LinearLayout. Several IDs share
 * names with those in activity_login, but each lookup runs only within this tree, so here
 * edit_user_name resolves to a TextView rather than an EditText.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so EditText-specific methods are not available on it without a cast.
   */
  @NonNull
  public final TextView editUserName;

  @NonNull
  public final TextView editUserNameRight;

  @NonNull
  public final TextView editUserPasswordRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContentRight;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBgRight;

  @NonNull
  public final RelativeLayout rlContentRight;

  @NonNull
  public final LinearLayout roleLayout;

  /**
   * Typed TextView, not ImageView, so text methods apply and image methods do not.
   */
  @NonNull
  public final TextView userNameImage;

  @NonNull
  public final TextView userNameImageRight;

  @NonNull
  public final TextView userPhoneImageRight;

  /**
   * Only bind calls this, after all twelve lookups succeed. Six TextView parameters sit side by
   * side, so reordering arguments would compile and silently mix up the fields.
   */
  private ActivityMineAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editUserName, @NonNull TextView editUserNameRight,
      @NonNull TextView editUserPasswordRight, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContentRight, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBgRight, @NonNull RelativeLayout rlContentRight,
      @NonNull LinearLayout roleLayout, @NonNull TextView userNameImage,
      @NonNull TextView userNameImageRight, @NonNull TextView userPhoneImageRight) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.editUserNameRight = editUserNameRight;
    this.editUserPasswordRight = editUserPasswordRight;
    this.ivBack = ivBack;
    this.llContentRight = llContentRight;
    this.rlBack = rlBack;
    this.rlBgRight = rlBgRight;
    this.rlContentRight = rlContentRight;
    this.roleLayout = roleLayout;
    this.userNameImage = userNameImage;
    this.userNameImageRight = userNameImageRight;
    this.userPhoneImageRight = userPhoneImageRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach, so bind receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so that the failing ID survives the break.
    int id;
    // Each null lookup exits this block to the throw. Only a tree holding all twelve IDs reaches
    // the return.
    missingId: {
      id = R.id.edit_user_name;
      TextView editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_user_name_right;
      TextView editUserNameRight = rootView.findViewById(id);
      if (editUserNameRight == null) {
        break missingId;
      }

      // Example: if both edit_user_name views exist but edit_user_password_right does not, the
      // message names edit_user_password_right and nothing after it is looked up.
      id = R.id.edit_user_password_right;
      TextView editUserPasswordRight = rootView.findViewById(id);
      if (editUserPasswordRight == null) {
        break missingId;
      }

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

      id = R.id.role_layout;
      LinearLayout roleLayout = rootView.findViewById(id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.user_name_image;
      TextView userNameImage = rootView.findViewById(id);
      if (userNameImage == null) {
        break missingId;
      }

      id = R.id.user_name_image_right;
      TextView userNameImageRight = rootView.findViewById(id);
      if (userNameImageRight == null) {
        break missingId;
      }

      id = R.id.user_phone_image_right;
      TextView userPhoneImageRight = rootView.findViewById(id);
      if (userPhoneImageRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout top element throws a
      // ClassCastException here.
      return new ActivityMineAccountBinding((LinearLayout) rootView, editUserName, editUserNameRight,
          editUserPasswordRight, ivBack, llContentRight, rlBack, rlBgRight, rlContentRight,
          roleLayout, userNameImage, userNameImageRight, userPhoneImageRight);
    }
    // Converts the integer ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
