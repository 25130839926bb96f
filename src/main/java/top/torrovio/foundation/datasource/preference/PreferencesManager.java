/*
 * Stores settings in one SharedPreferences file behind a process-wide memory cache. Typed getters
 * answer from memoryCache when it holds a value of the requested type. Otherwise they read the
 * file, cache the result and return it, or return a default when the key is absent. putObject
 * updates the cache at once and queues the disk write on a single worker thread, so queued writes
 * and removals reach the file in call order. String sets bypass the cache.
 */
package top.torrovio.foundation.datasource.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import top.torrovio.foundation.utils.BaseContentProvider;

/**
 * 带内存缓存的 Preference 存储。
 */
public class PreferencesManager {
    /**
     * Name of the preferences file. It starts as a fixed default, and init(context, name)
     * overwrites it for the whole process.
     */
    private static String PREFERENCE_NAME = "ATKJ";
    /**
     * Both stay null until init runs, so any get or put before init fails with a
     * NullPointerException. The one editor is shared by putStringSet, putStringSetNoCommit,
     * removeKey and commit, and each apply flushes whatever the others staged.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    /**
     * Holds every value written through putObject and every value a getter has read from the file.
     * ConcurrentHashMap rejects null values, which is why putObject stores "" in place of null.
     */
    private static final Map<String, Object> memoryCache = new ConcurrentHashMap<>(64);

    /**
     * 每次添加缓存时先放入内存，而后在单个工作线程中按顺序写入磁盘。
     */
    private static final ExecutorService WORKER = MyExecutors.newFixedThreadPool("cache_preference_worker", 1);

    /**
     * Records the context for BaseContentProvider before opening the default file.
     */
    public static void init(Context context) {
        BaseContentProvider.context = context;
        init(context, PREFERENCE_NAME);
    }

    /**
     * Calling this again switches the file and editor but leaves memoryCache as it is, so values
     * cached from the previous file keep being returned.
     */
    public static void init(Context context, String preferenceName) {
        PREFERENCE_NAME = preferenceName;
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * A cached value of another type does not count, so the file is consulted next. A key stored
     * nowhere yields "" and is not cached.
     */
    public static String getString(String key) {
        final Object o = memoryCache.get(key);
        if (o instanceof String) {
            return (String) o;
        } else if (preferences.contains(key)) {
            final String s = preferences.getString(key, "");
            memoryCache.put(key, s);
            return s;
        }
        return "";
    }

    /**
     * For example, an absent key with default "none" returns "none". A key present in the file
     * returns its stored string, which is then cached.
     */
    public static String getString(String key, String defaultValue) {
        final Object o = memoryCache.get(key);
        if (o instanceof String) {
            return (String) o;
        } else if (preferences.contains(key)) {
            final String s = preferences.getString(key, defaultValue);
            memoryCache.put(key, s);
            return s;
        }
        return defaultValue;
    }

    /**
     * Returns false both for an absent key and for a stored false, so the two cannot be told
     * apart; the int, long and float getters do the same with zero.
     */
    public static boolean getBoolean(String key) {
        final Object o = memoryCache.get(key);
        if (o instanceof Boolean) {
            return (boolean) o;
        } else if (preferences.contains(key)) {
            final Boolean b = preferences.getBoolean(key, false);
            memoryCache.put(key, b);
            return b;
        }
        return false;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        final Object o = memoryCache.get(key);
        if (o instanceof Boolean) {
            return (boolean) o;
        } else if (preferences.contains(key)) {
            final Boolean b = preferences.getBoolean(key, defaultValue);
            memoryCache.put(key, b);
            return b;
        }
        return defaultValue;
    }

    public static int getInt(String key) {
        final Object o = memoryCache.get(key);
        if (o instanceof Integer) {
            return (int) o;
        } else if (preferences.contains(key)) {
            final int i = preferences.getInt(key, 0);
            memoryCache.put(key, i);
            return i;
        }
        return 0;
    }

    public static int getInt(String key, int defaultValue) {
        final Object o = memoryCache.get(key);
        if (o instanceof Integer) {
            return (int) o;
        } else if (preferences.contains(key)) {
            final int i = preferences.getInt(key, defaultValue);
            memoryCache.put(key, i);
            return i;
        }
        return defaultValue;
    }

    public static long getLong(String key) {
        final Object o = memoryCache.get(key);
        if (o instanceof Long) {
            return (long) o;
        } else if (preferences.contains(key)) {
            final long i = preferences.getLong(key, 0);
            memoryCache.put(key, i);
            return i;
        }
        return 0L;
    }

    public static long getLong(String key, Long defaultValue) {
        final Object o = memoryCache.get(key);
        if (o instanceof Long) {
            return (long) o;
        } else if (preferences.contains(key)) {
            final long i = preferences.getLong(key, defaultValue);
            memoryCache.put(key, i);
            return i;
        }
        return defaultValue;
    }

    public static float getFloat(String key) {
        final Object o = memoryCache.get(key);
        if (o instanceof Float) {
            return (float) o;
        } else if (preferences.contains(key)) {
            final float i = preferences.getFloat(key, 0.0f);
            memoryCache.put(key, i);
            return i;
        }
        return 0.0f;
    }

    public static float getFloat(String key, Float defaultValue) {
        final Object o = memoryCache.get(key);
        if (o instanceof Float) {
            return (float) o;
        } else if (preferences.contains(key)) {
            final float i = preferences.getFloat(key, defaultValue);
            memoryCache.put(key, i);
            return i;
        }
        return defaultValue;
    }

    /**
     * String sets go straight to the file through the shared editor and never enter memoryCache.
     */
    public static void putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        editor.apply();
    }

