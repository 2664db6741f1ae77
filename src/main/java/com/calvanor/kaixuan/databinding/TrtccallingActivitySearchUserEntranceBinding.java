/*
 * Binds a layout rooted at a ConstraintLayout and holds fourteen of its descendants: a Button, an
 * EditText, a Toolbar, two ConstraintLayouts, a LinearLayout, three ImageViews and five TextViews.
 * Both inflate overloads create the tree and call bind. bind resolves each child by id in
 * declaration order and either returns a fully populated instance or throws for the first id it
 * cannot find. No field can be null after construction, so callers need no null checks on them.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class TrtccallingActivitySearchUserEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartCall;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivContactsSearch;

  @NonNull
  public final LinearLayout llContract;

  /**
   * Typed as android.widget.Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvContactsTips;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelfPhone;

  @NonNull
  public final TextView tvUserName;

  private TrtccallingActivitySearchUserEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartCall, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clTips, @NonNull EditText etSearchUser,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivContactsSearch, @NonNull LinearLayout llContract,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvContactsTips,
      @NonNull TextView tvSearch, @NonNull TextView tvSelfPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnStartCall = btnStartCall;
    this.clEdit = clEdit;
    this.clTips = clTips;
    this.etSearchUser = etSearchUser;
    this.imgAvatar = imgAvatar;
    this.ivClearSearch = ivClearSearch;
    this.ivContactsSearch = ivContactsSearch;
    this.llContract = llContract;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvContactsTips = tvContactsTips;
    this.tvSearch = tvSearch;
    this.tvSelfPhone = tvSelfPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtccallingActivitySearchUserEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so adding
    // the root to a container later gives it that container's default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtccallingActivitySearchUserEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's own root, which bind
    // expects. Attaching by hand afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trtccalling_activity_search_user_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtccallingActivitySearchUserEntranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the constructor and lands on the throw with id set to the failing lookup. For
    // example, with btn_start_call, cl_edit and cl_tips present but et_search_user missing, the
    // fourth check breaks with id equal to R.id.et_search_user.
    missingId: {
      id = R.id.btn_start_call;
      Button btnStartCall = rootView.findViewById(id);
      if (btnStartCall == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      // Each lookup starts from rootView, not from a sibling, so cl_edit, cl_tips and every later
      // child may sit at any depth beneath the root.
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = rootView.findViewById(id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.et_search_user;
      EditText etSearchUser = rootView.findViewById(id);
      if (etSearchUser == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_contacts_search;
      ImageView ivContactsSearch = rootView.findViewById(id);
      if (ivContactsSearch == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = rootView.findViewById(id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_contacts_tips;
      TextView tvContactsTips = rootView.findViewById(id);
      if (tvContactsTips == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_self_phone;
      TextView tvSelfPhone = rootView.findViewById(id);
      if (tvSelfPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen lookups succeed. A root of another
      // type throws ClassCastException here.
      return new TrtccallingActivitySearchUserEntranceBinding((ConstraintLayout) rootView,
          btnStartCall, clEdit, clTips, etSearchUser, imgAvatar, ivClearSearch, ivContactsSearch,
          llContract, toolbar, toolbarTitle, tvContactsTips, tvSearch, tvSelfPhone, tvUserName);
    }
    // Turns the id into a name such as com.calvanor.kaixuan:id/tv_search for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; lookups after it are not attempted once a break has
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
