/*
 * Declares app-wide observable status holders and a keyed map of refresh LiveData, plus accessors
 * for them.
 */
package top.torrovio.foundation.service.serviceinterface;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public interface ConstantService {

    /**
     * Fields in an interface are implicitly public static final, so these objects exist once and
     * are shared by every implementation; only their contents change.
     */
    MutableLiveData<Boolean> status4Property = new MutableLiveData<>();

    MutableLiveData<Boolean> status4Neighbor = new MutableLiveData<>();

    MutableLiveData<Integer> status4UserInfo = new MutableLiveData<>();

    Map<String, MutableLiveData<Object>> status4Refresh = new HashMap<>();

    MutableLiveData<Boolean> getStatus4Neighbor();

    MutableLiveData<Boolean> getStatus4Property();

    MutableLiveData<Integer> getStatus4UserInfo();

    Map<String, MutableLiveData<Object>> getStatus4Refresh();

    MutableLiveData<Object> with(String requestIdentify);

    <T> MutableLiveData<T> with(String requestIdentify, Class<T> clazz);
}
