/*
 * Application hook for the complaint-service module. Both BaseApp setup callbacks are empty, so
 * the module adds no startup work.
 */
package top.torrovio.complaintservice;

import android.app.Application;

import top.torrovio.base.BaseApp;

public class ComplaintApp extends BaseApp {

    @Override
    public void initModuleData(Application parent) {

    }

    @Override
    public void initModuleApp(Application parent) {

    }
}
