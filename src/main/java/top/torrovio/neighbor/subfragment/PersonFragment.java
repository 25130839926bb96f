/*
 * Builds a profile page with a parallax header image, a toolbar that fades in as the content
 * scrolls and fades out while the header is pulled down, and a list of locally made moments.
 * setupUI moves the refresh layout below the status bar and sizes the parallax view. A header-move
 * listener and a scroll listener then share mScrollY and mOffset, so the parallax translation is
 * always the pull offset minus the scroll offset, whichever event came last. loadData fills the
 * list with nine locally built entries and makes no request.
 */
package top.torrovio.neighbor.subfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.neighbor.BR;
import top.torrovio.neighbor.R;
import top.torrovio.neighbor.adapter.PersonAdapter;
import top.torrovio.neighbor.databinding.NeighborPersonBinding;
import top.torrovio.neighbor.entity.WeChatMomentEntity;
import top.torrovio.neighbor.viewmodel.PersonViewModel;

public class PersonFragment extends BaseSupportFragment<NeighborPersonBinding, PersonViewModel>
{
    /**
     * Scroll distance of the nested scroll view, clamped to 0 through 221dp in pixels.
     */
    private int mScrollY = 0;
    /**
     * Half of the current header pull offset, kept for the scroll listener.
     */
    private int mOffset = 0;

    public static PersonFragment newInstance()
    {
        Bundle bundle = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.neighbor_person;
    }

    @Override
    protected int getVariable()
    {
        return BR.PersonFragmentVM;
    }

    @Override
    protected PersonViewModel getModel()
    {
        return ViewModelProviders.of(this).get(PersonViewModel.class);
    }

    @Override
    protected void setupUI()
    {
        // The toolbar starts with no title and a white back icon for its transparent state.
        setFixStatusBarToolbar(mBinding.toolbar, "");
        mFixStatusBarToolbar.setBackImg(R.drawable.foundation_return_white);

        // Adds the status bar height to the top margin so the refresh layout starts below the
        // status bar; the cast expects margin layout params.
        ViewGroup.LayoutParams params = mBinding.refreshLayout.getLayoutParams();
        ((ViewGroup.MarginLayoutParams)params).topMargin += getStatusBarHeight();

        mBinding.refreshLayout.setLayoutParams(params);

        //下拉时内容跟随 Header 移动
        mBinding.refreshLayout.setEnableHeaderTranslationContent(true);
        //禁止加载
        mBinding.refreshLayout.setEnableLoadMore(false);

        //减去状态栏高度和顶部偏移
        int offset = DisplayUtil.dpToPx(221) - getStatusBarHeight() - DisplayUtil.dpToPx(36);

        // Padding pushes the collapsing content down by 221dp less the status bar height and 36dp.
        mBinding.collapse.setPadding(0,offset, 0,0);

        // The parallax view is 565dp tall and shifted up 169dp, so its top part stays hidden until
        // the header is pulled down.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(565));
        lp.topMargin = -DisplayUtil.dpToPx(169);

        mBinding.parallax.setLayoutParams(lp);
        //主要是实现视察 滚动的效果 具体移动效果
        //1. ScrollView 滚动了多少 (postion)
        //2. 滑动到最顶上了 此时下拉一点（dragRate）
        mBinding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Nothing is reloaded here; the refresh animation simply ends after 3000 ms.
                refreshlayout.finishRefresh(3000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The load-more animation ends after 2000 ms.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Halving the offset moves the image at half the finger's speed: a 100px pull
                // moves it 50px.
                mOffset = offset / 2;
                mBinding.parallax.setTranslationY(mOffset - mScrollY);
                // The toolbar fades while pulling: percent 0.5 gives alpha 0.5, and any pull past
                // the full header height keeps it at 0.
                mBinding.toolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });

        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            // Holds the scroll position from the previous event, so the branch below is chosen by
            // where the view was before this scroll.
            private int lastScrollY = 0;
            private int h = DisplayUtil.dpToPx(221);
            private int color2 = ContextCompat.getColor(_mActivity, R.color.foundation_color_ffffff) & 0x00ffffff;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // Scrolling past h sets mScrollY to exactly h on that event, and lastScrollY
                // becomes h. The next events take the else branch, showing the title and the dark
                // back icon. Scrolling back below h switches to the fading branch one event later.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Both alphas grow with the scroll. At mScrollY equal to h/2 the view alpha is
                    // 0.5 and the background alpha byte is 255*(h/2)/h, which is 127 in integer
                    // arithmetic.
                    mBinding.toolbar.setAlpha(1f * mScrollY / h);
                    mBinding.toolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color2);
                    mBinding.parallax.setTranslationY(mOffset - mScrollY);
                    mFixStatusBarToolbar.setTitle("");
                    mFixStatusBarToolbar.setBackImg(R.drawable.foundation_return_white);
                }
                else
                {
                    mFixStatusBarToolbar.setTitle("张无忌");
                    mFixStatusBarToolbar.setBackImg(R.drawable.foundation_return);
                    mFixStatusBarToolbar.setTitleColor(Color.BLACK);
                }
                lastScrollY = scrollY;
            }
        });
    }

    @Override
    protected void loadData()
    {
        // Placeholder entries made on the device; nothing is fetched.
        List<WeChatMomentEntity> list = new LinkedList<>();
        List<String> imageUrls = new LinkedList<>(Arrays.asList(
                "https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1574125811&di=392e187df71477085ceccd764746431a&src=http://hbimg.b0.upaiyun.com/968138011448e4a2e156e6ab87dfe0f2ed0a9b9df8dc-dKEOLQ_fw658",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573642509314&di=bf401ab977a1de7be8f2970b1836907c&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201610%2F31%2F220326i5mr29s2q100kkip.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1573642509314&di=7bfd7895d3fe874f3b7c1fa2f5d188e9&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201702%2F05%2F20170205172921_uyMQF.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1574135895339&di=e7c7e3485768ab79cf81db359304a851&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2Fee7b88130a7debaecbcacc1bf01f419a5c7b950048af8-0oIIpv_fw658",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1574135895339&di=869bdf31d382adff113aa518fe6f41df&imgtype=0&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2F821a87c1c6e23f7a097b86dd4647f1a48be303671d2b8-dKL3Uh_fw658",
                "http://img.jk51.com/img_jk51/133469075.jpeg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1693212567,586777457&fm=15&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2983930550,2610725599&fm=15&gp=0.jpg", "http://img.jk51.com/img_jk51/133469076.jpeg"));

        Random random = new Random();

        // Makes nine entries, one per URL, so imageUrls.get(i) stays in range. For each, ran is 1
        // to 9 because nextInt(9) returns 0 to 8.
        for (int i = 0; i < 9; i++)
        {
            WeChatMomentEntity weChatMomentEntity = new WeChatMomentEntity();
            List<String> images = new LinkedList<>();
            random.nextInt(3);

            int ran = random.nextInt(9) + 1;
            for (int j = 0; j < ran; j++)
            {
                images.add(imageUrls.get(i));
            }
            list.add(weChatMomentEntity);
        }

        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling, and its
        // listener above sees every scroll change.
        mBinding.recycleView.setNestedScrollingEnabled(false);

        PersonAdapter PersonAdapter = new PersonAdapter(list);
        // The header row is inflated without a parent and is added above the entries.
        PersonAdapter.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.neighbor_person_header, null));
        PersonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(!NoDoubleClickListener.isFastClick())
            {
                // Details open with post id 0 for whichever row is tapped.
                start(MomentDetailsFragment.newInstance(0));
            }
        });
        mBinding.recycleView.setAdapter(PersonAdapter);
    }
}
