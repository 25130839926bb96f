package top.torrovio.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import top.torrovio.foundation.service.ServiceFactory;

/**
 * Base of every page's view model. It exposes the community the user is working in, shared with
 * the community service, so pages can read or observe it.
 */
public class BaseViewModel extends ViewModel {
    /**
     * The community service's own LiveData, so a community change is seen by every view model.
     */
    public MutableLiveData<Integer> communityId = ServiceFactory.getInstance().getCommunityService().communityId();

    /**
     * communityId is set at construction, so the community service must exist before any view
     * model is made.
     */
    public BaseViewModel() {
        super();
    }

    /**
     * Id of the current community.
     */
    public int getCid() {
        // Read from the service on each call, not from communityId.
        return ServiceFactory.getInstance().getCommunityService().getCommunityId();
    }
}
