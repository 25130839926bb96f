/*
 * Module application hook whose two BaseApp overrides, initModuleApp and initModuleData, both have
 * empty bodies.
 */
package top.torrovio.repairservice;

import android.app.Application;

import top.torrovio.base.BaseApp;

public class RepairServiceApp extends BaseApp {
  @Override
  public void initModuleApp(Application application) {

  }

  @Override
  public void initModuleData(Application application) {

  }
}
