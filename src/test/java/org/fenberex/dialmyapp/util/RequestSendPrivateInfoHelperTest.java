package org.fenberex.dialmyapp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Private info is sent only once the user has approved it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestSendPrivateInfoHelperTest {

    @Test
    public void approvalIsOffUntilGivenAndKept() {
        Context context = ApplicationProvider.getApplicationContext();
        assertFalse(RequestSendPrivateInfoHelper.isSendPrivateInfoApproved(context));
        RequestSendPrivateInfoHelper.setSendPrivateInfoValue(context, true);
        assertTrue(RequestSendPrivateInfoHelper.isSendPrivateInfoApproved(context));
        RequestSendPrivateInfoHelper.setSendPrivateInfoValue(context, false);
        assertFalse(RequestSendPrivateInfoHelper.isSendPrivateInfoApproved(context));
    }
}
