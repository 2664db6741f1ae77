/*
 * Builds the profile tab's view and wires its rows to actions. onCreateView inflates the view
 * binding, fills in the user name from UserPreferences and attaches every click listener, but
 * nothing is fetched until a row is tapped. The account and change-password rows each call
 * AuthApi.getUser before opening their activity, and the protocol rows open pages in
 * CustomWebViewActivity. The logout button asks for confirmation and calls AuthApi.logout; on a
 * true result it wipes UserPreferences and UserCache, stops CallService and restarts at
 * LoginActivity. All three requests share one loading_dialog through Transformer.switchSchedulers.
 */
package com.calvanor.kaixuan.activity.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.allen.library.utils.ToastUtils;
import com.calvanor.kaixuan.CallService;
import com.calvanor.kaixuan.KaiXuanDataObserver;
import com.calvanor.kaixuan.R;
import com.calvanor.kaixuan.UserCache;
import com.calvanor.kaixuan.activity.ChangePasswordActivity;
import com.calvanor.kaixuan.activity.CustomWebViewActivity;
import com.calvanor.kaixuan.activity.LoginActivity;
import com.calvanor.kaixuan.activity.MineAccountActivity;
import com.calvanor.kaixuan.activity.SecurityCenterActivity;
import com.calvanor.kaixuan.api.AuthApi;
import com.calvanor.kaixuan.databinding.FragmentMineBinding;
import com.calvanor.kaixuan.entity.MissionMessageNumber;
import com.calvanor.kaixuan.entity.UserInfoRes;
import com.calvanor.kaixuan.utils.DialogButtonListener;
import com.calvanor.kaixuan.utils.DialogUtil;
import com.calvanor.kaixuan.utils.UserPreferences;
import com.calvanor.kaixuan.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView. The listeners set up here never read it,
     * so clearing it later does not affect their callbacks.
     */
    private FragmentMineBinding binding;
    private NotificationsViewModel notificationsViewModel;
    /**
     * Created once per onCreateView from the current context. It is handed as the loading view to
     * each request's scheduler transformer, so the getUser and logout calls share it.
     */
    private ILoadingView loading_dialog;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance comes
        // back when the view is rebuilt while the fragment lives.
        notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);
        loading_dialog = new LoadingDialog(getContext());
        // attachToParent is false because the fragment machinery adds the returned root to
        // container itself; attaching here as well would add the view twice.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Navigation to the dashboard destination is requested first. Only then is
        // MissionMessageNumber(10, 0) posted on the default EventBus, so its subscribers receive
        // it after the navigate call.
        binding.loginIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // findNavController walks up from the tapped view to the nearest NavController, so
                // this view must sit inside a navigation host.
                Navigation.findNavController(view)
                        .navigate(R.id.navigation_dashboard);
                EventBus.getDefault().post(new MissionMessageNumber(10, 0));
            }
        });
        binding.rlMineAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is fetched before the account screen opens, and the screen opens only
                // for a non-null result. The result is not passed to the activity. A failed request
                // shows its message.
                RxHttpUtils.createApi(AuthApi.class).getUser(UserPreferences.Companion.getLoginId())
                        .compose(Transformer.switchSchedulers(loading_dialog))
                        .subscribe(new KaiXuanDataObserver<UserInfoRes>() {

                            @Override
                            protected void onSuccess(UserInfoRes data) {
                                if (data != null) {
                                    Intent intent = new Intent(getContext(), MineAccountActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                // The error text is shown as given and nothing is retried, so the
                                // user has to tap the row again.
                                ToastUtils.showToast(errorMsg);
                            }
                        });
            }
        });
        binding.privateProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both protocol rows pass a fixed address to the web view activity and need no
                // login state to open.
                CustomWebViewActivity.startActivity(getContext(),"https://203.0.113.10/#/privacy");
            }
        });
        binding.serviceProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomWebViewActivity.startActivity(getContext(),"https://203.0.113.10/#/UserAgreement");
            }
        });
        binding.securityCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurityCenterActivity.Companion.startActivity(getContext());
            }
        });
        TextView tvUserName = binding.tvUserName;
        // The name is read once per view creation. If UserPreferences has no name, the layout's
        // own text stays, and a later change shows only after the view is rebuilt.
        if (UserPreferences.Companion.getName() != null) {
            tvUserName.setText(UserPreferences.Companion.getName());
        }
        binding.rlChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the account entry: change password opens only after getUser returns
                // a non-null body. Errors show their message.
                RxHttpUtils.createApi(AuthApi.class).getUser(UserPreferences.Companion.getLoginId())
                        .compose(Transformer.switchSchedulers(loading_dialog))
                        .subscribe(new KaiXuanDataObserver<UserInfoRes>() {

                            @Override
                            protected void onSuccess(UserInfoRes data) {
                                if (data != null) {
                                    Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {
                                ToastUtils.showToast(errorMsg);
                            }
                        });
            }
        });
        binding.buttonLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sure() reaches the server. cancel() is empty, so dismissing the dialog
                // leaves the session and stored data as they are.
                new DialogUtil().show(getContext(), "确认退出登录?", "确认退出", new DialogButtonListener() {
                    @Override
                    public void sure() {
                        RxHttpUtils.createApi(AuthApi.class).logout()
                                .compose(Transformer.switchSchedulers(loading_dialog))
                                .subscribe(new KaiXuanDataObserver<Boolean>() {
                                    @Override
                                    protected void onError(String errorMsg) {
                                        // A failed logout is logged and toasted, and nothing local
                                        // is cleared, so the user stays signed in.
                                        Log.i("lily", "login errorMsg:" + errorMsg);
                                        ToastUtils.showToast(errorMsg);
                                    }

                                    @Override
                                    protected void onSuccess(Boolean data) {
                                        // A false result is ignored: no toast, no clearing and no
                                        // navigation.
                                        if (data) {
                                            // Persistent preferences are cleared first. Then each
                                            // UserCache field is reset to an empty string rather
                                            // than null, so code that reads the cache after logout
                                            // sees empty values.
                                            UserPreferences.Companion.clearSharedPreferences(getContext());
                                            ToastUtils.showToast("退出登录成功！");
                                            UserCache.INSTANCE.setToken("");
                                            UserCache.INSTANCE.setUserId("");
                                            UserCache.INSTANCE.setUserName("");
                                            UserCache.INSTANCE.setPhone("");
                                            UserCache.INSTANCE.setAgoraIdMSig("");
                                            UserCache.INSTANCE.setAgoraIdM("");
                                            // The call service is stopped before leaving. The
                                            // login screen starts a new task, so the logged-in
                                            // screens are not left under it.
                                            CallService.stop(getContext());
                                            Intent intent = new Intent(getContext(),
                                                    LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // stays alive, for example on the back stack.
        binding = null;
    }
}
