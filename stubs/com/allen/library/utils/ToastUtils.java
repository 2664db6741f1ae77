// Stand-in for the RxHttpUtils library's ToastUtils: a short toast on the application context.
package com.allen.library.utils;

import android.widget.Toast;

import com.allen.library.RxHttpUtils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
