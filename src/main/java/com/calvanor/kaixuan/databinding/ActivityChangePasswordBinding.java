/*
 * Gives typed access to the views of the activity_change_password layout. Both inflate overloads
 * inflate that layout without attaching and pass the result to bind, which looks up each required
 * id under the root in a fixed order. If every lookup succeeds, bind builds the binding through
 * the private constructor; otherwise it throws, naming the first id that was not found. getRoot
 * returns the layout's root LinearLayout.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

/**
 * Every field of an instance holds a view found in the same inflated tree. bind is the only caller
 * of the private constructor, and it calls it only after all lookups are non-null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; a layout whose root has another type
   * fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final EditText editUserNameRight;

  @NonNull
  public final EditText editUserPassword;

  @NonNull
  public final EditText editUserPasswordAgain;

  @NonNull
  public final EditText editUserPasswordRight;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContentRight;

  @NonNull
  public final LinearLayout llPasswordRight;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBgRight;

  @NonNull
  public final RelativeLayout rlContentRight;

  @NonNull
  public final RelativeLayout rlPasswordAgain;

  @NonNull
  public final RelativeLayout rlPasswordRight;

  @NonNull
  public final TextView userNameImageRight;

  @NonNull
  public final TextView userPasswordImageRight;

  @NonNull
  public final TextView userPhoneImageRight;

  @NonNull
  public final TextView userPhonePasswordImageRight;

  /**
   * Stores the views as given; the non-null guarantee comes from bind's checks, not from this
   * constructor.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonConfirm, @NonNull EditText editUserNameRight,
      @NonNull EditText editUserPassword, @NonNull EditText editUserPasswordAgain,
      @NonNull EditText editUserPasswordRight, @NonNull TextView getCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContentRight, @NonNull LinearLayout llPasswordRight,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBgRight,
      @NonNull RelativeLayout rlContentRight, @NonNull RelativeLayout rlPasswordAgain,
      @NonNull RelativeLayout rlPasswordRight, @NonNull TextView userNameImageRight,
      @NonNull TextView userPasswordImageRight, @NonNull TextView userPhoneImageRight,
      @NonNull TextView userPhonePasswordImageRight) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editUserNameRight = editUserNameRight;
    this.editUserPassword = editUserPassword;
    this.editUserPasswordAgain = editUserPasswordAgain;
    this.editUserPasswordRight = editUserPasswordRight;
    this.getCode = getCode;
    this.ivBack = ivBack;
    this.llContentRight = llContentRight;
    this.llPasswordRight = llPasswordRight;
    this.rlBack = rlBack;
    this.rlBgRight = rlBgRight;
    this.rlContentRight = rlContentRight;
    this.rlPasswordAgain = rlPasswordAgain;
    this.rlPasswordRight = rlPasswordRight;
    this.userNameImageRight = userNameImageRight;
    this.userPasswordImageRight = userPasswordImageRight;
    this.userPhoneImageRight = userPhoneImageRight;
    this.userPhonePasswordImageRight = userPhonePasswordImageRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. When attaching is requested it is done by hand, so bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed.
    int id;
    // Each failed lookup leaves the labeled block, and only a full set reaches the return inside
    // it. For example, if iv_back is absent, button_confirm through get_code are found, id equals
    // R.id.iv_back when the block is left, and the later ids are never searched.
    missingId: {
      id = R.id.button_confirm;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // local type, so a view with this id but another class throws ClassCastException here
      // instead of the missing-view error.
      TextView buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_user_name_right;
      EditText editUserNameRight = rootView.findViewById(id);
      if (editUserNameRight == null) {
        break missingId;
      }

      id = R.id.edit_user_password;
      EditText editUserPassword = rootView.findViewById(id);
      if (editUserPassword == null) {
        break missingId;
      }

      id = R.id.edit_user_password_again;
      EditText editUserPasswordAgain = rootView.findViewById(id);
      if (editUserPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edit_user_password_right;
      EditText editUserPasswordRight = rootView.findViewById(id);
      if (editUserPasswordRight == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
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

      id = R.id.ll_password_right;
      LinearLayout llPasswordRight = rootView.findViewById(id);
      if (llPasswordRight == null) {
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

      id = R.id.rl_password_again;
      RelativeLayout rlPasswordAgain = rootView.findViewById(id);
      if (rlPasswordAgain == null) {
        break missingId;
      }

      id = R.id.rl_password_right;
      RelativeLayout rlPasswordRight = rootView.findViewById(id);
      if (rlPasswordRight == null) {
        break missingId;
      }

      id = R.id.user_name_image_right;
      TextView userNameImageRight = rootView.findViewById(id);
      if (userNameImageRight == null) {
        break missingId;
      }

      id = R.id.user_password_image_right;
      TextView userPasswordImageRight = rootView.findViewById(id);
      if (userPasswordImageRight == null) {
        break missingId;
      }

      id = R.id.user_phone_image_right;
      TextView userPhoneImageRight = rootView.findViewById(id);
      if (userPhoneImageRight == null) {
        break missingId;
      }

      id = R.id.user_phone_password_image_right;
      TextView userPhonePasswordImageRight = rootView.findViewById(id);
      if (userPhonePasswordImageRight == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, buttonConfirm,
          editUserNameRight, editUserPassword, editUserPasswordAgain, editUserPasswordRight,
          getCode, ivBack, llContentRight, llPasswordRight, rlBack, rlBgRight, rlContentRight,
          rlPasswordAgain, rlPasswordRight, userNameImageRight, userPasswordImageRight,
          userPhoneImageRight, userPhonePasswordImageRight);
    }
    // getResourceName yields "package:type/entry". For example,
    // "com.calvanor.kaixuan:id/get_code" names the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message is the fixed prefix joined to the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
