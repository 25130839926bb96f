package top.torrovio.feature.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.testing.AppHost;

/**
 * COMM-1 to COMM-7: the community pickers and the troubleshooting library, opened after a login
 * as zhangwei (安家物业; works in 阳光花园, 碧水湾, 翠竹苑 and 滨江一号) the way the app's screens
 * open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class CommunityTest {

    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        host.open(host.launcherIntent());
        AppHost.logIn(host.openNext(), "安家物业服务有限公司", "zhangwei", "abc123");
        main = host.openNext();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Opens the screen of an ARouter path with the extras its callers send.
     */
    private Activity openRoute(String path, Bundle extras) throws Exception {
        Intent intent = new Intent().setClassName(host.app, AppHost.routeTarget(path));
        if (extras != null) {
            intent.putExtras(extras);
        }
        return host.open(intent);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void tapText(Activity activity, String text) {
        View view = AppHost.findText(root(activity), text);
        assertNotNull(text + " in " + AppHost.texts(root(activity)), view);
        ShadowToast.reset();
        AppHost.tap(view);
    }

    @Test
    public void communityPickerListsTheUsersCommunitiesByLetter_andHandsThePickBack() throws Exception {
        Activity picker = openRoute("/community/CommunityMainActivity", null);

        List<String> texts = AppHost.texts(root(picker));
        for (String shown : new String[]{"碧水湾", "滨江一号", "翠竹苑", "阳光花园"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertFalse("not zhangwei's", texts.contains("云栖山庄"));
        assertFalse("another company's", texts.contains("智慧新城"));
        assertFalse(texts.contains("全部小区"));

        tapText(picker, "翠竹苑");

        assertTrue(picker.isFinishing());
        assertEquals(1111, shadowOf(picker).getResultCode());
        CommunityEntity.ListBean picked = (CommunityEntity.ListBean) shadowOf(picker).getResultIntent().getSerializableExtra("my_community");
        assertEquals(3, picked.getId());
        assertEquals("杭州市拱墅区湖墅南路21号", picked.getAddress());
    }
}
