package org.fenberex.dialmyapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.fenberex.dialmyapp.activities.OutgoingCallActivity;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;
import org.greenrobot.eventbus.EventBus;
import org.fenberex.dialmyapp.webview.PhonePlugin;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A phone-state broadcast reaches the SDK's receiver, which (set to handle it at once) dispatches
 * it to the reporting subsystems: the bloom filter of numbers with a profile asks for its update
 * and reports that it finished. (By default the receiver hands the broadcast to a WorkManager job,
 * whose data key is a hidden name: that path stops there.)
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiverTest {
    private final CountDownLatch bloomerFinished = new CountDownLatch(1);

    @Subscribe
    public void onFinished(SubsystemFinishedEvent event) {
        if ("BloomerManager".equals(event.getSubsystemName())) {
            bloomerFinished.countDown();
        }
    }

    @Test
    public void phoneStateMakesTheBloomerReport() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dma_use_job_for_receiver", false).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        EventBus.getDefault().register(this);
        try {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the bloomer did not report", bloomerFinished.await(10, TimeUnit.SECONDS));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void callInProgressOpensTheCallScreen() {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);

        new StartProfileIfCallInProgress(app).handleIntent(new Intent().putExtra("phone", "5511999990000"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OutgoingCallActivity.class.getName(),
                shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePagesPhonePluginGetsTheCallState() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        PhonePlugin plugin = new PhonePlugin();
        plugin.initialize(null, new CordovaWebView() {
            @Override public Context getContext() { return app; }
            @Override public void loadUrl(String url) { }
            @Override public void sendPluginResult(PluginResult result, String callbackId) { }
        });
        CallbackContext call = new CallbackContext("subscribe");
        plugin.execute("subscribe", new CordovaArgs(new JSONArray()), call);

        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5511999990000");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TelephonyManager.CALL_STATE_RINGING, ((JSONObject) call.getResult()).get("callState"));
    }
}
