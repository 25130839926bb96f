package top.torrovio.foundation.utils;

import java.util.Collection;

public class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The items' texts joined with separator, e.g. ["a.jpg", "b.jpg"] and "," give "a.jpg,b.jpg";
     * an empty or null collection gives "".
     */
    public static String join(Collection<?> collection, String separator) {
        StringBuilder builder = new StringBuilder();
        if (collection != null) {
            for (Object item : collection) {
                // The separator goes only between items, never at the start or end.
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                // append(Object) writes a null item as "null".
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
