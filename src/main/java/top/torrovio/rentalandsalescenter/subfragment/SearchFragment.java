/*
 * Lets the user pick a location on a Baidu map, either by panning the map or by typing a place
 * name and choosing a keyword suggestion, then returns a name and coordinates to the caller. The
 * coordinate array passed in is the shared state. Suggestion taps and finished map pans both
 * overwrite it, moveMap centres the map on it, and the confirm button returns it. A LiveData focus
 * flag switches the top bar between a compact map mode and an expanded search mode, and the
 * soft-keyboard listener drives that flag.
 */
package top.torrovio.rentalandsalescenter.subfragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.LinkedList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import top.torrovio.base.fragment.BaseSupportFragment;
import top.torrovio.foundation.utils.DisplayUtil;
import top.torrovio.foundation.utils.GradientDrawableUtils;
import top.torrovio.foundation.utils.InputMethodUtil;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.foundation.utils.SoftKeyBoardListener;
import top.torrovio.foundation.widget.StatusBarUtil;
import top.torrovio.rentalandsalescenter.BR;
import top.torrovio.rentalandsalescenter.R;
import top.torrovio.rentalandsalescenter.adapter.SuggestionAdapter;
import top.torrovio.rentalandsalescenter.databinding.RentalandsalescenterSearchBinding;
import top.torrovio.rentalandsalescenter.viewmodel.SearchViewModel;

public class SearchFragment extends BaseSupportFragment<RentalandsalescenterSearchBinding, SearchViewModel> {
    /**
     * Code under which the confirm button returns the selected name and coordinates.
     */
    public static final int RESULT_CODE = 12354;
    private SuggestionSearch mPoiSearch;
    private SuggestionAdapter mSuggestionAdapter;
    /**
     * Last reported keyboard height in pixels, 0 while the keyboard is hidden;
     * getInterceptKeyBoard reads it to decide whether a touch dismisses the keyboard.
     */
    private int mKeyBoardH = 0;
    private String mCity;
    /**
     * Two entries, [0] latitude and [1] longitude. It is read from the arguments and then
     * overwritten in place, so it must hold two values before moveMap runs.
     */
    private double[] mLatLng;
    /**
     * Name of the last tapped suggestion. An empty value means nothing is selected, which keeps
     * the confirm button hidden.
     */
    private String mSelectName = "";

    public static SearchFragment newInstance(double[] latLng, String city) {
        Bundle bundle = new Bundle();
        bundle.putDoubleArray("latLng", latLng);
        bundle.putString("city", city);
        SearchFragment bean = new SearchFragment();
        bean.setArguments(bundle);
        return bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rentalandsalescenter_search;
    }

    @Override
    protected int getVariable() {
        return BR.SearchFragmentVM;
    }

