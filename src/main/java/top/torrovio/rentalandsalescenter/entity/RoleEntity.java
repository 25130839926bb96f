/*
 * Holds two role flags, manager and realtor. Both start false and are read through getters named
 * isIsManager and isIsRealtor.
 */
package top.torrovio.rentalandsalescenter.entity;

public class RoleEntity {

    private boolean isManager;
    private boolean isRealtor;

    public boolean isIsManager() {
        return isManager;
    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }

    public boolean isIsRealtor() {
        return isRealtor;
    }

    public void setIsRealtor(boolean isRealtor) {
        this.isRealtor = isRealtor;
    }
}
