/*
 * Declares a community service that exposes the current community name and id both as LiveData and
 * as plain getters, with setters for them.
 */
package top.torrovio.foundation.service.serviceinterface;

import androidx.lifecycle.MutableLiveData;

public interface CommunityService {

    MutableLiveData<String> communityName();

    MutableLiveData<Integer> communityId();

    void setCommunityName(String name);

    void setCommunityNameAndId(String name, int id);

    String getCName();

    int getCommunityId();
}
