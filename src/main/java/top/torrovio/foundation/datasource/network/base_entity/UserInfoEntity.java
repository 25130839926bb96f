package top.torrovio.foundation.datasource.network.base_entity;

import java.util.List;

/**
 * The logged-in staff member, as login and the user-info endpoints return it. The login reply
 * also carries the token.
 */
public class UserInfoEntity {

    private int id;
    private String name;
    private String mobile;
    private String avatar;
    /**
     * 1 male, 2 female, anything else unset.
     */
    private int sex;
    private String remark;
    /**
     * null, not empty, when the reply omits roleList.
     */
    private List<String> roleList;
    /**
     * null whenever the reply has no token key.
     */
    private String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getSexStr() {
        // Any code other than 1 or 2, 0 included, gives an empty string.
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public String getToken() {
        return token;
    }
}
