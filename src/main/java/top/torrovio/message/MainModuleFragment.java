package top.torrovio.message;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import top.torrovio.base.adapter.FragmentAdapter;
import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.FixStatusBarToolbar;
import top.torrovio.foundation.widget.interfaceapi.NoDoubleClickListener;
import top.torrovio.message.api.MessageApi;
import top.torrovio.message.databinding.MessageFragmentMainModuleBinding;
import top.torrovio.message.interfaces.BadgeCallBack;
import top.torrovio.message.subfragment.NoticeFragment;
import top.torrovio.message.subfragment.NoticeMessageListFragment;
import top.torrovio.message.subfragment.SystemMessageListFragment;
import top.torrovio.message.viewmodel.MainModuleViewModel;

/**
 * The message screen: an entry to the announcements and two tabs, interaction messages and system
 * messages, each with an unread badge; the title bar marks everything read.
 */
public class MainModuleFragment extends BaseSupportFragment<MessageFragmentMainModuleBinding, MainModuleViewModel> {

    private static final int TAB_NOTICE_MESSAGE = 0;
    private static final int TAB_SYSTEM_MESSAGE = 1;

    private NoticeMessageListFragment mNoticeMessageListFragment;
    private SystemMessageListFragment mSystemMessageListFragment;

    /**
     * page picks the tab shown first: 1 the system messages, anything else the interaction
     * messages.
     */
    public static MainModuleFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        MainModuleFragment fragment = new MainModuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_main_module;
    }

    @Override
    protected int getVariable() {
        return BR.mainModuleViewModel;
    }

    @Override
    protected MainModuleViewModel getModel() {
        return ViewModelProviders.of(this).get(MainModuleViewModel.class);
    }

    @Override
    protected void setupUI() {
        mNoticeMessageListFragment = NoticeMessageListFragment.newInstance();
        mSystemMessageListFragment = SystemMessageListFragment.newInstance();
        mNoticeMessageListFragment.setBadgeCallBack(new TabBadge(TAB_NOTICE_MESSAGE));
        mSystemMessageListFragment.setBadgeCallBack(new TabBadge(TAB_SYSTEM_MESSAGE));

        FragmentAdapter<BaseSupportFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        adapter.addFragment(mNoticeMessageListFragment, ResourceUtil.getString(R.string.message_tab_notice));
        adapter.addFragment(mSystemMessageListFragment, ResourceUtil.getString(R.string.message_tab_system));
        mBinding.messageViewPager.setAdapter(adapter);
        mBinding.messageTabs.setViewPager(mBinding.messageViewPager);
        int page = getArguments() == null ? 0 : getArguments().getInt("page");
        if (page == 1) {
            mBinding.messageViewPager.setCurrentItem(TAB_SYSTEM_MESSAGE, false);
        }

        mBinding.messageNoticeEntry.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                start(NoticeFragment.newInstance());
            }
        });

        mFixStatusBarToolbar.setRightText(ResourceUtil.getString(R.string.message_read_all), new FixStatusBarToolbar.FixStatusBarToolbarClick() {
            @Override
            public void onBackClick() {
                _mActivity.onBackPressedSupport();
            }

            @Override
            public void onRightClick() {
                readAll();
            }
        });
    }

    /**
     * Marks both kinds of message read on the server and in the lists.
     */
    private void readAll() {
        enqueue(getApi(MessageApi.class).msgReadAll(), false, false);
        enqueue(getApi(MessageApi.class).noticeReadAll(), false, false);
        // A tab not yet shown has loaded no list (its adapter comes with its first showing).
        if (mNoticeMessageListFragment.mBaseQuickAdapter != null) {
            mNoticeMessageListFragment.clear();
        }
        if (mSystemMessageListFragment.mBaseQuickAdapter != null) {
            mSystemMessageListFragment.clear();
        }
        mBaseViewModel.noticeMessageCount.setValue(0);
        mBaseViewModel.systemMessageCount.setValue(0);
        mBinding.messageTabs.hideBadge(TAB_NOTICE_MESSAGE);
        mBinding.messageTabs.hideBadge(TAB_SYSTEM_MESSAGE);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.message_title);
    }

    /**
     * Keeps one tab's unread total and shows its badge while the total is above zero.
     */
    private class TabBadge implements BadgeCallBack {
        private final int mTab;

        TabBadge(int tab) {
            mTab = tab;
        }

        private MutableLiveData<Integer> total() {
            return mTab == TAB_NOTICE_MESSAGE ? mBaseViewModel.noticeMessageCount : mBaseViewModel.systemMessageCount;
        }

        @Override
        public void count(int count, boolean firstPage) {
            Integer old = total().getValue();
            update(firstPage || old == null ? count : old + count);
        }

        @Override
        public void calc(int delta) {
            Integer old = total().getValue();
            update(Math.max(0, (old == null ? 0 : old) + delta));
        }

        private void update(int value) {
            total().setValue(value);
            if (value > 0) {
                mBinding.messageTabs.addBadge(mTab);
            } else {
                mBinding.messageTabs.hideBadge(mTab);
            }
        }
    }
}
