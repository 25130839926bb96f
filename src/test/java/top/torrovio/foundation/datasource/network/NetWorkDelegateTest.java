/*
 * Calls LoginApi endpoints and a file upload through NetWorkDelegate against a local Backend.
 * BaseUrlInterceptor.BASE_URL points the requests at the backend, and the token comes from an
 * account service backed by the token field. Each request is enqueued with a callback that stores
 * its outcome in an AtomicReference, and await idles the main looper until that is set. The cases
 * are success replies, a server error reply, an unknown token, a stopped server with and without
 * onFailure, and an upload whose URL serves the same bytes back.
 */
package top.torrovio.foundation.datasource.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import top.torrovio.backend.Backend;
import top.torrovio.feature.login.api.LoginApi;
import top.torrovio.feature.login.entity.CompanyEntity;
import top.torrovio.feature.login.entity.TokenEntity;
import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.network.base_entity.FileUrlEntity;
import top.torrovio.foundation.datasource.network.base_entity.UserInfoEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.foundation.datasource.network.util.ObservableUtils;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceempty.EmptyAccountService;

/**
 * The app's Retrofit interfaces called through NetWorkDelegate as the screens call them, against
 * the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkDelegateTest {

    private Backend backend;
    private NetWorkDelegate delegate;
    /**
     * The token the account service hands to requests. The login test stores it through login, and
     * other tests assign it directly.
     */
    private String token = "";

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The manager is given a base URL and initialised first. The interceptor's static BASE_URL
        // is then set to the backend's address so the calls reach it.
        NetWorkManager.getInstance().setBaseURL("https://api.smarthome.example/api/");
        NetWorkManager.getInstance().init(app);
        BaseUrlInterceptor.BASE_URL = backend.url();
        // The account service is replaced so that login writes the token field and getToken reads
        // it.
        ServiceFactory.getInstance().setAccountService(new EmptyAccountService() {
            @Override
            public void login(String newToken) {
                token = newToken;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
        // The delegate gets the application as its context and ignores the disposable it is
        // handed.
        delegate = new NetWorkDelegate(new NetWorkDelegate.INetWork() {
            @Override
            public Context getCurrentContext() {
                return app;
            }

            @Override
            public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
            }
        });
    }

    @After
    public void tearDown() {
        // BASE_URL is static, so it is cleared here to keep it from reaching later tests in the
        // same JVM.
        BaseUrlInterceptor.BASE_URL = null;
        backend.stop();
    }

    @Test
    public void companiesLoginAndTokenRefreshReadTheirReplies() {
        AtomicReference<ResponseBean<LinkedList<CompanyEntity>>> companies = new AtomicReference<>();
        delegate.enqueue(delegate.getApi(LoginApi.class).getCompany(""), success(companies), false);
        await(companies);
        // The company list holds three entries, and the first has id 1.
        assertEquals(3, companies.get().getData().size());
        assertEquals(1, companies.get().getData().getFirst().getId());
        assertEquals("安家物业服务有限公司", companies.get().getData().getFirst().getName());

        AtomicReference<ResponseBean<UserInfoEntity>> login = new AtomicReference<>();
        delegate.enqueue(delegate.getApi(LoginApi.class).login(ParamsBuilder.builder()
                .put("companyId", 1).put("account", "zhangwei").put("password", "abc123").buildBody()), success(login), false);
        await(login);
        UserInfoEntity user = login.get().getData();
        assertEquals(1, user.getId());
        assertEquals("张伟", user.getName());
        assertEquals("男", user.getSexStr());
        assertEquals("维修主管", user.getRoleList().get(0));
        assertFalse(user.getToken().isEmpty());
        // Stores the login token so the token refresh below is sent with it.
        ServiceFactory.getInstance().getAccountService().login(user.getToken());

        AtomicReference<ResponseBean<TokenEntity>> refreshed = new AtomicReference<>();
        AtomicReference<Throwable[]> ended = new AtomicReference<>();
        delegate.enqueue(delegate.getApi(LoginApi.class).getToken(), custom(refreshed, ended), false);
        // Waits on the end callback; by then the refresh reply must also be set, as the next line
        // assumes.
        await(ended);
        assertTrue(refreshed.get().isSuccess());
        // A null throwable at the end marks a call that ended without error.
        assertNull(ended.get()[0]);
        assertNotEquals(user.getToken(), refreshed.get().getData().getToken());
    }

    @Test
    public void errorRepliesAndAStoppedServerReachTheErrorPaths() {
        AtomicReference<ResponseBean<UserInfoEntity>> failed = new AtomicReference<>();
        // A wrong password reaches onFailure with the server's code 500 and its message.
        delegate.enqueue(delegate.getApi(LoginApi.class).login(ParamsBuilder.builder()
                .put("companyId", 1).put("account", "zhangwei").put("password", "wrong").buildBody()), failure(failed), false);
        await(failed);
        assertEquals(500, failed.get().getCode());
        assertEquals("账号或密码错误", failed.get().getMsg());

        // A token the server does not know: the splash screen sees a reply that is not a success.
        token = "stale";
        AtomicReference<ResponseBean<TokenEntity>> refused = new AtomicReference<>();
        AtomicReference<Throwable[]> ended = new AtomicReference<>();
        delegate.enqueue(delegate.getApi(LoginApi.class).getToken(), custom(refused, ended), false);
        await(ended);
        assertFalse(refused.get().isSuccess());
        assertEquals(Constants.NET_CODE.AUTHORIZATION_EXCEPTION, refused.get().getCode());

        // With the server stopped, the connection fails and onRequestEnd receives a non-null
        // throwable.
        backend.stop();
        AtomicReference<Throwable[]> down = new AtomicReference<>();
        delegate.enqueue(delegate.getApi(LoginApi.class).getToken(), custom(new AtomicReference<>(), down), false);
        await(down);
        assertNotNull(down.get()[0]);
        // Without an onFailure of its own, a callback shows the failure message as a toast.
        AtomicReference<Boolean> called = new AtomicReference<>();
        // A lambda supplies only onSuccess. On the failed connection onSuccess is never called,
        // and the toast shows the text errorMessage gives for the same failure. errorCode maps
        // that failure to CONNECT_EXCEPTION.
        delegate.enqueue(delegate.getApi(LoginApi.class).getCompany(""), response -> called.set(true), false);
        // This path sets no reference, so the loop waits for a toast to appear.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(called.get());
        assertEquals(NetWorkDelegate.errorMessage(down.get()[0]), ShadowToast.getTextOfLatestToast());
        assertEquals(Constants.NET_CODE.CONNECT_EXCEPTION, NetWorkDelegate.errorCode(down.get()[0]));
    }

    @Test
    public void anUploadedFileIsServedBackFromItsUrl() throws Exception {
        // Token issued by the backend store for user 1 directly, without a login call.
        token = backend.store().issueToken(backend.store().find("users", 1));
        File file = File.createTempFile("photo", ".jpg");
        // Fixed bytes written to a temp file so the download can be compared with them byte for
        // byte.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 0, 127, (byte) 0xFF, (byte) 0xD9};
        Files.write(file.toPath(), bytes);

        AtomicReference<ResponseBean<FileUrlEntity>> uploaded = new AtomicReference<>();
        delegate.enqueue(ObservableUtils.createUpLoadFile(Collections.singletonList(file), RuntimeEnvironment.getApplication()),
                success(uploaded), false);
        await(uploaded);
        assertEquals(1, uploaded.get().getData().getUrl().size());

        Request request = new Request.Builder().url(uploaded.get().getData().getUrl().getFirst()).build();
        // The download uses the manager's own OkHttpClient. The try block closes the response, and
        // the body must match the uploaded bytes exactly with a JPEG content type.
        try (Response response = NetWorkManager.getInstance().getOkHttpClient().newCall(request).execute()) {
            assertEquals("image/jpeg", response.header("Content-Type"));
            assertArrayEquals(bytes, response.body().bytes());
        }
    }

    /**
     * Callback for calls that must succeed: a failure ends the test with the server's code and
     * message.
     */
    private static <T> NetWorkDelegate.BaseEnqueueCall<T> success(AtomicReference<ResponseBean<T>> result) {
        return new NetWorkDelegate.BaseEnqueueCall<T>() {
            @Override
            public void onSuccess(ResponseBean<T> response) {
                result.set(response);
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<T> response) {
                fail(response.getCode() + " " + response.getMsg());
            }
        };
    }

    /**
     * Callback for calls that must fail: success ends the test, and the failure's reply is kept
     * for checks.
     */
    private static <T> NetWorkDelegate.BaseEnqueueCall<T> failure(AtomicReference<ResponseBean<T>> result) {
        return new NetWorkDelegate.BaseEnqueueCall<T>() {
            @Override
            public void onSuccess(ResponseBean<T> response) {
                fail("succeeded: " + response);
            }

            @Override
            public void onFailure(Throwable throwable, ResponseBean<T> response) {
                result.set(response);
            }
        };
    }

    /**
     * Like the splash screen's call: the reply as it is, then the end with the error or null.
     */
    private static <T> NetWorkDelegate.CustomEnqueueCall<T> custom(AtomicReference<T> result, AtomicReference<Throwable[]> ended) {
        return new NetWorkDelegate.CustomEnqueueCall<T>() {
            @Override
            public void onRequestStart(Disposable disposable) {
            }

            @Override
            public void onSuccess(T t) {
                result.set(t);
            }

            @Override
            public void onRequestEnd(Throwable throwable) {
                // The throwable is wrapped in a one-element array so that even a null error sets
                // the reference, which await needs in order to stop.
                ended.set(new Throwable[]{throwable});
            }
        };
    }

    /**
     * Stops only once the reference is non-null, so every callback used with it must store a
     * non-null value.
     */
    private static void await(AtomicReference<?> result) {
        idleUntil(() -> result.get() != null);
    }

    /**
     * Replies arrive on the main looper: idle it until the condition holds.
     */
    private static void idleUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time. Each pass runs the main looper's queued tasks, then
        // sleeps 10 ms so network threads can post their replies.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no reply within 10 s");
            }
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into an AssertionError because this helper declares no
                // checked exceptions.
                throw new AssertionError(e);
            }
        }
    }
}
