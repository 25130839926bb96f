package top.torrovio.smarthome.manager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "anjia";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  public static final String RELEASE_HTTP_BASE = "https://api.example/api/";
  public static final String RELEASE_DATA_ANALYSIS = "https://h5.example/data/analysis";
  public static final String DEBUG_HTTP_BASE = "http://203.0.113.10:8040/api/";
  public static final String DEBUG_DATA_ANALYSIS = "http://203.0.113.10:8055/data/analysis";
  public static final String APPLICATION_ID = "top.torrovio.smarthome.managersaas";
}
