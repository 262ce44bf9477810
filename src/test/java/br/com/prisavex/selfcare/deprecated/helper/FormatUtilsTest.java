package br.com.prisavex.selfcare.deprecated.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Phone numbers grouped for the "My data" screen. */
public class FormatUtilsTest {

    @Test
    public void aSixDigitNumberIsGroupedToo() {
        assertEquals("12 3456", FormatUtils.formatGroupedCode("12 34 56").trim());
    }
}
