package top.torrovio.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

import top.torrovio.base.crash.CrashConfig;
import top.torrovio.base.crash.CustomActivityOnCrash;
import top.torrovio.base.glide.IZoomImageLoader;
import top.torrovio.base.map.LocationService;
import top.torrovio.foundation.datasource.db.DataRepository;

/**
 * Base of the application class. It sets up routing, the crash screen and location, then lets
 * each module initialise itself: every module has a BaseApp subclass, created here by name (a
 * module left out of the build is skipped), whose initModuleApp and initModuleData receive the
 * running application.
 */
public abstract class BaseApp extends Application {

    /**
     * The modules' application hooks, in start order; the feature module comes first as it
     * registers the account and community services the others use.
     */
    private static final String[] MODULE_APPS = {
        "top.torrovio.feature.FeatureApp",
        "top.torrovio.complaintservice.ComplaintApp",
        "top.torrovio.repairservice.RepairServiceApp",
        "top.torrovio.equipment.EquipmentApp",
        "top.torrovio.groupinspection.GroupInspectionApp",
    };

    /**
     * Assigned at the start of onCreate, so getInstance returns null until the application has
     * been created.
     */
    private static BaseApp sInstance;

    /** Height of the system status bar in pixels. */
    public int statusBarHeight;

    public LocationService locationService;

    public static BaseApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Read before anything else so the modules' hooks can already use it.
        statusBarHeight = readStatusBarHeight();

        // Only debuggable builds turn on ARouter logging and debug mode; release builds never do.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Both must be set before init.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // Installed after ARouter.init, so a crash while routing is being set up still reaches the
        // system handler.
        CustomActivityOnCrash.install(this, new CrashConfig());
        locationService = new LocationService(getApplicationContext());
        ZoomMediaLoader.getInstance().init(new IZoomImageLoader());
        DataRepository.getInstance().init(this);

        // Every module is created before any hook runs, so a failing constructor stops start-up
        // before any module has been initialised.
        List<BaseApp> modules = createModuleApps();
        // This application's own hook runs before the modules' hooks, and every initModuleApp call
        // finishes before any initModuleData call.
        initModuleApp(this);
        for (BaseApp module : modules) {
            // Module instances are never attached as the application; only these two hooks are
            // called, with the running application.
            module.initModuleApp(this);
        }
        initModuleData(this);
        for (BaseApp module : modules) {
            module.initModuleData(this);
        }
    }

    private List<BaseApp> createModuleApps() {
        List<BaseApp> modules = new ArrayList<>();
        for (String name : MODULE_APPS) {
            Class<?> moduleClass;
            try {
                moduleClass = Class.forName(name);
            } catch (ClassNotFoundException e) {
                // The module is not part of this build.
                continue;
            }
            try {
                // This needs a public no-argument constructor. A listed class that is not a
                // BaseApp throws ClassCastException here.
                modules.add((BaseApp) moduleClass.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create module application " + name, e);
            }
        }
        return modules;
    }

    private int readStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a height of 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Module set-up that needs only the application (SDKs, libraries).
     */
    public abstract void initModuleApp(Application application);

    /**
     * Module data set-up (services, stores), run after every module's initModuleApp.
     */
    public abstract void initModuleData(Application application);
}
