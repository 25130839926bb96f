/*
 * Community service that keeps no state: setters do nothing, each LiveData getter returns a fresh
 * LiveData with no value, the name is null and the id is -1.
 */
package top.torrovio.foundation.service.serviceempty;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.foundation.service.serviceinterface.CommunityService;

public class EmptyCommunityService implements CommunityService {
    @Override
    public MutableLiveData<String> communityName() {
        return new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Integer> communityId() {
        return new MutableLiveData<>();
    }

    @Override
    public void setCommunityName(String name) {

    }

    @Override
    public void setCommunityNameAndId(String name, int id) {

    }

    @Override
    public String getCName() {
        return null;
    }

    @Override
    public int getCommunityId() {
        return -1;
    }
}