    /**
     * Only stages the change; it reaches the file on the next commit(), putStringSet or removeKey
     * call.
     */
    public static void putStringSetNoCommit(String key, Set<String> values) {
        editor.putStringSet(key, values);
    }

    /**
     * An absent key yields a new empty LinkedHashSet.
     */
    public static Set<String> getStringSet(String key) {
        return preferences.getStringSet(key, new LinkedHashSet<>());
    }

    /**
     * The key is dropped from memoryCache and from the file. The removal is also queued on the
     * worker, so it runs after any putObject write already waiting there.
     */
    public static void removeKey(String key) {
        memoryCache.remove(key);
        // This immediate apply on the shared editor also writes anything staged by
        // putStringSetNoCommit.
        editor.remove(key);
        editor.apply();
        asyncRemove(key);
    }

    public static void commit() {
        editor.apply();
    }

    public static void putObject(String key, Object object) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The value is readable from the cache before the worker writes it to the file. For
        // example, putObject("k", null) makes getString("k", "x") return "", not "x".
        memoryCache.put(key, object == null ? "" : object);
        asyncPut(key, object == null ? "" : object);
    }


    private static void asyncPut(String key, Object object) {
        WORKER.execute(new PutRunnable(key, object));
    }

    private static void asyncRemove(String key) {
        WORKER.execute(new RemoveRunnable(key));
    }

    /**
     * Writes one value with its own editor on the worker thread. String, Long, Integer, Boolean
     * and Float are stored; for any other type the commit carries no change, though the value
     * stays in memoryCache.
     */
    private static class PutRunnable implements Runnable {
        private String key;
        private Object value;

        public PutRunnable(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public void run() {
            SharedPreferences.Editor editor = preferences.edit();
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            }
            // The write completes before the single worker takes its next task, which keeps file
            // writes in queue order.
            editor.commit();
        }
    }

    private static class RemoveRunnable implements Runnable {
        private String key;

        public RemoveRunnable(String key) {
            this.key = key;
        }

        @Override
        public void run() {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.commit();
        }
    }
}
