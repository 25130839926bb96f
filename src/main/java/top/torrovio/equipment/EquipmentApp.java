/*
 * Implements both module setup hooks of BaseApp as empty methods, so this module does no setup of
 * its own.
 */
package top.torrovio.equipment;

import android.app.Application;

import top.torrovio.base.BaseApp;

public class EquipmentApp extends BaseApp {
  @Override
  public void initModuleApp(Application application) {
  }

  @Override
  public void initModuleData(Application application) {
  }
}
