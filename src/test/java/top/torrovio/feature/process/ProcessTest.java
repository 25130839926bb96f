/*
 * Drives the work-order helper pages through Robolectric, after each test logs in to the
 * dashboard. The pages are the reply or remark page, opened with a procId, type and templateType,
 * and the handler, repair-kind and type-tree pickers, opened with serialized lists. Each page
 * starts from an Intent aimed at the class behind its route, carrying a fragment name. Screens a
 * page starts for a result are driven through answer, which feeds their result back to the page.
 * Outcomes are read from the page's result code and extras, or from rows in the backend's
 * processRecords table.
 */
package top.torrovio.feature.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.torrovio.testing.AppHost.root;
import static top.torrovio.testing.AppHost.tapText;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import top.torrovio.base.entity.ProcessEntity;
import top.torrovio.base.treeview.TreeNode;
import top.torrovio.feature.R;
import top.torrovio.testing.AppHost;

/**
 * The work-order helper pages, opened after a
 * login as zhangwei the way the complaint, repair and owner-inspection screens open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ProcessTest {

    /**
     * One Gson for the picker test, used to turn backend table rows into the entity beans the
     * pickers receive.
     */
    private static final Gson GSON = new Gson();

    private AppHost host;

    /**
     * The host must be running before storage is granted, and the login must finish before any
     * page opens, because the remark test reads the logged-in user's name back from the stored
     * row.
     */
    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        ARouter.openDebug();
        host.grantStorage();
        host.logInToDashboard();
    }

    @After
    public void tearDown() {
        // Each test starts its own host in setUp, so each one is stopped here.
        host.stop();
    }

    /**
     * Resolves the class behind the route path with AppHost.routeTarget and starts it directly
     * with the given extras, without going through the router.
     */
    private Activity openProcess(Bundle extras) throws Exception {
        return host.open(new Intent().setClassName(host.app, AppHost.routeTarget("/feature/ProcessActivity")).putExtras(extras));
    }

    /**
     * Builds the extras for the RemindPage fragment. The tests pass type 0 with templateType 2 for
     * a complaint reply, and type 1 with templateType 1 for a repair remark.
     */
    private static Bundle remindPage(String procId, int type, int templateType) {
        Bundle extras = new Bundle();
        extras.putString("fragment", "RemindPage");
        extras.putString("procId", procId);
        extras.putInt("type", type);
        extras.putInt("templateType", templateType);
        return extras;
    }

    /**
     * The tests read index 0 of this table, since each one submits at most one record.
     */
    private List<JsonObject> records() {
        return host.backend.store().table("processRecords");
    }

    /**
     * Opens the screen the page started for a result, lets the user act on it, and hands its
     * result back to the page.
     */
    private interface UserPart {
        void on(Activity started) throws Exception;
    }

    /**
     * If the page started nothing, assertNotNull fails with the latest toast as its message, so a
     * refusal shows its reason. Otherwise the started screen is opened and the user part runs on
     * it. Its result code and data are then delivered to the page, and settle lets the page's
     * reaction finish before the caller checks it.
     */
    private void answer(Activity page, UserPart user) throws Exception {
        Intent started = host.nextStarted();
        assertNotNull(AppHost.latestToast(), started);
        Activity screen = host.open(started);
        user.on(screen);
        // The started Intent itself is passed so the page's shadow can match the result to the
        // pending request.
        shadowOf(page).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.settle();
    }

    @Test
    public void complaintReplyWithTemplateTextAndAPhoto_isStoredOnTheComplaint() throws Exception {
        // Writes an 8x8 PNG into the app's pictures folder so the photo picker has one image in
        // its grid.
        File pictures = host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "leak.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        Activity page = openProcess(remindPage("12", 0, 2));
        assertTrue(AppHost.texts(root(page)).contains("回复"));

        tapText(page, "服务模板");
        // Only complaint templates may be listed: the repair template must be absent, which ties
        // the list to templateType 2.
        answer(page, templates -> {
            List<String> shown = AppHost.texts(root(templates));
            assertTrue(shown.toString(), shown.contains("您好，经核实问题已整改完毕，感谢您的监督。"));
            assertFalse("a repair template", shown.contains("您好，维修师傅已出发，预计30分钟内到达，请保持电话畅通。"));
            tapText(templates, "您好，经核实问题已整改完毕，感谢您的监督。");
        });
        // Choosing a template fills the page's first edit text with the template's text.
        assertEquals("您好，经核实问题已整改完毕，感谢您的监督。", AppHost.editTexts(root(page)).get(0).getText().toString());

        BGASortableNinePhotoLayout photos = page.findViewById(R.id.add_photos);
        // The last child of the nine-photo layout is its add button, and tapping it starts the
        // picker.
        AppHost.tap(photos.getChildAt(photos.getChildCount() - 1));
        answer(page, picker -> {
            AppHost.tap(findGrid(root(picker)).getChildAt(0));
            // The done label counts selected over maximum, so after one tap it reads 1/9.
            tapText(picker, "完成(1/9)");
        });
        assertEquals(1, photos.getData().size());
        String url = photos.getData().get(0);
        // The photo is uploaded before it is listed, so its entry is a URL under the backend's
        // files path and not the local file path.
        assertTrue(url, url.startsWith(host.backend.url() + "files/"));

        AppHost.tap(page.findViewById(R.id.determine_btn));

        // A successful submit finishes the page with result code 1212, and stores one record
        // carrying the template text and the uploaded URL.
        assertEquals(1212, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        JsonObject reply = records().get(0);
        assertEquals("complaint", reply.get("business").getAsString());
        assertEquals("12", reply.get("procId").getAsString());
        assertEquals("reply", reply.get("kind").getAsString());
        assertEquals("您好，经核实问题已整改完毕，感谢您的监督。", reply.get("content").getAsString());
        assertEquals(url, reply.getAsJsonArray("imageList").get(0).getAsString());
    }

    /**
     * Depth-first search that returns the first GridView in the tree, or null if there is none.
     * The picker's photo grid is located this way rather than by id.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void repairRemarkIsStored_andAnEmptyOneIsRefusedWithTheServersReason() throws Exception {
        Activity page = openProcess(remindPage("7", 1, 1));
        assertTrue(AppHost.texts(root(page)).contains("备注"));
        // A remark page keeps the photo layout hidden.
        assertFalse("no photos on a remark", page.findViewById(R.id.add_photos).isShown());

        AppHost.tap(page.findViewById(R.id.determine_btn));
        // An empty remark is refused with this toast: the page stays open and no record is
        // written.
        assertEquals("请输入备注内容", AppHost.latestToast());
        assertFalse(page.isFinishing());
        assertTrue(records().isEmpty());

        AppHost.editTexts(root(page)).get(0).setText("业主要求周末上门");
        AppHost.tap(page.findViewById(R.id.determine_btn));

        // With text entered, the same button stores the remark under the logged-in user's name and
        // ends the page with code 1212.
        assertEquals(1212, shadowOf(page).getResultCode());
        JsonObject remark = records().get(0);
        assertEquals("repair", remark.get("business").getAsString());
        assertEquals("remark", remark.get("kind").getAsString());
        assertEquals("业主要求周末上门", remark.get("content").getAsString());
        assertEquals("张伟", remark.get("userName").getAsString());
    }

    @Test
    public void workflowPickersHandBackTheHandlerTheRepairKindAndTheType() throws Exception {
        // As the complaint handling form opens them, with the lists of its audit form.
        List<ProcessEntity.TaskOutListBean.AuditListBean> users = new ArrayList<>();
        // Each audit user row from the backend becomes the bean type the handler picker expects.
        for (JsonObject row : host.backend.store().table("auditUsers")) {
            users.add(GSON.fromJson(row, ProcessEntity.TaskOutListBean.AuditListBean.class));
        }
        Bundle extras = new Bundle();
        extras.putString("fragment", "AuditUserListPage");
        extras.putString("type", "auditUserId");
        // The list is cast to ArrayList because putSerializable needs a Serializable type, which
        // List is not.
        extras.putSerializable("entity", (ArrayList<ProcessEntity.TaskOutListBean.AuditListBean>) users);
        Activity handlers = openProcess(extras);
        tapText(handlers, "赵师傅");
        // Tapping a handler finishes the picker at once with code 1213. The result carries the
        // chosen bean and echoes back the type string it was opened with.
        assertEquals(1213, shadowOf(handlers).getResultCode());
        Intent handler = shadowOf(handlers).getResultIntent();
        assertEquals("赵师傅", ((ProcessEntity.TaskOutListBean.AuditListBean) handler.getSerializableExtra("entity")).getName());
        assertEquals("auditUserId", handler.getStringExtra("type"));

        List<ProcessEntity.RepairKindListBean> kinds = new ArrayList<>();
        for (JsonObject row : host.backend.store().table("repairKinds")) {
            kinds.add(GSON.fromJson(row, ProcessEntity.RepairKindListBean.class));
        }
        extras = new Bundle();
        extras.putString("fragment", "RepairKindList");
        extras.putString("type", "repairKindId");
        extras.putSerializable("entity", (ArrayList<ProcessEntity.RepairKindListBean>) kinds);
        Activity kindList = openProcess(extras);
        tapText(kindList, "入户维修");
        // The repair-kind picker answers with code 1215 and the tapped kind's bean, whose int
        // value here is 2.
        assertEquals(1215, shadowOf(kindList).getResultCode());
        assertEquals(2, ((ProcessEntity.RepairKindListBean) shadowOf(kindList).getResultIntent().getSerializableExtra("entity")).getValueInt());

        // The type tree is parsed from inline JSON with single quotes and unquoted keys, then
        // mapped into beans through a TypeToken. It has two top-level nodes, and their children
        // carry parentId.
        List<ProcessEntity.RepairTypeTreeBean> tree = GSON.fromJson(JsonParser.parseString(
                "[{title:'环境卫生',value:'1',children:[{title:'垃圾清运',value:'11',parentId:'1'},{title:'绿化养护',value:'12',parentId:'1'}]},"
                        + "{title:'服务态度',value:'2',children:[{title:'客服',value:'21',parentId:'2'}]}]"),
                new TypeToken<ArrayList<ProcessEntity.RepairTypeTreeBean>>() { }.getType());
        extras = new Bundle();
        extras.putString("fragment", "ProcessAreaPage");
        extras.putString("type", "complaintTypeId");
        // sctid names a node value. With 12 the branch holding that child opens already expanded,
        // which the check on its sibling's text below relies on.
        extras.putString("sctid", "12");
        extras.putInt("treeType", 0);
        extras.putSerializable("entity", (ArrayList<ProcessEntity.RepairTypeTreeBean>) tree);
        Activity types = openProcess(extras);
        // A node's row is the parent of its text view. Top-level rows show no checkbox.
        View level0 = (View) AppHost.findText(root(types), "环境卫生").getParent();
        assertFalse("top level unselectable", level0.findViewById(top.torrovio.base.R.id.checkBox).isShown());
        assertTrue("preselected branch open", AppHost.texts(root(types)).contains("绿化养护"));
        View other = (View) AppHost.findText(root(types), "垃圾清运").getParent();
        // Checking another child and committing returns code 1214 with the TreeNode of the child
        // just checked, not the preselected one.
        AppHost.tap(other.findViewById(top.torrovio.base.R.id.checkBox));
        AppHost.tap(types.findViewById(R.id.commit_btn));
        assertEquals(1214, shadowOf(types).getResultCode());
        TreeNode picked = (TreeNode) shadowOf(types).getResultIntent().getSerializableExtra("entity");
        assertEquals("垃圾清运", picked.getNodeEntity().getName());
    }
}
