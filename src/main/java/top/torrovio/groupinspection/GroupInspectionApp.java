/*
 * Fills the two module hooks that BaseApp requires. Both are left empty, so this module adds no
 * setup of its own through them.
 */
package top.torrovio.groupinspection;

import android.app.Application;

import top.torrovio.base.BaseApp;

public class GroupInspectionApp extends BaseApp
{
    @Override
    public void initModuleApp(Application application)
    {

    }

    @Override
    public void initModuleData(Application application)
    {

    }
}
