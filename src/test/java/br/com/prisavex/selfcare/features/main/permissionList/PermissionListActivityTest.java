package br.com.prisavex.selfcare.features.main.permissionList;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The permission list screen: attaching its context first decodes hidden names, whose key is
 * hidden, so the screen stops there before onCreate (reported, not worked around).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionListActivityTest {

    @Test
    public void permissionListScreenStopsAtItsHiddenNames() {
        try {
            Robolectric.buildActivity(PermissionListActivity.class).create();
            fail("the screen started past its hidden names");
        } catch (RuntimeException e) {
            boolean hidden = false;
            boolean inAttach = false;
            for (Throwable t = e; t != null; t = t.getCause()) {
                hidden |= String.valueOf(t.getMessage()).contains("hidden");
                for (StackTraceElement frame : t.getStackTrace()) {
                    inAttach |= frame.getClassName().equals(PermissionListActivity.class.getName())
                            && frame.getMethodName().equals("attachBaseContext");
                }
            }
            assertTrue("not a hidden-name stop: " + e, hidden);
            assertTrue("not stopped while attaching the context: " + e, inAttach);
        }
    }
}
