package top.torrovio.foundation.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * A new file of that name in the app's pictures folder (external if mounted, else internal);
     * the folder is created when missing.
     */
    public static File createFile(String fileName) {
        File dir = BaseContentProvider.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files folder takes its place.
        if (dir == null) {
            dir = new File(BaseContentProvider.context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the path is made here; the file itself is not created on disk.
        return new File(dir, fileName);
    }

    /**
     * The extension of a path or URL with its dot, e.g. ".jpg" for "http://h/a/b.jpg?x=1";
     * "" when the last path segment has none.
     */
    public static String getSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        // The query is cut off first so that a dot inside it, as in "?v=1.2", is not taken as the
        // extension.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    public static boolean isGIF(String url) {
        return ".gif".equalsIgnoreCase(getSuffix(url));
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void recursionDeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so the loop runs only for folders.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                recursionDeleteFile(child);
            }
        }
        // Children go first because a folder must be empty before it can be deleted.
        file.delete();
    }
}
