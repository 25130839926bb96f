/*
 * Checks that validPwd accepts passwords of 6 and 16 characters, which sit at the limits. It
 * rejects null, empty, 5 and 17 characters, a space inside, and six Chinese characters.
 */
package top.torrovio.foundation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerificationUtilTest {

    @Test
    public void passwordOf6To16VisibleCharactersIsValid() {
        assertTrue(VerificationUtil.validPwd("abc123"));
        assertTrue(VerificationUtil.validPwd("Abc_123!@#456789"));
    }

    @Test
    public void shortLongBlankOrSpacedPasswordIsRejected() {
        assertFalse(VerificationUtil.validPwd(null));
        assertFalse(VerificationUtil.validPwd(""));
        assertFalse(VerificationUtil.validPwd("12345"));
        assertFalse(VerificationUtil.validPwd("12345678901234567"));
        assertFalse(VerificationUtil.validPwd("abc 123"));
        assertFalse(VerificationUtil.validPwd("密码密码密码"));
    }
}
