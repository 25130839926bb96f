package top.torrovio.foundation.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the account forms.
 */
public class VerificationUtil {

    /**
     * 6 to 16 characters, each a letter, a digit or a visible ASCII symbol; no spaces.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,16}$");

    private VerificationUtil() {
    }

    public static boolean validPwd(String password) {
        // Null fails, and matches() needs the whole string to be in range, so a leading or
        // trailing space also fails.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
