/*
 * Logs in and scrolls the dashboard cards to the end to reach the visitor card, then opens the
 * visitor records from it. The community picker is answered by opening it, tapping a community and
 * handing its result back by hand. The start-date dialog is answered by dragging its last picker
 * wheel to the top with synthetic touch events. Checks read the displayed texts: the chosen
 * community replaces the all-communities label, and the range shows the first of the current month
 * through today.
 */
package top.torrovio.feature.visitorrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.root;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.torrovio.testing.AppHost;

/**
 * The visitor records, opened from the dashboard's 访客统计 card after a login as
 * zhangwei; its community and date pickers answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class VisitorTest {

    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Collects every PickerView under the view in depth-first order. The test takes the last one
     * found as the wheel whose first item is day 1.
     */
    private static void wheels(View view, List<PickerView> found) {
        if (view instanceof PickerView) {
            found.add((PickerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * The user drags a wheel slowly down to its first item.
     */
    private static void dragToFirst(PickerView wheel) {
        // One wheel item is taken as 40dp converted to pixels, and each move step shifts the
        // finger by one item.
        float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, wheel.getResources().getDisplayMetrics());
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // The step count equals the selected index, so a wheel showing its 15th item (index 14)
        // gets 14 downward moves, bringing index 0 to the centre.
        int steps = wheel.getSelectedPosition();
        long time = SystemClock.uptimeMillis();
        // All events share one down time, and the moves are 500 ms apart, so the gesture is a slow
        // drag and not a fling that would keep the wheel spinning.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 500, MotionEvent.ACTION_MOVE, x, y + i * item, 0));
        }
        // The finger lifts at the last move's position, 500 ms later.
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + steps * 500 + 500, MotionEvent.ACTION_UP, x, y + steps * item, 0));
        AppHost.settle();
    }

    @Test
    public void visitorRecordsOpenFromTheDashboard_andTheirCommunityAndDatePickersAnswer() throws Exception {
        host = AppHost.start();
        host.grantStorage();
        Activity main = host.logInToDashboard();
        RecyclerView cards = main.findViewById(top.torrovio.mainmodule.R.id.recycle_view);
        // The visitor card is at the end of the card list, and scrolling there binds it so its
        // text can be found.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        AppHost.settle();
        AppHost.tap(AppHost.findText(root(main), "今日访客"));
        Activity visitors = host.openNext();
        assertEquals(VisitorActivity.class, visitors.getClass());
        assertTrue(AppHost.texts(root(visitors)).contains("访客记录"));

        AppHost.tap(AppHost.findText(root(visitors), "全部小区"));
        Intent picker = host.nextStarted();
        Activity communities = host.open(picker);
        AppHost.tap(AppHost.findText(root(communities), "碧水湾"));
        // The picker's result is delivered to the visitor screen by hand, using the Intent that
        // started the picker.
        shadowOf(visitors).receiveResult(picker, shadowOf(communities).getResultCode(), shadowOf(communities).getResultIntent());
        AppHost.settle();
        assertTrue(AppHost.texts(root(visitors)).contains("碧水湾"));
        assertFalse(AppHost.texts(root(visitors)).contains("全部小区"));

        // Both dates use the screen's format. The start field first shows today, so tapping
        // today's text opens the start-date dialog.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        String firstOfMonth = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(first.getTime());
        View start = AppHost.findText(root(visitors), today);
        assertNotNull(start);
        AppHost.tap(start);
        Dialog dialog = AppHost.shownDialog();
        assertNotNull(dialog);
        List<PickerView> found = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), found);
        // After the drag and confirm, the dialog closes, and the list shows the first of the month
        // together with today.
        dragToFirst(found.get(found.size() - 1));
        AppHost.tap(AppHost.findText(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
        List<String> texts = AppHost.texts(root(visitors));
        assertTrue(texts.toString(), texts.contains(firstOfMonth) && texts.contains(today));
    }
}
