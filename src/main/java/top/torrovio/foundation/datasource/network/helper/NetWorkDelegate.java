package top.torrovio.foundation.datasource.network.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.exception.NoNetworkException;

/**
 * Runs requests for one screen: the work on an io thread, the callbacks on the main thread, an
 * optional loading dialog over the screen meanwhile, and every request disposed with the screen
 * (onDestroy).
 * <p>
 * A CustomEnqueueCall gets whatever the Observable emits. A BaseSuccessCall gets onSuccess for a
 * reply with code 200 and onFailure otherwise; a request that failed without a reply (no network,
 * timeout, server down, unreadable reply) also goes to onFailure, with a ResponseBean that carries
 * a Constants.NET_CODE error code and a message to show, never null.
 */
public class NetWorkDelegate {

    private static final String TAG = "NetWorkDelegate";

    private final INetWork mINetWork;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ProgressDialog mLoadingDialog;
    private int mLoadingCount;

    public NetWorkDelegate(INetWork iNetWork) {
        mINetWork = iNetWork;
        // The screen receives the same composite, so disposing it there also cancels these
        // requests.
        iNetWork.setCompositeDisposable(mCompositeDisposable);
    }

    public <T> T getApi(Class<T> clazz) {
        // Throws IllegalStateException before NetWorkManager.init; each call creates a new proxy.
        return NetWorkManager.getInstance().getRetrofit().create(clazz);
    }

