/*
 * Registers this module's service implementations with the shared ServiceFactory singleton.
 * initModuleApp does nothing. initModuleData creates an account service and runs its init before
 * storing it, then installs new constant and community services alongside it.
 */
package top.torrovio.feature;

import android.app.Application;

import top.torrovio.base.BaseApp;
import top.torrovio.feature.login.service.IAccountService;
import top.torrovio.feature.login.service.ICommunityService;
import top.torrovio.foundation.service.ServiceFactory;
import top.torrovio.foundation.service.serviceempty.IConstantService;

public class FeatureApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(final Application application) {
        IAccountService iAccountService = new IAccountService();
        iAccountService.init();
        ServiceFactory.getInstance().setAccountService(iAccountService);
        ServiceFactory.getInstance().setConstantService(new IConstantService());
        ServiceFactory.getInstance().setCommunityService(new ICommunityService());
    }
}
