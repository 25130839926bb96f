/*
 * Shows a lettered, scrollable list of communities fetched from CommunityApi.getList and returns
 * the entry the user taps. setupUI reads the three launch flags and wires the status layout,
 * adapter, side letter index and scroll listener. loadData then builds a CommunityWrapperEntity:
 * its letter list feeds the index, and its letter-to-position map, kept in mMap, drives jumps from
 * the index. The flags decide whether an all-communities entry is prepended, whether the choice is
 * persisted, and whether the result goes back through the activity or through a fragment result.
 */
package top.torrovio.feature.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.feature.BR;
import top.torrovio.feature.R;
import top.torrovio.feature.community.adapter.CommunityListWrapperAdapter;
import top.torrovio.feature.community.api.CommunityApi;
import top.torrovio.feature.community.entity.CommunityEntity;
import top.torrovio.feature.community.entity.CommunityWrapperEntity;
import top.torrovio.feature.community.viewmodel.CommunityViewModel;
import top.torrovio.feature.databinding.FeatureCommunityBinding;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.ObjectUtils;
import top.torrovio.foundation.utils.ResourceUtil;
import top.torrovio.foundation.widget.statuslayout.OnStatusChildClickListener;
import top.torrovio.foundation.widget.statuslayout.StatusLayoutManager;

/**
 * 用途:成此小区列表
 */
public class CommunityFragment extends BaseSupportFragment<FeatureCommunityBinding, CommunityViewModel> {

    /**
     * Sent on both return paths; SearchFragment reads the pick by its request code and the bundle
     * key 'my_community'.
     */
    public static final int RESULT_CODE = 1111;
    private boolean mAllCommunity = false;
    private boolean mFinish = true;
    private boolean mModify = false;
    private StatusLayoutManager mStatusLayoutManager;
    private CommunityListWrapperAdapter mCommunityListWrapperAdapter;
    /**
     * Maps each letter to its group position. It is set in onSuccess and stays null until the
     * first load succeeds, so the index touch handler relies on a completed load.
     */
    private HashMap<String, Integer> mMap;

