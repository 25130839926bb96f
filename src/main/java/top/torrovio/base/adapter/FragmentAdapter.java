package top.torrovio.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a growing list of fragments, each added with its tab title.
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    /**
     * mFragments and mTitles stay index-aligned: addFragment is their only writer and appends to
     * both.
     */
    private final List<T> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        // The one-argument constructor keeps setUserVisibleHint calls, which the fragments' lazy
        // loading relies on.
        super(fm);
    }

    /**
     * When the adapter is already attached, the caller must call notifyDataSetChanged after
     * adding; this method does not.
     */
    public void addFragment(T fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public T getItem(int position) {
        // An index outside the added range throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
