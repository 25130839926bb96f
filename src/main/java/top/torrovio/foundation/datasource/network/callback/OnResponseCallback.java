package top.torrovio.foundation.datasource.network.callback;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import top.torrovio.foundation.datasource.network.bean.BaseResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;

/**
 * A callback for any reply envelope: onSuccess gets the reply whatever its code (check
 * getErrorCode), onFailure gets a request that failed without a reply, with its
 * Constants.NET_CODE code (NoNetworkException.STATUS_CODE_NO_NETWORK without a network).
 * <p>
 * It implements CustomEnqueueCall raw, so it is accepted for an Observable of any
 * ResponseBean type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class OnResponseCallback<T extends BaseResponseBean> implements NetWorkDelegate.CustomEnqueueCall {

    public abstract void onSuccess(T data);

    // Only logs by default; nothing is shown unless an override calls loadFail.
    public void onFailure(Throwable throwable, int code) {
        Log.e("OnResponseCallback", "request failed, code " + code, throwable);
    }

    /**
     * Shows the failure to the user.
     */
    protected void loadFail(Throwable throwable, int code) {
        NetWorkDelegate.showMessage(NetWorkDelegate.errorMessage(throwable));
    }

    @Override
    public void onRequestStart(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object data) {
        // The erased cast checks only BaseResponseBean, so a reply of another type throws
        // ClassCastException here.
        onSuccess((T) data);
    }

    @Override
    public void onRequestEnd(Throwable throwable) {
        // A null throwable means the source completed; there is nothing to do.
        if (throwable != null) {
            onFailure(throwable, NetWorkDelegate.errorCode(throwable));
        }
    }
}
