/*
 * Holds the current community as two LiveData values. The constructor seeds them from the saved
 * preference string, and afterwards only the setters change them.
 */
package top.torrovio.feature.login.service;

import androidx.lifecycle.MutableLiveData;

import top.torrovio.foundation.constants.Constants;
import top.torrovio.foundation.datasource.preference.PreferencesManager;
import top.torrovio.foundation.service.serviceinterface.CommunityService;

/**
 * 当前小区：名称和编号。小区选择页把选中的小区以 "id|name|address" 存入 community_name，
 * 启动时从那里恢复；没有选过时编号为 0、名称为空。
 */
public class ICommunityService implements CommunityService {

    private final MutableLiveData<String> mCommunityName = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCommunityId = new MutableLiveData<>();

    public ICommunityService() {
        // Example: "12|Park|Road 5" splits into three parts, giving id 12 and name "Park"; the
        // address part is ignored. A string with no "|" yields one part and falls back to id 0 and
        // an empty name.
        String[] saved = PreferencesManager.getString(Constants.KEYS.COMMUNITY_NAME).split("\\|");
        if (saved.length >= 2) {
            setCommunityNameAndId(saved[1], Integer.parseInt(saved[0]));
        } else {
            setCommunityNameAndId("", 0);
        }
    }

    @Override
    public MutableLiveData<String> communityName() {
        return mCommunityName;
    }

    @Override
    public MutableLiveData<Integer> communityId() {
        return mCommunityId;
    }

    @Override
    public void setCommunityName(String name) {
        mCommunityName.setValue(name);
    }

    @Override
    public void setCommunityNameAndId(String name, int id) {
        // The id is set before the name, so an observer of the name already sees the matching id.
        mCommunityId.setValue(id);
        mCommunityName.setValue(name);
    }

    @Override
    public String getCName() {
        return mCommunityName.getValue();
    }

    @Override
    public int getCommunityId() {
        // The constructor always seeds this value, so it is present from construction onward.
        return mCommunityId.getValue();
    }
}
