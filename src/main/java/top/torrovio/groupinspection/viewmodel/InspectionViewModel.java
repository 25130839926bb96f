/*
 * Holds the voice-playback flag as LiveData; the constructor sets it to false, so observers first
 * see a not-playing state.
 */
package top.torrovio.groupinspection.viewmodel;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.base.viewmodel.BaseViewModel;

public class InspectionViewModel extends BaseViewModel {

    /**
     * 语音播放状态
     */
    public MutableLiveData<Boolean> playing;

    public InspectionViewModel() {
        super();

        playing = new MutableLiveData<>();
        playing.setValue(false);
    }

}
