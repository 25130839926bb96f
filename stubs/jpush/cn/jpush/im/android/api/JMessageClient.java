// Stand-in for the JMessage IM client (not served): accounts kept in memory (register, login,
// logout, the logged-in user) and event receivers. No network: the host plays the IM server's
// part through postEvent. Callbacks and events arrive on the main thread.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private static final List<Object> RECEIVERS = new ArrayList<>();
    private static UserInfo myInfo;

    public static synchronized void register(String userName, String password, BasicCallback callback) {
        if (USERS.containsKey(userName)) {
            reply(callback, 898001, "user exist");
            return;
        }
        PASSWORDS.put(userName, password);
        USERS.put(userName, new UserInfo(USERS.size() + 1, userName));
        reply(callback, 0, "Success");
    }

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        if (!USERS.containsKey(userName)) {
            reply(callback, 801003, "user not exist");
        } else if (!PASSWORDS.get(userName).equals(password)) {
            reply(callback, 801004, "invalid password");
        } else {
            myInfo = USERS.get(userName);
            reply(callback, 0, "Success");
        }
    }

    /** The logged-in user, or null. */
    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    /** The receiver's public onEventMainThread(EventType) methods get the events posted from now on. */
    public static synchronized void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /**
     * The IM server's part: hands {@code event} (for example a LoginStateChangeEvent) to the
     * onEventMainThread method taking its type of each registered receiver, on the main thread.
     */
    public static synchronized void postEvent(final Object event) {
        for (final Object receiver : RECEIVERS) {
            final Method method;
            try {
                // Only onEventMainThread with exactly the event's class is matched; the real
                // client also delivers to onEvent, off the main thread.
                method = receiver.getClass().getMethod("onEventMainThread", event.getClass());
            } catch (NoSuchMethodException e) {
                continue;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        method.invoke(receiver, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    private static void reply(final BasicCallback callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
