/*
 * Lists the fully qualified names of classes that sit directly in a package by walking every class
 * path entry. Folders are read through the package's subfolder and jars are scanned by entry name,
 * and both feed addClass, which keeps only .class files.
 */
package top.torrovio.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The device's part of ARouter's route discovery: on a device ARouter lists the route classes
 * from the APK's dex files, which Robolectric doesn't have; here they are listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String folder = packageName.replace('.', '/') + "/";
        Set<String> names = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                File[] classes = new File(file, folder).listFiles();
                // listFiles gives null when this directory lacks the package folder, so that entry
                // adds nothing.
                for (File c : classes == null ? new File[0] : classes) {
                    addClass(names, folder + c.getName());
                }
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // Only entries directly under the folder count: com/x/A.class passes for
                        // com.x, but com/x/y/B.class fails because a '/' follows the prefix.
                        if (name.startsWith(folder) && name.indexOf('/', folder.length()) < 0) {
                            addClass(names, name);
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void addClass(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            // com/x/A$1.class becomes com.x.A$1, so nested classes are kept, and the set drops
            // names found in several entries.
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
