/*
 * Keeps the add-inspection page's state in LiveData: the index of the next audio clip to play and
 * the list of inspection widgets.
 */
package top.torrovio.groupinspection.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.base.widget.inspection.InspectionWidget;

public class InspectionAddPageViewModel extends BaseViewModel {

    /**
     * 下一个需要播放的索引
     */
    public MutableLiveData<Integer> audioIndex = new MutableLiveData<>();

    public MutableLiveData<LinkedList<InspectionWidget>> widgetList = new MutableLiveData<>();

    /**
     * Both values are set here, so observers start from index 0 and an empty list rather than
     * null.
     */
    public InspectionAddPageViewModel() {
        super();
        audioIndex.setValue(0);
        widgetList.setValue(new LinkedList<>());
    }
}
