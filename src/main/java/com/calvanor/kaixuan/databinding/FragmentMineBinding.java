/*
 * Binds fragment_mine: a LinearLayout root holding a logout TextView, a login ImageView, five
 * RelativeLayout rows and a user-name TextView, each kept in a public final field. inflate creates
 * the view tree and hands it to bind. bind searches for the eight children in alphabetical order
 * of their ids and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that carries the missing view's resource name.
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogout;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final RelativeLayout privateProtocol;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlMineAccount;

  @NonNull
  public final RelativeLayout securityCenterLayout;

  @NonNull
  public final RelativeLayout serviceProtocol;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private: instances come only from bind, which passes views it has checked for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonLogout, @NonNull ImageView loginIcon, @NonNull RelativeLayout privateProtocol, @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlMineAccount, @NonNull RelativeLayout securityCenterLayout, @NonNull RelativeLayout serviceProtocol, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.loginIcon = loginIcon;
    this.privateProtocol = privateProtocol;
    this.rlChangePassword = rlChangePassword;
    this.rlMineAccount = rlMineAccount;
    this.securityCenterLayout = securityCenterLayout;
    this.serviceProtocol = serviceProtocol;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the root is added before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for; the throw reads it when a lookup breaks out.
    int id;
    // Each null check breaks out of this block; reaching its end means all eight views exist.
    missingId: {
      id = R.id.button_logout;
      TextView buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.private_protocol;
      RelativeLayout privateProtocol = rootView.findViewById(id);
      if (privateProtocol == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = rootView.findViewById(id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_mine_account;
      RelativeLayout rlMineAccount = rootView.findViewById(id);
      if (rlMineAccount == null) {
        break missingId;
      }

      id = R.id.security_center_layout;
      RelativeLayout securityCenterLayout = rootView.findViewById(id);
      if (securityCenterLayout == null) {
        break missingId;
      }

      id = R.id.service_protocol;
      RelativeLayout serviceProtocol = rootView.findViewById(id);
      if (serviceProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, buttonLogout, loginIcon, privateProtocol, rlChangePassword, rlMineAccount, securityCenterLayout, serviceProtocol, tvUserName);
    }
    // Turns the failing id into text; for example, a missing user-name view gives a name ending in
    // id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
