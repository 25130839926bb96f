/*
 * Keeps the index of the chosen bottom navigation tab in a LiveData. navigationClick maps three
 * view ids to indexes 0, 1 and 2, and sets and logs the value only when it differs from the
 * current one, so observers react only to real changes.
 */
package top.torrovio.mainmodule.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.foundation.utils.LogUtil;
import top.torrovio.mainmodule.R;

public class MainModuleViewModel extends BaseViewModel
{
    public MutableLiveData<Integer> navigationIndex = new MutableLiveData<>();

    public void navigationClick(View view)
    {
        int id = view.getId();
        int currentIndex = 0;
        // An unset value counts as 0, so a first click on home sets nothing and observers see no 0
        // until another tab has been chosen.
        if (navigationIndex.getValue() == null)
        {
            currentIndex = 0;
        }
        else
        {
            currentIndex = navigationIndex.getValue();
        }
        // Clicking the tab already selected, or any other view id, falls through every branch and
        // leaves the value untouched.
        if (R.id.mainmodule_home == id && currentIndex != 0)
        {
            navigationIndex.setValue(0);
            LogUtil.e("首页");
        }
        else if (R.id.mainmodule_neighbor == id && currentIndex != 1)
        {
            navigationIndex.setValue(1);
            LogUtil.e("友邻");
        }
        else if (R.id.mainmodule_mine == id && currentIndex != 2)
        {
            navigationIndex.setValue(2);
            LogUtil.e("我的");

        }
    }
}
