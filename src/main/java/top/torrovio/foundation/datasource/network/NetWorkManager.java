/*
 * Holds one process-wide network setup, used in two steps: the setters store the server addresses,
 * and then init builds the OkHttp client and the Retrofit from the base URL. Until init runs,
 * getRetrofit and getOkHttpClient throw. Each request passes through the interceptors in the order
 * they are added: the connectivity check, then the token header, then BaseUrlInterceptor. The
 * check throws NoNetworkException, an IOException, so the call ends in an error without being
 * sent.
 */
package top.torrovio.foundation.datasource.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import top.torrovio.foundation.datasource.network.exception.NoNetworkException;
import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.foundation.service.ServiceFactory;

/**
 * Holds the server addresses and the one Retrofit (Gson replies, RxJava2 Observables) that every
 * API interface is created from. Its OkHttp client fails fast without a network, sends the
 * account's token with each request and lets BaseUrlInterceptor redirect requests to another
 * server.
 */
public class NetWorkManager {

    /**
     * volatile lets the unlocked check in getInstance see the constructed object.
     */
    private static volatile NetWorkManager sInstance;

    /**
     * Read only when init builds the Retrofit. Retrofit rejects a null base URL, and also one
     * whose path does not end in "/".
     */
    private String mBaseURL;
    private String mDataAnalysis;
    private String mFlavor;
    private Context mContext;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    /**
     * Private, so getInstance is the only way to get the object.
     */
    private NetWorkManager() {
    }

    public static NetWorkManager getInstance() {
        if (sInstance == null) {
            synchronized (NetWorkManager.class) {
                if (sInstance == null) {
                    sInstance = new NetWorkManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the client and the Retrofit; the base URL must be set before.
     */
    public synchronized void init(Context context) {
        // The application context is kept, so the singleton holds no Activity. isConnected and
        // getContext read it.
        mContext = context.getApplicationContext();
        // The limits are 15 s to connect, 30 s between reads and 60 s between writes.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Runs before any other interceptor, so without a network the token is not
                    // read and nothing is sent.
                    if (!isConnected()) {
                        throw new NoNetworkException();
                    }
                    return chain.proceed(chain.request());
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read anew for each request, so a login after init takes effect
                    // without rebuilding the client.
                    String token = ServiceFactory.getInstance().getAccountService().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any Authorization header already on the request. A
                        // null or empty token leaves the request unchanged.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .addInterceptor(new BaseUrlInterceptor())
                .build();
        // Calling init again replaces both the client and the Retrofit. API objects created
        // earlier keep using the old Retrofit.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(mBaseURL)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Lets the request through before init, while mContext is still null, and when no
     * ConnectivityManager is available. It blocks only when the active network is missing or not
     * connected.
     */
    private boolean isConnected() {
        if (mContext == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            throw new IllegalStateException("NetWorkManager.init has not been called");
        }
        return mRetrofit;
    }

    public OkHttpClient getOkHttpClient() {
        // Called only for its check, so this throws before init instead of returning null.
        getRetrofit();
        return mOkHttpClient;
    }

    /**
     * The application context given to init, for messages shown outside any screen.
     */
    public Context getContext() {
        return mContext;
    }

    public String getBaseURL() {
        return mBaseURL;
    }

    /**
     * Changing the base URL after init does not affect the Retrofit already built; only the next
     * init uses it.
     */
    public void setBaseURL(String baseURL) {
        mBaseURL = baseURL;
    }

    public String getDataAnalysis() {
        return mDataAnalysis;
    }

    public void setDataAnalysis(String dataAnalysis) {
        mDataAnalysis = dataAnalysis;
    }

    public String getFlavor() {
        return mFlavor;
    }

    public void setFlavor(String flavor) {
        mFlavor = flavor;
    }
}
