/*
 * Holds the state of the add-inspection page as LiveData: an audio index that starts at 0 and a
 * list of inspection widgets that starts empty, both set in the constructor.
 */
package top.torrovio.propertyinspection.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.base.widget.inspection.InspectionWidget;

public class InspectionAddPageViewModel extends BaseViewModel {
  public MutableLiveData<Integer> audioIndex = new MutableLiveData<>();
  public MutableLiveData<LinkedList<InspectionWidget>> widgetList = new MutableLiveData<>();

  public InspectionAddPageViewModel() {
    //初始化audioIndex 为0
    audioIndex.setValue(0);
    ///初始化 widgetList
    widgetList.setValue(new LinkedList<>());
  }

}
