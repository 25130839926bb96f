package top.torrovio.foundation.utils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import top.torrovio.foundation.datasource.network.bean.ResponseBean;

public class ObjectUtils {

    private static final String P_NAME = "ANTAI";

    /**
     * string to File object.
     **/
    public static List<File> stringToFiles(List<String> pStringList) {
        // One File per path, in input order; a null list throws NullPointerException.
        List<File> fileList = new LinkedList<File>();
        for (String s : pStringList) {
            fileList.add(new File(s));
        }
        return fileList;
    }

    /**
     * List Empty.
     *
     * @param pList the param pList
     * @return the boolean
     */
    public static boolean isEmpty(List pList) {
        return isEmpty(pList, 0);
    }

    /**
     * True when the list is null or holds at most i elements, e.g. size 3 with i = 3 counts as
     * empty.
     */
    public static boolean isEmpty(List pList, int i) {
        return pList == null || pList.size() <= i;
    }


    /**
     * Checks only the varargs array length, not the strings inside, so isEmpty("", null) is false.
     */
    public static boolean isEmpty(String... strings) {
        return strings == null || strings.length <= 0;
    }


    /**
     * Whether the response and its data are both non-null.
     **/
    public static <T extends ResponseBean> boolean isNotNull(T t) {
        return t != null && t.getData() != null;
    }

    /**
     * text Empty.
     *
     * @param pText the param pText
     * @return the boolean
     */
    public static boolean isEmpty(String pText) {
        // Whitespace-only text counts as empty, so "  " is treated like null.
        return pText == null || pText.trim().length() == 0;
    }

    public static String getString(String pattern, String defaultString) {
        // Blank or null pattern falls back to defaultString; non-blank input is returned
        // untrimmed.
        return isEmpty(pattern) ? defaultString : pattern;
    }

    public static String getString(String pattern) {
        return getString(pattern, P_NAME);
    }
}
