/*
 * Hosts one process page, chosen by comparing the injected "fragment" extra with each page class's
 * simple name. RemindPage gets the individual injected fields, and the other three pages get the
 * whole extras bundle. Activity results are passed on to the top fragment.
 */
package top.torrovio.feature.process;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.feature.R;
import top.torrovio.feature.process.subfragment.AuditUserListPage;
import top.torrovio.feature.process.subfragment.ProcessAreaPage;
import top.torrovio.feature.process.subfragment.RemindPage;
import top.torrovio.feature.process.subfragment.RepairKindList;

/**
 * 工单
 */
public class ProcessActivity extends BaseSupportActivity {

    public String procId;

    public String fragment;

    public int type;

    public int templateType;

    /**
     * Keeps -1 when no treeType extra arrives, and that value is passed on to ProcessAreaPage.
     */
    public int treeType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_main);
        // Must run before the branch below, because fragment, procId and the int fields are only
        // filled by this injection.
        ARouter.getInstance().inject(this);
        if (RemindPage.class.getSimpleName().equals(fragment)) {
            loadRootFragment(R.id.container, RemindPage.newInstance(procId, type, templateType));
        } else if (AuditUserListPage.class.getSimpleName().equals(fragment)) {
            loadRootFragment(R.id.container, AuditUserListPage.newInstance(getIntent().getExtras()));
        } else if (ProcessAreaPage.class.getSimpleName().equals(fragment)) {
            loadRootFragment(R.id.container, ProcessAreaPage.newInstance(getIntent().getExtras(), treeType));
        } else if (RepairKindList.class.getSimpleName().equals(fragment)) {
            loadRootFragment(R.id.container, RepairKindList.newInstance(getIntent().getExtras()));
        } else {
            // A missing or unmatched fragment name leaves nothing to show, so the activity closes
            // at once.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the current top fragment, passing its extras, or null when no intent
        // came back.
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }
}