    /**
     * Packs the flags under the keys 'all', 'finish' and 'modify', which setupUI reads back. The
     * two-argument overload defaults modify to false, and the no-argument one also means no all
     * entry and finishing the activity.
     */
    public static CommunityFragment newInstance(boolean isAll, boolean isFinish, boolean modify) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("all", isAll);
        bundle.putBoolean("finish", isFinish);
        bundle.putBoolean("modify", modify);
        CommunityFragment communityFragment = new CommunityFragment();
        communityFragment.setArguments(bundle);
        return communityFragment;
    }

    public static CommunityFragment newInstance(boolean isAll, boolean isFinish) {
        return newInstance(isAll, isFinish, false);
    }

    public static CommunityFragment newInstance() {
        return newInstance(false, true, false);
    }

    @Override
    protected int getVariable() {
        return BR.communityViewModel;
    }

    @Override
    protected CommunityViewModel getModel() {
        return ViewModelProviders.of(this).get(CommunityViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feature_community;
    }

    @Override
    protected void setupUI() {
        // Without arguments the fields keep their initial values: no all entry, finish true and
        // modify false.
        if (getArguments() != null) {
            mAllCommunity = getArguments().getBoolean("all", false);
            mFinish = getArguments().getBoolean("finish", false);
            mModify = getArguments().getBoolean("modify", false);
        }

        // Tapping the retry target of the empty or error state reruns loadData; the custom child
        // has no action.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mBinding.communityList).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                loadData();
            }

            @Override
            public void onCustomerChildClick(View view) {
            }
        }).build();
        // Loading stays visible until loadData's callbacks switch to the success, empty or error
        // layout.
        mStatusLayoutManager.showLoadingLayout();
        mCommunityListWrapperAdapter = new CommunityListWrapperAdapter(new LinkedList<>());
        mCommunityListWrapperAdapter.setClickItem(communityEntity -> {
            if (mModify) {
                // Stores the choice as one pipe-joined string; for example, id 5, name North and
                // address Main St give '5|North|Main St'. It also pushes the name and id to the
                // shared community service.
                PreferencesManager.putObject("community_name", communityEntity.getId() + "|" + communityEntity.getName() + "|" + communityEntity.getAddress());
                ServiceFactory.getInstance().getCommunityService().setCommunityNameAndId(communityEntity.getName(), communityEntity.getId());
            }
            // With finish true, the hosting activity ends with an Intent result. Otherwise the
            // entry goes back through the fragment result to the calling fragment, as
            // SearchFragment expects for its request code 1.
            if (mFinish) {
                _mActivity.setResult(RESULT_CODE, new Intent().putExtra("my_community", communityEntity));
                _mActivity.finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("my_community", communityEntity);
                setFragmentResult(RESULT_CODE, bundle);
                _mActivity.onBackPressedSupport();
            }
        });

        mBinding.communityList.setAdapter(mCommunityListWrapperAdapter);
        mBinding.alphabeticalView.onTouchSelectListener((isTouch, selectedLetter) -> {
            LogUtil.e("isTouch:" + isTouch);
            LogUtil.e("select:" + selectedLetter);
            if (isTouch) {
                // The touched letter's group position from mMap is used directly as the adapter
                // position, because each adapter item is one letter group.
                int position = mMap.get(selectedLetter);
                ((LinearLayoutManager) mBinding.communityList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                mBinding.name.setText(selectedLetter);
            } else {
                // On release, the index resyncs to whichever group sits at the top of the list,
                // rather than to the letter last touched.
                RecyclerView.LayoutManager layoutManager = mBinding.communityList.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int firstPosition = manager.findFirstVisibleItemPosition();
                    String letter = mCommunityListWrapperAdapter.getData().get(firstPosition).getLetter();
                    mBinding.alphabeticalView.setCurrentLetter(letter);
                    mBinding.name.setText(letter);
                }
            }
        });

        mBinding.communityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step reads the first visible group's letter, which keeps the side
                // index and the header label in step with the list.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int firstPosition = manager.findFirstVisibleItemPosition();
                    String letter = mCommunityListWrapperAdapter.getData().get(firstPosition).getLetter();
                    mBinding.alphabeticalView.setCurrentLetter(letter);
                    mBinding.name.setText(letter);
                }
            }
        });
    }


    @Override
    protected void loadData() {

        Observable<ResponseBean<LinkedList<CommunityEntity>>> request = getApi(CommunityApi.class).getList();
        // Reshapes the response into a wrapper before enqueue hands it to the callbacks.
        Observable<CommunityWrapperEntity> observable = request.flatMap(listResponseBean -> {

            LinkedList<CommunityEntity> datas = listResponseBean.getData();
            CommunityWrapperEntity communityWrapperEntity = new CommunityWrapperEntity();

            // On a null or empty list, the wrapper is emitted without a list, letters or map, and
            // onSuccess turns that into the empty layout.
            if (!ObjectUtils.isEmpty(datas)) {
                communityWrapperEntity.setCommunityEntityList(datas);
                LinkedList<String> letters = new LinkedList<>();
                HashMap<String, Integer> hashMap = new HashMap<>();
                int i = 0;
                // Inserting at the head before indexing shifts every real group down by one; for
                // example, groups A and B become #=0, A=1 and B=2.
                if (mAllCommunity) {
                    CommunityEntity communityEntity = new CommunityEntity();
                    communityEntity.setLetter("#");

                    List<CommunityEntity.ListBean> listEntities = new LinkedList<>();
                    CommunityEntity.ListBean listBean = new CommunityEntity.ListBean();
                    listBean.setName("全部小区");
                    listBean.setId(0);
                    listEntities.add(listBean);
                    communityEntity.setList(listEntities);
                    datas.add(0, communityEntity);
                }
                // Maps each letter to its index in datas. If two groups shared a letter, the later
                // index would win in the map, while both would stay in letters.
                for (CommunityEntity communityEntity : datas) {
                    letters.add(communityEntity.getLetter());
                    hashMap.put(communityEntity.getLetter(), i);
                    i++;
                }
                communityWrapperEntity.setMap(hashMap);
                communityWrapperEntity.setLetters(letters);
            }
            // Emits the single wrapper for enqueue to deliver to onSuccess.
            return Observable.create((ObservableOnSubscribe<CommunityWrapperEntity>) emitter -> emitter.onNext(communityWrapperEntity));
        });


        enqueue(observable, new NetWorkDelegate.CustomEnqueueCall<CommunityWrapperEntity>() {

            @Override
            public void onRequestStart(Disposable disposable) {

            }

            @Override
            public void onRequestEnd(Throwable e) {
                // Only a failure changes the layout here; the success and empty layouts are set in
                // onSuccess.
                if (e != null) {
                    mStatusLayoutManager.showErrorLayout();
                }
            }

            @Override
            public void onSuccess(CommunityWrapperEntity entity) {

                if (!ObjectUtils.isEmpty(entity.getCommunityEntityList())) {
                    mStatusLayoutManager.showSuccessLayout();
                    mMap = entity.getMap();
                    LinkedList<CommunityEntity> data = entity.getCommunityEntityList();
                    mCommunityListWrapperAdapter.setNewData(data);
                    mBinding.alphabeticalView.setLetters(entity.getLetters());
                    // The header label starts at the first group's letter, which is '#' when the
                    // all entry was added.
                    mBinding.name.setText(entity.getLetters().get(0));
                } else {
                    mStatusLayoutManager.showEmptyLayout();
                }
            }
        }, false);
    }

    @Override
    protected String getTitle() {
        return ResourceUtil.getString(R.string.foundation_select_community);
    }
}