    @Override
    protected SearchViewModel getModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Override
    protected void setupUI() {
        mPoiSearch = SuggestionSearch.newInstance();
        mSuggestionAdapter = new SuggestionAdapter(new LinkedList<>());
        mSuggestionAdapter.setOnItemClickListener((adapter, view, position) -> {
            SuggestionResult.SuggestionInfo info = mSuggestionAdapter.getData().get(position);
            // Leaving search mode first collapses the bar, so the map is visible again when it
            // recentres on the chosen point.
            mBaseViewModel.mFocus.setValue(false);
            LatLng lng = info.getPt();
            mSelectName = info.getKey();
            mLatLng[0] = lng.latitude;
            mLatLng[1] = lng.longitude;
            moveMap();
            InputMethodUtil.hideKeyboard(_mActivity);
            mBinding.determine.setVisibility(View.VISIBLE);
        });

        // Sends mLatLng as it is at tap time, so any map pan after the suggestion was picked is
        // reflected, together with the suggestion's name.
        mBinding.determine.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("name", mSelectName);
            bundle.putDoubleArray("latLng", mLatLng);
            setFragmentResult(RESULT_CODE, bundle);
            _mActivity.onBackPressedSupport();
        });

        mBinding.recycleView.setAdapter(mSuggestionAdapter);
        // Each asynchronous response to requestSuggestion replaces the adapter's whole list.
        mPoiSearch.setOnGetSuggestionResultListener(res -> {
            LogUtil.e("===");
            List<SuggestionResult.SuggestionInfo> sugArray = res.getAllSuggestions();
            mSuggestionAdapter.setNewData(sugArray);
        });
        if (getArguments() != null) {
            mLatLng = getArguments().getDoubleArray("latLng");
            // The fixed default city string is used when the arguments carry no city.
            mCity = getArguments().getString("city", "山东");
        }

        mBinding.mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            // After each pan or zoom settles, including moveMap's own animation, the centre
            // indicator bounces and the new map centre becomes the pick.
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                startAnimation();
                mLatLng[0] = status.target.latitude;
                mLatLng[1] = status.target.longitude;
            }
        });
        // Places the zoom controls relative to the scale bar's size. Example: on a 1080x1920
        // screen at 3x density, with a scale bar of 200x30, x = 1080 - 45 - 200 = 835 and y = 1920
        // - 459 - 30 = 1431.
        mBinding.mapView.getMap().setOnMapLoadedCallback(() -> {
            int[] size = ScreenUtils.getScreenSize(mContext);
            int h = mBinding.mapView.getScaleControlViewHeight();
            int w = mBinding.mapView.getScaleControlViewWidth();
            int x = size[0] - DisplayUtil.dpToPx(15) - w;
            int y = size[1] - DisplayUtil.dpToPx(153) - h;
            mBinding.mapView.setZoomControlsPosition(new Point(x, y));
        });
        // Centres the map on the passed-in coordinates at zoom 16, which needs mLatLng to be set
        // just above.
        moveMap();
        mBinding.close.setOnClickListener(v -> {
            // Close works as back in two steps. In search mode it only leaves that mode, showing
            // confirm if a suggestion is selected; otherwise it pops the screen.
            if (mBaseViewModel.mFocus.getValue()) {
                mBaseViewModel.mFocus.setValue(false);
                if (!TextUtils.isEmpty(mSelectName)) {
                    mBinding.determine.setVisibility(View.VISIBLE);
                } else {
                    mBinding.determine.setVisibility(View.GONE);
                }
            } else {
                _mActivity.onBackPressedSupport();
            }
        });


        // With focus true, the bar is 50dp tall with 16dp side margins, 8dp below the status bar,
        // and the list is padded by status bar + 50dp + 24dp so rows start under the bar. With
        // focus false, the bar is 64dp with 6dp margins, flush with the status bar, and the list
        // is hidden.
        mBaseViewModel.mFocus.observe(this, focus -> {
            int height;
            int marginH;
            int marginV = 0;
            if (focus) {
                mBinding.close.setBackground(null);
                mBinding.searchInput.setBackground(null);
                mBinding.searchImage.setVisibility(View.GONE);
                height = DisplayUtil.dpToPx(50);
                GradientDrawable gradientDrawable = GradientDrawableUtils.getDrawable(0xFFF4F4F4, 0, DisplayUtil.dpToPx(4));
                mBinding.search.setBackground(gradientDrawable);

                mBinding.recycleView.setVisibility(View.VISIBLE);
                mBinding.line.setVisibility(View.VISIBLE);
                mBinding.recycleView.setPadding(0, getStatusBarHeight() + height + DisplayUtil.dpToPx(24), 0, 0);
                marginV += DisplayUtil.dpToPx(8);
                marginH = DisplayUtil.dpToPx(16);
            } else {
                mBinding.close.setBackgroundResource(R.drawable.foundation_prompt_backgournd);
                mBinding.searchInput.setBackgroundResource(R.drawable.foundation_prompt_backgournd);
                mBinding.searchImage.setVisibility(View.VISIBLE);
                height = DisplayUtil.dpToPx(64);
                marginH = DisplayUtil.dpToPx(6);
                mBinding.search.setBackground(null);
                mBinding.line.setVisibility(View.GONE);
                mBinding.recycleView.setVisibility(View.GONE);
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.search.getLayoutParams();
            params.leftMargin = marginH;
            params.rightMargin = marginH;
            params.topMargin = getStatusBarHeight() + marginV;
            params.height = height;
            mBinding.search.setLayoutParams(params);

            // The close button is kept square, with its side equal to the bar height.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mBinding.close.getLayoutParams();
            params1.width = height;
            params1.height = height;
            mBinding.close.setLayoutParams(params1);

        });
        // Setting the value after observe is registered runs the observer once, which applies the
        // map-mode layout from the start.
        mBaseViewModel.mFocus.setValue(false);

        mBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    // citylimit(false) lets suggestions from outside mCity appear, so the city
                    // only biases the search.
                    mPoiSearch.requestSuggestion(new SuggestionSearchOption().city(mCity).keyword(input).citylimit(false));
                } else {
                    // An empty query clears the list locally instead of sending a request.
                    mSuggestionAdapter.setNewData(new LinkedList<>());
                }
                // Any edit drops the previous pick, so confirm cannot return a name that no longer
                // matches the text.
                mSelectName = "";
                mBinding.determine.setVisibility(View.GONE);
            }
        });
        SoftKeyBoardListener.setListener(_mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Showing the keyboard enters search mode and hides confirm until a suggestion is
                // tapped.
                mKeyBoardH = height;
                mBaseViewModel.mFocus.setValue(true);
                mBinding.determine.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mKeyBoardH = 0;
                // Confirm reappears only when a suggestion is selected and the bar has already
                // left search mode.
                if (TextUtils.isEmpty(mSelectName) || mBaseViewModel.mFocus.getValue()) {
                    mBinding.determine.setVisibility(View.GONE);
                } else {
                    mBinding.determine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * The status bar text colour is switched while this screen is visible and switched back when
     * it is hidden.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setStatusTextColor(true, _mActivity);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        StatusBarUtil.setStatusTextColor(false, _mActivity);
    }

    /**
     * Animates the indicator's Y offset from 0 to -50 and back to 0 pixels over 600 ms, a single
     * hop above the map centre.
     */
    private void startAnimation() {
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(0, -50, 0);
        valueAnimator.setDuration(600);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            mBinding.indicator.setTranslationY(value);
        });
        valueAnimator.start();
    }

    private void moveMap() {
        LatLng cenpt = new LatLng(mLatLng[0], mLatLng[1]);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(cenpt).zoom(16.0f);
        mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Returns 2 after hiding the keyboard when one is shown and the touch's raw Y is below the
     * stored keyboard height, otherwise 1; the base fragment interprets these codes.
     */
    @Override
    public int getInterceptKeyBoard(MotionEvent event) {
        if (mKeyBoardH > 0 && event.getRawY() < mKeyBoardH) {
            InputMethodUtil.hideKeyboard(_mActivity);
            return 2;
        }
        return 1;
    }

    /**
     * Releases the map view and the suggestion search, then calls SoftKeyBoardListener's
     * input-method cleanup with this fragment's context.
     */
    @Override
    public void onDestroy() {
        mBinding.mapView.onDestroy();
        super.onDestroy();
        mPoiSearch.destroy();
        SoftKeyBoardListener.fixInputMethodManagerLeak(mContext);
    }
}
