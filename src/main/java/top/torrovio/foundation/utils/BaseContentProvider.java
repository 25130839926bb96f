package top.torrovio.foundation.utils;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Holds the application context for the utils that take none (ResourceUtil, ToastUtil, FileUtil).
 * PreferencesManager.init sets it; declared as a provider it also sets it itself at process start.
 * It serves no data.
 */
public class BaseContentProvider extends ContentProvider {

    /**
     * Only the application context is stored, so this static field never holds an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public boolean onCreate() {
        // A declared provider's onCreate runs before Application.onCreate, so the context is set
        // before app code uses the utils.
        if (getContext() != null) {
            context = getContext().getApplicationContext();
        }
        // true reports the provider as loaded; the data methods below always return null or 0.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
