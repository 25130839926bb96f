package top.torrovio.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.google.android.material.textfield.TextInputLayout;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;

import top.torrovio.backend.Backend;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.foundation.datasource.network.NetWorkManager;
import top.torrovio.foundation.datasource.network.interceptor.BaseUrlInterceptor;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.widget.audio.VoiceHelper;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;

/**
 * The host's part, for the tests and the launcher: the backend stand-in with the app pointed at
 * it, the activities the app starts built one after another as a device would, the main looper
 * run while replies come in, and what the screens show.
 */
public final class AppHost {

    public final Backend backend;
    public final Application app;
    /**
     * The intent the last follow() opened. It is kept so that returnFrom can hand the picker's
     * result back to the request it answers.
     */
    private Intent followed;

    private AppHost(Backend backend) {
        this.backend = backend;
        this.app = RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the stand-in and points the app's server switch at it.
     */
    public static AppHost start() throws IOException {
        // Backend.start() takes a free port, so the base URL is only known after it starts.
        // BASE_URL is static, so every test in this process sees it.
        AppHost host = new AppHost(Backend.start());
        BaseUrlInterceptor.BASE_URL = host.backend.url();
        host.forgetEarlierRuns();
        return host;
    }

    public void stop() {
        backend.stop();
        BaseUrlInterceptor.BASE_URL = null;
    }

    /**
     * The user taps "allow" when the app asks for storage.
     */
    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The intent a device's launcher sends, read from the manifest.
     */
    public Intent launcherIntent() {
        // PackageManager gives null when the manifest declares no launcher activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Creates, starts and shows the activity the intent names, then lets it settle.
     */
    public Activity open(Intent intent) throws ClassNotFoundException {
        // This needs an explicit intent: an intent with no component throws NullPointerException
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume, then makes the window visible, as a
        // device does before the first frame.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * The next activity the app started, or null.
     */
    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Opens the next activity the app started; null when it started none.
     */
    public Activity openNext() throws ClassNotFoundException {
        Intent next = nextStarted();
        return next == null ? null : open(next);
    }

    /**
     * From the app's start, logs in as zhangwei of 安家物业服务有限公司 and opens the dashboard.
     */
    public Activity logInToDashboard() throws ClassNotFoundException {
        open(launcherIntent());
        logIn(openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        return openNext();
    }

    /**
     * Opens the screen the app started last (a picker or a module); fails when it started none.
     */
    public Activity follow() throws ClassNotFoundException {
        // Reading the next started activity also removes it from the queue, so a second follow()
        // sees the one after it.
        followed = nextStarted();
        if (followed == null) {
            // The latest toast goes into the message because it shows what the app said instead of
            // starting a screen. It may be null.
            throw new AssertionError("nothing started: " + latestToast());
        }
        return open(followed);
    }

    /**
     * Hands what the picker opened by follow() finished with back to the screen that opened it.
     */
    public void returnFrom(Activity picker, Activity to) {
        if (!picker.isFinishing()) {
            throw new AssertionError(picker.getClass().getSimpleName() + " has not finished");
        }
        // Robolectric finds the request code from the intent the picker was started with. So this
        // works only for the picker that the latest follow() opened.
        shadowOf(to).receiveResult(followed, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * Runs the main looper, with the clock moving, until no request is in flight and no reply or
     * task has come for a while.
     */
    public static void settle() {
        // Counts rounds in a row in which the looper was idle and no call was running. Any busy
        // round sets it back to 0.
        int quiet = 0;
        // The limit is 100 rounds: about 10 s of looper time and at least 3 s of real time. After
        // that it returns even if the app is still busy.
        for (int i = 0; i < 100 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Replies arrive on OkHttp and server threads in real time, not looper time, so
                // real time has to pass for them to post back.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Puts the interrupt flag back instead of dropping it; the loop itself keeps
                // going.
                Thread.currentThread().interrupt();
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && requestsInFlight() == 0 ? quiet + 1 : 0;
        }
    }

    private static int requestsInFlight() {
        try {
            // runningCallsCount leaves out calls still queued in the dispatcher.
            return NetWorkManager.getInstance().getOkHttpClient().dispatcher().runningCallsCount();
        } catch (IllegalStateException notStarted) {
            // An IllegalStateException from the client lookup counts as no call in flight.
            return 0;
        }
    }

    /**
     * The activity class an ARouter path leads to.
     */
    public static String routeTarget(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // Fills the postcard's destination from ARouter's route table. Under Robolectric,
        // ShadowClassUtils is what finds the route classes.
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }

    public static String latestToast() {
        // Null when no toast has been shown since the last ShadowToast.reset().
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The dashboard's card (a row of its list, scrolled to) that shows all these texts, or null.
     */
    public static View dashboardCard(Activity main, String... texts) {
        RecyclerView cards = main.findViewById(top.torrovio.mainmodule.R.id.recycle_view);
        for (int position = 0; position < cards.getAdapter().getItemCount(); position++) {
            // RecyclerView only has child views for rows laid out on screen. Each position is
            // scrolled to and allowed to settle before its children are checked.
            cards.scrollToPosition(position);
            settle();
            for (int i = 0; i < cards.getChildCount(); i++) {
                // Every text must equal one whole shown text, after trimming. Other texts in the
                // card don't matter.
                if (texts(cards.getChildAt(i)).containsAll(Arrays.asList(texts))) {
                    return cards.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Holds "按住 说话" for two seconds while the microphone records: under Robolectric the
     * recorder writes nothing, so a quarter second of silence (8 kHz 8-bit PCM as WAV) is put where
     * the recorder writes, as the microphone would fill it.
     */
    public static void recordVoice(View voiceLayout) throws Exception {
        View button = findText(voiceLayout, "按住 说话");
        if (button == null) {
            throw new AssertionError("no 按住 说话 in " + texts(voiceLayout));
        }
        long now = SystemClock.uptimeMillis();
        // The touch lands at 10,10 inside the button. Pressing is what makes VoiceHelper create
        // its record file.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The field name must match VoiceHelper's private field, or this throws
        // NoSuchFieldException.
        Field output = VoiceHelper.class.getDeclaredField("mRecordFile");
        output.setAccessible(true);
        File file = (File) output.get(VoiceHelper.getInstance());
        if (file == null) {
            throw new AssertionError("not recording");
        }
        // 2000 one-byte samples at 8000 Hz last 0.25 s. The header takes 44 bytes, so the file is
        // 2044 bytes.
        int samples = 2000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8: 36 + 2000 = 2036. The byte rate is 8000 Hz × 1
        // channel × 1 byte = 8000, and the block align is 1.
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            // In unsigned 8-bit PCM, 0x80 is the midpoint, so these samples are silence.
            wav.put((byte) 0x80);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        // Two seconds of looper time between down and up, so the press counts as a two-second
        // hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The up event keeps the down event's downTime, so both belong to one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
    }

    /**
     * The dialog on screen, or null.
     */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed. Then this gives null rather than an earlier
        // dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The dialog on screen showing this text (the latest of them).
     */
    public static Dialog dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog, so when several show the text, the one on top wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /**
     * The user taps the text on screen; the toasts before the tap are forgotten.
     */
    public static void tapText(Activity activity, String text) {
        View view = findText(root(activity), text);
        assertNotNull(text + " in " + texts(activity), view);
        // Done before the tap, so that latestToast() afterwards gives only a toast this tap
        // caused.
        ShadowToast.reset();
        tap(view);
    }

    /**
     * The visible view of this id: the top page's, not one of a page hidden below it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        // isShown() is false when the view or any ancestor is not visible. That is how views of
        // pages stacked below are skipped.
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /**
     * The first visible view of this type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * The texts a screen shows (texts(View) of its window).
     */
    public static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    /**
     * The texts a view tree shows: each visible TextView's text, or its hint while empty.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An EditText with no text reports its hint. Any other empty TextView gives "" and is
            // skipped.
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText) ? textView.getText() : hint((EditText) view);
            // Password fields report their masked text, not what was typed.
            if (textView.getText().length() > 0 && textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                text = textView.getTransformationMethod().getTransformation(textView.getText(), textView);
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * An empty field's hint: its own, or the one its TextInputLayout shows for it.
     */
    private static CharSequence hint(EditText field) {
        // A field inside a TextInputLayout may be wrapped in other views first, so the walk goes
        // up every ancestor.
        for (View view = field; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view instanceof TextInputLayout) {
                return ((TextInputLayout) view).getHint();
            }
        }
        return field.getHint();
    }

    /**
     * The visible view showing this text, or null.
     */
    public static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        // Only the whole text matches, untrimmed. The first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The visible edit fields of a view tree, in layout order.
     */
    public static List<EditText> editTexts(View root) {
        List<EditText> fields = new ArrayList<>();
        collectFields(root, fields);
        return fields;
    }

    private static void collectFields(View view, List<EditText> fields) {
        // A hidden EditText is neither added nor searched further.
        if (view instanceof EditText && view.isShown()) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFields(group.getChildAt(i), fields);
            }
        }
    }

    /**
     * Taps a view (or, for a row's text, the clickable row around it) and lets the app settle.
     */
    public static void tap(View view) {
        View target = view;
        // Walks up to the nearest clickable ancestor. If none is clickable, the top view of the
        // tree gets the click.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /**
     * The user's part on company choice: taps the company's row (the first one when company is
     * null).
     */
    public static void chooseCompany(Activity activity, String company) {
        View list = activity.findViewById(top.torrovio.feature.R.id.recyclerView);
        // A name that no row shows gives null to tap(), which then throws NullPointerException.
        tap(company == null ? ((ViewGroup) list).getChildAt(0) : findText(list, company));
    }

    /**
     * The user's part on the login screens: chooses the company when on company choice, then
     * types the account and password and taps 登录.
     */
    public static void logIn(Activity activity, String company, String account, String password) {
        // Without the login button the screen is company choice. After the company tap, this same
        // activity must show the login fields.
        if (activity.findViewById(top.torrovio.feature.R.id.feature_login) == null) {
            chooseCompany(activity, company);
        }
        List<EditText> fields = editTexts(activity.getWindow().getDecorView());
        // Relies on layout order: the account field comes first and the password field second.
        fields.get(0).setText(account);
        fields.get(1).setText(password);
        tap(activity.findViewById(top.torrovio.feature.R.id.feature_login));
    }

    /**
     * Tests share one process: what the app keeps in static fields outlives each test's
     * application, so it is put back to a fresh start's state here.
     */
    private void forgetEarlierRuns() {
        // These fields are private statics looked up by name. A renamed one ends here as an
        // IllegalStateException.
        try {
            ((Map<?, ?>) field(PreferencesManager.class, "memoryCache").get(null)).clear();
            field(NoDoubleClickListener.class, "sLastClickTime").set(null, -1L);
            // _ARouter's context is static, so it would still hold an earlier test's application.
            field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext").set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseSupportActivity.getActivities().clear();
        JMessageClient.logout();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
