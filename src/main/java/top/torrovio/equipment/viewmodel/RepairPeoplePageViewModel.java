/*
 * Builds a one-entry list for the current user, with id and name taken from the account service
 * and a pending count of zero.
 */
package top.torrovio.equipment.viewmodel;

import java.util.Collections;
import java.util.List;

import top.torrovio.base.viewmodel.BaseViewModel;
import top.torrovio.equipment.entity.RepairPeopleEntity;
import top.torrovio.foundation.service.ServiceFactory;

public class RepairPeoplePageViewModel extends BaseViewModel
{
    public List<RepairPeopleEntity> getSelfList()
    {
        RepairPeopleEntity entity = new RepairPeopleEntity();
        entity.setNeedDealNum(0);
        entity.setUserId(ServiceFactory.getInstance().getAccountService().getUserId());
        entity.setUserName(ServiceFactory.getInstance().getAccountService().getUserInfoEntity().getName());
        // The singleton list is immutable, so a caller that adds or removes entries gets an
        // UnsupportedOperationException.
        return Collections.singletonList(entity);
    }
}