    public <T> void enqueue(Observable<T> call, CustomEnqueueCall<T> callback, boolean showDialog) {
        // Must be called on the main thread: onSubscribe, and so the loading dialog, runs on the
        // calling thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<T>(showDialog) {
                    @Override
                    void onStart(Disposable d) {
                        callback.onRequestStart(d);
                    }

                    @Override
                    void onReply(T t) {
                        callback.onSuccess(t);
                    }

                    @Override
                    void onEnd(Throwable e) {
                        callback.onRequestEnd(e);
                    }
                });
    }

    /**
     * onRequestStart and onRequestEnd reach only an EnqueueCall, and onRequestEnd only once the
     * source completes or fails.
     */
    public <T, B extends BaseSuccessCall<T>> void enqueue(Observable<ResponseBean<T>> call, B callback, boolean showDialog) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<ResponseBean<T>>(showDialog) {
                    @Override
                    void onStart(Disposable d) {
                        if (callback instanceof EnqueueCall) {
                            ((EnqueueCall<T>) callback).onRequestStart(d);
                        }
                    }

                    @Override
                    void onReply(ResponseBean<T> response) {
                        if (response.getCode() == Constants.NET_CODE.SUCCESS) {
                            callback.onSuccess(response);
                        } else {
                            // The reply itself goes along, so onFailure sees the server's code and
                            // message; onRequestEnd still follows when the source completes.
                            callback.onFailure(new Exception(response.getMsg()), response);
                        }
                    }

                    @Override
                    void onEnd(Throwable e) {
                        if (e != null) {
                            Log.e(TAG, "request failed", e);
                            // onFailure comes before onRequestEnd.
                            callback.onFailure(e, errorResponse(e));
                        }
                        if (callback instanceof EnqueueCall) {
                            ((EnqueueCall<T>) callback).onRequestEnd();
                        }
                    }
                });
    }

    /**
     * Disposes the requests still running and closes the loading dialog.
     */
    public void onDestroy() {
        // clear, unlike dispose, leaves the composite usable. Disposed requests never reach
        // onError or onComplete, so the count is reset here.
        mCompositeDisposable.clear();
        mLoadingCount = 0;
        dismissLoading();
    }

    /**
     * The Constants.NET_CODE code for a request that failed without a usable reply; an HTTP error
     * keeps its status code.
     */
    public static int errorCode(Throwable e) {
        // Checked by type in this order; an HTTP error's status code is returned as is, e.g. 500
        // gives 500.
        if (e instanceof NoNetworkException) {
            return NoNetworkException.STATUS_CODE_NO_NETWORK;
        } else if (e instanceof HttpException) {
            return ((HttpException) e).code();
        } else if (e instanceof SocketTimeoutException) {
            return Constants.NET_CODE.TIMEOUT_EXCEPTION;
        } else if (e instanceof ConnectException) {
            return Constants.NET_CODE.CONNECT_EXCEPTION;
        } else if (e instanceof UnknownHostException) {
            return Constants.NET_CODE.UNKNOWN_HOST_EXCEPTION;
        }
        return Constants.NET_CODE.UNKNOWN_EXCEPTION;
    }

    /**
     * The message to show for a request that failed without a usable reply.
     */
    public static String errorMessage(Throwable e) {
        // Case labels must be distinct compile-time constants, so these NET_CODE values and
        // STATUS_CODE_NO_NETWORK cannot be computed at run time.
        switch (errorCode(e)) {
            case NoNetworkException.STATUS_CODE_NO_NETWORK:
                return e.getMessage();
            case Constants.NET_CODE.TIMEOUT_EXCEPTION:
                return "连接服务器超时，请稍后重试";
            case Constants.NET_CODE.CONNECT_EXCEPTION:
                return "无法连接服务器，请稍后重试";
            case Constants.NET_CODE.UNKNOWN_HOST_EXCEPTION:
                return "无法找到服务器，请检查网络";
            case Constants.NET_CODE.UNKNOWN_EXCEPTION:
                return e instanceof JsonParseException ? "数据解析错误" : "请求失败，请稍后重试";
            default:
                // e.g. an HTTP 502 puts 502 in the message.
                return "服务器错误（" + errorCode(e) + "）";
        }
    }

    /**
     * The failure reply handed to onFailure: an HTTP error's own envelope when its body holds
     * one, otherwise the local error code and message.
     */
    @SuppressWarnings("unchecked")
    static <T> ResponseBean<T> errorResponse(Throwable e) {
        ResponseBean<T> bean = null;
        // The error body can be read only once; a missing, unreadable or non-JSON body leaves bean
        // null.
        if (e instanceof HttpException && ((HttpException) e).response() != null) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                // Parsed with the raw class, so data is a Gson map or list, not T.
                bean = body == null ? null : (ResponseBean<T>) new Gson().fromJson(body.string(), ResponseBean.class);
            } catch (Exception ignored) {
                bean = null;
            }
        }
        if (bean == null) {
            bean = new ResponseBean<>();
        }
        // A body without a code, or one claiming SUCCESS, takes the local code: HTTP 500 with
        // {"code":0,"msg":"busy"} gives code 500 and msg "busy".
        if (bean.getCode() == 0 || bean.getCode() == Constants.NET_CODE.SUCCESS) {
            bean.setCode(errorCode(e));
        }
        if (TextUtils.isEmpty(bean.getMsg())) {
            bean.setMsg(errorMessage(e));
        }
        return bean;
    }

    /**
     * Shows a failure message as a toast, with the application context given to NetWorkManager.
     */
    public static void showMessage(String msg) {
        // No-op before NetWorkManager.init or for an empty message. Toasts need a Looper thread;
        // the callbacks here run on the main thread.
        Context context = NetWorkManager.getInstance().getContext();
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void showLoading() {
        Context context = mINetWork.getCurrentContext();
        // The count goes up even when no dialog is shown, so hideLoading stays balanced; only the
        // first of overlapping requests opens the dialog. With two running, it closes when the
        // second ends.
        if (mLoadingCount++ > 0 || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        mLoadingDialog = new ProgressDialog(context);
        mLoadingDialog.setMessage("加载中...");
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    private void hideLoading() {
        // The > 0 guard keeps a request that ends after onDestroy's reset from going below zero.
        if (mLoadingCount > 0 && --mLoadingCount == 0) {
            dismissLoading();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    /**
     * Shared subscription steps: registers the request with the screen, shows and hides the
     * loading dialog, and ends each request once (on completion or error).
     */
    private abstract class RequestObserver<R> implements Observer<R> {

        private final boolean mShowDialog;
        private boolean mLoading;
        private boolean mEnded;

        RequestObserver(boolean showDialog) {
            mShowDialog = showDialog;
        }

        abstract void onStart(Disposable d);

        abstract void onReply(R r);

        abstract void onEnd(Throwable e);

        @Override
        public void onSubscribe(Disposable d) {
            // Added before any callback, so onDestroy can dispose a request from the start.
            mCompositeDisposable.add(d);
            if (mShowDialog) {
                mLoading = true;
                showLoading();
            }
            // The wrapper also releases the dialog, because a disposed request gets no onError or
            // onComplete.
            onStart(new Disposable() {
                @Override
                public void dispose() {
                    d.dispose();
                    stopLoading();
                }

                @Override
                public boolean isDisposed() {
                    return d.isDisposed();
                }
            });
        }

        @Override
        public void onNext(R r) {
            // Some sources emit once and never complete, so the dialog goes with the first reply.
            stopLoading();
            onReply(r);
        }

        @Override
        public void onError(Throwable e) {
            end(e);
        }

        @Override
        public void onComplete() {
            end(null);
        }

        private void end(Throwable e) {
            stopLoading();
            // onEnd runs at most once per request.
            if (!mEnded) {
                mEnded = true;
                onEnd(e);
            }
        }

        private void stopLoading() {
            // mLoading makes each request lower the count at most once, though onNext, end and
            // dispose all call this.
            if (mLoading) {
                mLoading = false;
                hideLoading();
            }
        }
    }

    /**
     * A screen that runs requests: the context for the loading dialog, and where the delegate
     * hands the disposables of its requests.
     */
    public interface INetWork {

        Context getCurrentContext();

        void setCompositeDisposable(CompositeDisposable compositeDisposable);
    }

    /**
     * Gets what the Observable emits as it is, with no check of a reply code. onRequestEnd comes
     * last, with null when the source completed and the error when it failed.
     */
    public interface CustomEnqueueCall<T> {

        void onRequestStart(Disposable disposable);

        void onSuccess(T t);

        void onRequestEnd(Throwable throwable);
    }

    /**
     * A reply envelope callback: onSuccess for code 200, onFailure for anything else. Without an
     * onFailure of its own, the failure message is shown as a toast.
     */
    public interface BaseSuccessCall<T> {

        void onSuccess(ResponseBean<T> t);

        /**
         * The delegate never passes a null t; its message comes from the server or from
         * errorMessage.
         */
        default void onFailure(Throwable throwable, ResponseBean<T> t) {
            showMessage(t.getMsg());
        }
    }

    public interface BaseEnqueueCall<T> extends BaseSuccessCall<T> {
    }

    /**
     * A BaseSuccessCall that is also told when the request starts and when it has ended.
     */
    public interface EnqueueCall<T> extends BaseSuccessCall<T> {

        void onRequestStart(Disposable d);

        /**
         * Takes no argument; the outcome has already gone to onSuccess or onFailure.
         */
        void onRequestEnd();
    }
}
