package com.calvanor.kaixuan;

import com.allen.library.bean.BaseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the server's reply: a success code gives onSuccess with its data; any other code, a
 * network or a parse failure gives onError with the message.
 */
public abstract class KaiXuanDataObserver<T> implements Observer<BaseData<T>> {
    public static final int SUCCESS_CODE = 200;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseData<T> baseData) {
        if (baseData.getCode() == SUCCESS_CODE) {
            onSuccess(baseData.getData());
        } else {
            onError(baseData.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(String errorMsg);
}
