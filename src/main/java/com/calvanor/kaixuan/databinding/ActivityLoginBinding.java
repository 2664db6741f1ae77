/*
 * Inflates the activity_login layout, or wraps a tree that is already inflated, and keeps typed
 * references to its LinearLayout root and twenty-nine child views found by ID. Both inflate
 * overloads end in bind. bind looks up each ID in a fixed order and stops at the first one that
 * findViewById cannot find, throwing with that ID's resource name. Otherwise it hands every view
 * to the private constructor. Callers therefore get either a fully populated binding or an
 * exception, never a partly filled one.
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was built from for its whole life.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
   * to LinearLayout by a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind reaches the constructor only
   * after every lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final ImageView agreeImage;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final TextView buttonLoginRight;

  /**
   * Typed EditText, so text-entry methods are available without a cast, unlike the TextView
   * fields.
   */
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserNameRight;

  @NonNull
  public final EditText editUserPassword;

  @NonNull
  public final EditText editUserPasswordRight;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentRight;

  @NonNull
  public final TextView privateProtocol;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlBgLeft;

  @NonNull
  public final RelativeLayout rlBgRight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentRight;

  @NonNull
  public final TextView serviceProtocol;

  @NonNull
  public final RelativeLayout spBg;

  @NonNull
  public final TextView tvForgetPasswordLeft;

  @NonNull
  public final TextView tvForgetPasswordRight;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginAccountLeft;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginPhoneLeft;

  @NonNull
  public final ImageView userNameImage;

  @NonNull
  public final ImageView userNameImageRight;

  @NonNull
  public final ImageView userPhoneImage;

  @NonNull
  public final ImageView userPhoneImageRight;

  /**
   * Private so that only bind can build an instance, which keeps the every-view-found rule.
   * Arguments are positional and many neighbours share a type, such as the four EditTexts.
   * Swapping two of them in a call would still compile and silently cross the fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreeImage,
      @NonNull LinearLayout agreeLayout, @NonNull TextView buttonLogin,
      @NonNull TextView buttonLoginRight, @NonNull EditText editUserName,
      @NonNull EditText editUserNameRight, @NonNull EditText editUserPassword,
      @NonNull EditText editUserPasswordRight, @NonNull TextView getCode,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentRight,
      @NonNull TextView privateProtocol, @NonNull RelativeLayout rlBackground,
      @NonNull RelativeLayout rlBgLeft, @NonNull RelativeLayout rlBgRight,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlContentRight,
      @NonNull TextView serviceProtocol, @NonNull RelativeLayout spBg,
      @NonNull TextView tvForgetPasswordLeft, @NonNull TextView tvForgetPasswordRight,
      @NonNull TextView tvLoginAccount, @NonNull TextView tvLoginAccountLeft,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginPhoneLeft,
      @NonNull ImageView userNameImage, @NonNull ImageView userNameImageRight,
      @NonNull ImageView userPhoneImage, @NonNull ImageView userPhoneImageRight) {
    this.rootView = rootView;
    this.agreeImage = agreeImage;
    this.agreeLayout = agreeLayout;
    this.buttonLogin = buttonLogin;
    this.buttonLoginRight = buttonLoginRight;
    this.editUserName = editUserName;
    this.editUserNameRight = editUserNameRight;
    this.editUserPassword = editUserPassword;
    this.editUserPasswordRight = editUserPasswordRight;
    this.getCode = getCode;
    this.llContent = llContent;
    this.llContentRight = llContentRight;
    this.privateProtocol = privateProtocol;
    this.rlBackground = rlBackground;
    this.rlBgLeft = rlBgLeft;
    this.rlBgRight = rlBgRight;
    this.rlContent = rlContent;
    this.rlContentRight = rlContentRight;
    this.serviceProtocol = serviceProtocol;
    this.spBg = spBg;
    this.tvForgetPasswordLeft = tvForgetPasswordLeft;
    this.tvForgetPasswordRight = tvForgetPasswordRight;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginAccountLeft = tvLoginAccountLeft;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPhoneLeft = tvLoginPhoneLeft;
    this.userNameImage = userNameImage;
    this.userNameImageRight = userNameImageRight;
    this.userPhoneImage = userPhoneImage;
    this.userPhoneImageRight = userPhoneImageRight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root
   * element's own layout size attributes are not applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. Passing true would make inflate return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating; it works on any tree that already holds these IDs, such as one inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Reaching the return inside
    // means all twenty-nine views were found.
    missingId: {
      id = R.id.agree_image;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. A view of another class under this ID causes a ClassCastException at the assignment
      // rather than a break.
      ImageView agreeImage = rootView.findViewById(id);
      if (agreeImage == null) {
        break missingId;
      }

      // Example: if agree_image is found but agree_layout is not, id is left as R.id.agree_layout
      // and the exception names that entry. Later IDs are never looked up, so only the first
      // missing one is reported.
      id = R.id.agree_layout;
      LinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.button_login;
      TextView buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_login_right;
      TextView buttonLoginRight = rootView.findViewById(id);
      if (buttonLoginRight == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_right;
      LinearLayout llContentRight = rootView.findViewById(id);
      if (llContentRight == null) {
        break missingId;
      }

      id = R.id.private_protocol;
      TextView privateProtocol = rootView.findViewById(id);
      if (privateProtocol == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = rootView.findViewById(id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_bg_left;
      RelativeLayout rlBgLeft = rootView.findViewById(id);
      if (rlBgLeft == null) {
        break missingId;
      }

      id = R.id.rl_bg_right;
      RelativeLayout rlBgRight = rootView.findViewById(id);
      if (rlBgRight == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_content_right;
      RelativeLayout rlContentRight = rootView.findViewById(id);
      if (rlContentRight == null) {
        break missingId;
      }

      id = R.id.service_protocol;
      TextView serviceProtocol = rootView.findViewById(id);
      if (serviceProtocol == null) {
        break missingId;
      }

      id = R.id.sp_bg;
      RelativeLayout spBg = rootView.findViewById(id);
      if (spBg == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_left;
      TextView tvForgetPasswordLeft = rootView.findViewById(id);
      if (tvForgetPasswordLeft == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_right;
      TextView tvForgetPasswordRight = rootView.findViewById(id);
      if (tvForgetPasswordRight == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = rootView.findViewById(id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_account_left;
      TextView tvLoginAccountLeft = rootView.findViewById(id);
      if (tvLoginAccountLeft == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_left;
      TextView tvLoginPhoneLeft = rootView.findViewById(id);
      if (tvLoginPhoneLeft == null) {
        break missingId;
      }

      id = R.id.user_name_image;
      ImageView userNameImage = rootView.findViewById(id);
      if (userNameImage == null) {
        break missingId;
      }

      id = R.id.user_name_image_right;
      ImageView userNameImageRight = rootView.findViewById(id);
      if (userNameImageRight == null) {
        break missingId;
      }

      id = R.id.user_phone_image;
      ImageView userPhoneImage = rootView.findViewById(id);
      if (userPhoneImage == null) {
        break missingId;
      }

      id = R.id.user_phone_image_right;
      ImageView userPhoneImageRight = rootView.findViewById(id);
      if (userPhoneImageRight == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast directly, so a layout whose top element is not
      // a LinearLayout fails here with a ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, agreeImage, agreeLayout,
          buttonLogin, buttonLoginRight, editUserName, editUserNameRight, editUserPassword,
          editUserPasswordRight, getCode, llContent, llContentRight, privateProtocol, rlBackground,
          rlBgLeft, rlBgRight, rlContent, rlContentRight, serviceProtocol, spBg,
          tvForgetPasswordLeft, tvForgetPasswordRight, tvLoginAccount, tvLoginAccountLeft,
          tvLoginPhone, tvLoginPhoneLeft, userNameImage, userNameImageRight, userPhoneImage,
          userPhoneImageRight);
    }
    // getResourceName gives the full package:id/name form of the entry, for example ending in
    // id/agree_layout, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always refers to a view that was looked up and not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
