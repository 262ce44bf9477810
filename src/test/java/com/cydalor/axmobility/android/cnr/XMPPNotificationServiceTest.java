package com.cydalor.axmobility.android.cnr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.cydalor.axmobility.android.taskmanager.TaskType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The XMPP service that receives the server's connection requests (CNR). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XMPPNotificationServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The service checks hidden names as it is attached; their tables are empty, so it stops there. */
    @Test
    public void theServiceStopsAtItsHiddenNamesWhenAttached() {
        try {
            Robolectric.buildService(XMPPNotificationService.class).create();
            fail("the service was attached past its hidden names");
        } catch (Exception e) {
            boolean hidden = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                hidden |= frame.getClassName().equals(XMPPNotificationService.class.getName())
                        && frame.getMethodName().equals("attachBaseContext");
            }
            assertTrue("not a hidden-name stop: " + e, hidden);
        }
    }

    @Test
    public void aConnectionRequestIsHandedToTheEngineWithItsTaskType() {
        List<Intent> pushes = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                pushes.add(intent);
            }
        }, new IntentFilter(AxNotification.ACTION_PUSH));
        Intent cnr = new Intent(XMPPNotificationService.CNRSender.CNR_SENDER_INTENT);
        cnr.putExtra("task-type", TaskType.DEFERRABLE);

        new XMPPNotificationService.CNRSender().onReceive(context, cnr);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pushes.size());
        assertEquals("6 CONNECTION REQUEST", pushes.get(0).getStringExtra("event"));
        assertEquals("DEFERRABLE", pushes.get(0).getStringExtra("task-type"));
    }
}
