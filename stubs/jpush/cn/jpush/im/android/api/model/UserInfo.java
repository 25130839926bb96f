// Stand-in for the JMessage IM client (not served): an IM user.
package cn.jpush.im.android.api.model;

public class UserInfo {
    private final long userID;
    private final String userName;

    public UserInfo(long userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }
}
