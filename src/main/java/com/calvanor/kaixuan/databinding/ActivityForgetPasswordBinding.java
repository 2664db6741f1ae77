/*
 * Gives typed access to the views of the activity_forget_password layout, with the same ids and
 * view types as the change-password binding. inflate inflates the layout detached and passes it to
 * bind. bind checks each required id under the root in a fixed order and either constructs the
 * binding through the private constructor or throws, naming the first id it could not find.
 * getRoot exposes the root LinearLayout.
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
 * All fields are final and set once. They belong to the single view tree handed to bind, which
 * constructs an instance only when every lookup returned a view.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's root element must be a LinearLayout.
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

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root then gets no layout params from the XML, because the
    // inflater has no parent to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because with true it would return the
    // parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left it still holds the id that was not
    // found.
    int id;
    // The checks run in declaration order and stop at the first gap. For example, if rl_back is
    // missing, the nine lookups before it succeed, id is R.id.rl_back at the break, and nothing
    // after it is searched.
    missingId: {
      id = R.id.button_confirm;
      // A view with this id but a different class than the local type throws ClassCastException
      // and never reaches the missing-view message.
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

      // The root is cast only here, after all children were found.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, buttonConfirm,
          editUserNameRight, editUserPassword, editUserPasswordAgain, editUserPasswordRight,
          getCode, ivBack, llContentRight, llPasswordRight, rlBack, rlBgRight, rlContentRight,
          rlPasswordAgain, rlPasswordRight, userNameImageRight, userPasswordImageRight,
          userPhoneImageRight, userPhonePasswordImageRight);
    }
    // The full resource name, for example "com.calvanor.kaixuan:id/rl_back", makes the
    // exception name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the fixed prefix followed by the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
