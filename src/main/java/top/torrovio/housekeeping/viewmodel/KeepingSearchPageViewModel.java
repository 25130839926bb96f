/*
 * Holds the search page's SearchEntity plus the st and et string LiveData; only entity gets a
 * value in the constructor.
 */
package top.torrovio.housekeeping.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.housekeeping.entity.SearchEntity;

public class KeepingSearchPageViewModel extends BaseViewModel
{
    public MutableLiveData<SearchEntity> entity = new MutableLiveData<>();
    /**
     * Starts with no value, so getValue returns null for st and et until something sets them.
     */
    public MutableLiveData<String> st = new MutableLiveData<>();
    public MutableLiveData<String> et = new MutableLiveData<>();

    public KeepingSearchPageViewModel()
    {
        entity.setValue(new SearchEntity());
    }

    public SearchEntity getEntity()
    {
        return entity.getValue();
    }
}
