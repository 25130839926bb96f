// Stand-in for the qiniu utility copy inside the JMessage client (not served).
package cn.jmessage.support.qiniu.android.utils;

public class StringUtils {

    /** The parts in order with {@code separator} between them; "" for none. */
    public static String join(String[] parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }
}
