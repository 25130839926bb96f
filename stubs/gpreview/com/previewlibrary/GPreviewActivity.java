// Stand-in for ZoomPreviewPicture (not served): shows the pictures of its intent (see
// GPreviewBuilder) as BasePhotoFragment pages of a ViewPager, with a page indicator. Subclasses
// may give their own layout in setContentLayout(); it must hold a ViewPager.
package com.previewlibrary;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a ViewPager of BasePhotoFragment pages from the intent's pictures, found by a depth-first
 * search of the layout from setContentLayout() or else created bare, and keeps a dot or number
 * indicator at the bottom in step with the selected page; back and transformOut() only finish with
 * a fade.
 */
public class GPreviewActivity extends FragmentActivity {

    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
            viewPager = findPager(getWindow().getDecorView());
        }
        if (viewPager == null) {
            viewPager = new ViewPager(this);
            setContentView(viewPager);
        }
        if (viewPager.getId() == View.NO_ID) {
            viewPager.setId(View.generateViewId());
        }

        List<IThumbViewInfo> pictures = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        if (pictures != null) {
            for (IThumbViewInfo picture : pictures) {
                fragments.add(BasePhotoFragment.getInstance(picture, singleFling));
            }
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        indicator = new TextView(this);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addContentView(indicator, params);
        indicator.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Clamps the start index into the page range: 7 with 5 pages gives 4, and with no pages
        // the minimum gives -1, which the maximum lifts to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0), fragments.size() - 1));
        viewPager.setCurrentItem(position, false);
        showPosition(position);
    }

    private void showPosition(int position) {
        if (GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE))) {
            indicator.setText((position + 1) + "/" + fragments.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < fragments.size(); i++) {
                dots.append(i == position ? '●' : '○');
            }
            indicator.setText(dots);
        }
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** A layout holding a ViewPager to use instead of a bare ViewPager; 0 for none. */
    public int setContentLayout() {
        return 0;
    }

    /** Closes the preview with a fade. */
    public void transformOut() {
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && !fragments.isEmpty()) {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        }
    }
}
