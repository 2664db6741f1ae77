/*
 * Binds a layout rooted at a RelativeLayout and exposes thirteen views as non-null final fields:
 * eight TextViews, one LinearLayout and four RelativeLayouts. The inflate overloads build the view
 * tree and pass it to bind. bind looks each child up by id in declaration order and stops at the
 * first one that is absent. One field, rlPasswordRight, is not looked up but is the root itself,
 * so it and getRoot return the same object.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class RoleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editUserGrid;

  @NonNull
  public final TextView editUserRight;

  @NonNull
  public final TextView editUserRole;

  @NonNull
  public final LinearLayout llPasswordRight;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlCommunityAgain;

  @NonNull
  public final RelativeLayout rlPasswordAgain;

  /**
   * Refers to the same object as rootView, so a change made through this field, such as visibility
   * or padding, affects the whole layout.
   */
  @NonNull
  public final RelativeLayout rlPasswordRight;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView userCommunity;

  @NonNull
  public final TextView userCommunityRight;

  @NonNull
  public final TextView userPasswordImageRight;

  @NonNull
  public final TextView userPhonePasswordImageRight;

  private RoleViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView editUserGrid,
      @NonNull TextView editUserRight, @NonNull TextView editUserRole,
      @NonNull LinearLayout llPasswordRight, @NonNull RelativeLayout rlCommunity,
      @NonNull RelativeLayout rlCommunityAgain, @NonNull RelativeLayout rlPasswordAgain,
      @NonNull RelativeLayout rlPasswordRight, @NonNull TextView textCommunity,
      @NonNull TextView userCommunity, @NonNull TextView userCommunityRight,
      @NonNull TextView userPasswordImageRight, @NonNull TextView userPhonePasswordImageRight) {
    this.rootView = rootView;
    this.editUserGrid = editUserGrid;
    this.editUserRight = editUserRight;
    this.editUserRole = editUserRole;
    this.llPasswordRight = llPasswordRight;
    this.rlCommunity = rlCommunity;
    this.rlCommunityAgain = rlCommunityAgain;
    this.rlPasswordAgain = rlPasswordAgain;
    this.rlPasswordRight = rlPasswordRight;
    this.textCommunity = textCommunity;
    this.userCommunity = userCommunity;
    this.userCommunityRight = userCommunityRight;
    this.userPasswordImageRight = userPasswordImageRight;
    this.userPhonePasswordImageRight = userPhonePasswordImageRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the role_view root and not the parent. The
    // manual addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.role_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor call and reaches the throw. For example,
    // if the three edit_user views and ll_password_right are found but rl_community is not, id
    // still holds R.id.rl_community and the message names it.
    missingId: {
      id = R.id.edit_user_grid;
      // findViewById searches the root and every descendant. Its result is cast to TextView, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      TextView editUserGrid = rootView.findViewById(id);
      if (editUserGrid == null) {
        break missingId;
      }

      id = R.id.edit_user_right;
      TextView editUserRight = rootView.findViewById(id);
      if (editUserRight == null) {
        break missingId;
      }

      id = R.id.edit_user_role;
      TextView editUserRole = rootView.findViewById(id);
      if (editUserRole == null) {
        break missingId;
      }

      id = R.id.ll_password_right;
      LinearLayout llPasswordRight = rootView.findViewById(id);
      if (llPasswordRight == null) {
        break missingId;
      }

      id = R.id.rl_community;
      RelativeLayout rlCommunity = rootView.findViewById(id);
      if (rlCommunity == null) {
        break missingId;
      }

      id = R.id.rl_community_again;
      RelativeLayout rlCommunityAgain = rootView.findViewById(id);
      if (rlCommunityAgain == null) {
        break missingId;
      }

      id = R.id.rl_password_again;
      RelativeLayout rlPasswordAgain = rootView.findViewById(id);
      if (rlPasswordAgain == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      RelativeLayout rlPasswordRight = (RelativeLayout) rootView;

      // id is not reassigned for the root step, so just before this line it still holds
      // rl_password_again. It is overwritten here before any later lookup can fail, so the error
      // message stays accurate.
      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.user_community;
      TextView userCommunity = rootView.findViewById(id);
      if (userCommunity == null) {
        break missingId;
      }

      id = R.id.user_community_right;
      TextView userCommunityRight = rootView.findViewById(id);
      if (userCommunityRight == null) {
        break missingId;
      }

      id = R.id.user_password_image_right;
      TextView userPasswordImageRight = rootView.findViewById(id);
      if (userPasswordImageRight == null) {
        break missingId;
      }

      id = R.id.user_phone_password_image_right;
      TextView userPhonePasswordImageRight = rootView.findViewById(id);
      if (userPhonePasswordImageRight == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as rlPasswordRight. Its cast to RelativeLayout
      // already ran before text_community was looked up, so a root of another type fails earlier
      // than this line, before the later children are checked.
      return new RoleViewBinding((RelativeLayout) rootView, editUserGrid, editUserRight,
          editUserRole, llPasswordRight, rlCommunity, rlCommunityAgain, rlPasswordAgain,
          rlPasswordRight, textCommunity, userCommunity, userCommunityRight,
          userPasswordImageRight, userPhonePasswordImageRight);
    }
    // The message carries the resource name, such as com.calvanor.kaixuan:id/text_community,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id reaches the message; ids after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
