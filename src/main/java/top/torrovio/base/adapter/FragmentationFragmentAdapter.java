/*
 * Backs a FragmentPagerAdapter with an array of SupportFragment pages and an optional array of
 * titles, both indexed by pager position, so the page at a position and its title come from the
 * same index.
 */
package top.torrovio.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import me.yokeyword.fragmentation.SupportFragment;

public class FragmentationFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Pages the pager shows; its length is what getCount reports as the page count.
     */
    private SupportFragment[] mFragments;

    /**
     * Titles looked up by getPageTitle at the same position as the page, so this array should line
     * up with mFragments entry by entry.
     */
    private String[] mTitles;

    public FragmentationFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentationFragmentAdapter(FragmentManager fm, SupportFragment[] fragments) {
        super(fm);
        mFragments = fragments;
    }

    public FragmentationFragmentAdapter(FragmentManager fm, String... titles) {
        super(fm);
        mTitles = titles;
    }

    /**
     * 获取页面
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    /**
     * 获取页面数量
     */
    @Override
    public int getCount() {
        return mFragments.length;
    }

    /**
     * 获取页面标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * 设置Fragments
     */
    public void setFragments(SupportFragment[] fragments) throws Exception {
        // An empty array is rejected with a checked exception before anything is stored, so this
        // setter never installs an empty page list.
        if (fragments.length == 0) {
            throw new Exception("fragments count cannot be zero");
        }
        mFragments = fragments;
    }
}
