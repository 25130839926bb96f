package top.torrovio.neighbor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

/**
 * The post shown on the details page: author, community, time, text (with its topic) and the
 * number of comments.
 */
public class MomentDetailsViewModel extends BaseViewModel {
    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<String> mAddr = new MutableLiveData<>();
    public MutableLiveData<String> mTime = new MutableLiveData<>();
    /**
     * The type is CharSequence rather than String, so the posted text can carry styling spans.
     */
    public MutableLiveData<CharSequence> mContent = new MutableLiveData<>();
    /**
     * This holds the number of comments, not the comments themselves, and it is null until a value
     * is set.
     */
    public MutableLiveData<Integer> mComments = new MutableLiveData<>();
}
