/*
 * Implements the constant service on top of the LiveData fields and map declared in
 * ConstantService, so every instance of this class hands out the same shared objects. with() gives
 * a LiveData channel per identifier, created on first request.
 */
package top.torrovio.foundation.service.serviceempty;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import top.torrovio.foundation.service.serviceinterface.ConstantService;

/**
 * 全局的超级全局
 */
public class IConstantService implements ConstantService {
    @Override
    public MutableLiveData<Boolean> getStatus4Property() {
        return status4Property;
    }

    @Override
    public MutableLiveData<Boolean> getStatus4Neighbor() {
        return status4Neighbor;
    }

    @Override
    public MutableLiveData<Integer> getStatus4UserInfo() {
        return status4UserInfo;
    }

    @Override
    public Map<String, MutableLiveData<Object>> getStatus4Refresh() {
        return status4Refresh;
    }

    @Override
    public MutableLiveData<Object> with(String requestIdentify) {
        return with(requestIdentify, Object.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String requestIdentify, Class<T> clazz) {
        // The first request for an identifier stores a new LiveData, and later calls such as a
        // second with("x") return that same instance. The clazz argument only fixes T for the
        // unchecked cast; nothing checks the stored values against it.
        if (!getStatus4Refresh().containsKey(requestIdentify)) {
            MutableLiveData<Object> mutableLiveData = new MutableLiveData<>();
            getStatus4Refresh().put(requestIdentify, mutableLiveData);
        }
        return (MutableLiveData<T>) getStatus4Refresh().get(requestIdentify);
    }
}
