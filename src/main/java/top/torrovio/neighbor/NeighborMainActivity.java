/*
 * Hosts the neighbor screens in a single container. onCreate fills the routing fields from the
 * intent, sets the layout, applies the keyboard-resize workaround with the status bar height, and
 * then loads one root fragment chosen by the "fragment" name. Activity results and
 * keyboard-intercept decisions are both handed to whichever fragment is on top.
 */
package top.torrovio.neighbor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import top.torrovio.base.BaseApp;
import top.torrovio.base.activity.BaseSupportActivity;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.AndroidBug5497Workaround;
import top.torrovio.neighbor.subfragment.AttentionFragment;
import top.torrovio.neighbor.subfragment.HomeFragment;
import top.torrovio.neighbor.subfragment.HomeMomentFragment;
import top.torrovio.neighbor.subfragment.MomentDetailsFragment;
import top.torrovio.neighbor.subfragment.MomentReplyFragment;
import top.torrovio.neighbor.subfragment.PublishMomentFragment;

public class NeighborMainActivity extends BaseSupportActivity {

    @Autowired(name = "fragment")
    public String fragment = "";
    @Autowired(name = "postId")
    public int postId;
    @Autowired(name = "page_from")
    public int from = 0;
    @Autowired(name = "communityId")
    public int communityId;
    @Autowired(name = "communityName")
    public String communityName;
    @Autowired(name = "commentId")
    public int commentId;
    @Autowired(name = "imageList")
    public ArrayList<String> imageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the branching below, because it supplies fragment, postId,
        // commentId, from, communityId, communityName and imageList from the intent extras.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.neighbor_main);
        AndroidBug5497Workaround.assistActivity(this, BaseApp.getInstance().statusBarHeight);
        // An empty or null name, which is what a missing extra leaves after injection, opens
        // HomeFragment. A name matching none of the branches loads no root fragment at all.
        if (TextUtils.isEmpty(fragment)) {
            loadRootFragment(R.id.container, HomeFragment.newInstance());
        } else if (fragment.equals("AttentionFragment")) {
            loadRootFragment(R.id.container, AttentionFragment.newInstance());
        } else if (fragment.equals("MyMomentFragment")) {
            loadRootFragment(R.id.container, HomeMomentFragment.newInstance());
        } else if (fragment.equals("MomentDetailsFragment")) {
            loadRootFragment(R.id.container, MomentDetailsFragment.newInstance(postId));
        } else if (fragment.equals("MomentReplyFragment")) {
            loadRootFragment(R.id.container, MomentReplyFragment.newInstance(commentId, from));
        } else if (fragment.equals("PublishMomentFragment")) {
            if (getIntent() != null) {
                // Re-reads imageList as a string ArrayList extra, replacing the injected value. A
                // missing extra leaves it null, and that null is passed on to
                // PublishMomentFragment.
                imageList = getIntent().getStringArrayListExtra("imageList");
            }
            loadRootFragment(R.id.container, PublishMomentFragment.newInstance(imageList, communityId, communityName));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is forwarded as a null Bundle, and the result only reaches the
        // fragment currently on top.
        getTopFragment().onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }

    @Override
    protected int getInterceptKeyBoard(MotionEvent event) {
        // The cast expects the top fragment to be a BaseSupportFragment, so any other fragment
        // type on top would throw ClassCastException.
        BaseSupportFragment fragment = (BaseSupportFragment) getTopFragment();
        return fragment.getInterceptKeyBoard(event);
    }
}
