package org.fenberex.dialmyapp.app;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.net.URISyntaxException;

import org.fenberex.dialmyapp.services.ActivityStarted;
import org.fenberex.dialmyapp.util.XiaomiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import lib.R;

/**
 * Starts an activity from an intent URI passed in the input data. It starts it again after 1800
 * ms, and pending retries stop when an ActivityStarted event arrives.
 */
public class StartActivityWorker extends Worker {
    private Handler handler;

    public StartActivityWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Notification used when this work runs in the foreground, with notification id 1. API 26 and
     * later require a channel id.
     */
    public ForegroundInfo getForegroundInfo() {
        BaseApplication.i("StartActivityWorker foreground info");
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), "org.fenberex.dialmyapp.app.ringer_channel");

        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setContentTitle(getApplicationContext().getString(R.string.app_name_notification)).setContentText("").setSmallIcon(R.drawable.dma_transparent_icon).setWhen(System.currentTimeMillis());

        Notification notification = builder.build();

        ForegroundInfo foregroundInfo = new ForegroundInfo(1, notification);

        return foregroundInfo;
    }

    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        BaseApplication.i("StartActivityWorker foreground info async");
        return Futures.immediateFuture(getForegroundInfo());
    }


    /**
     * Always returns success, even when the intent is missing or cannot be parsed, so WorkManager
     * does not retry. The delayed posts run after this returns.
     */
    @Override
    public Result doWork() {

        // Main-looper handler, so the delayed starts and the check run on the main thread after
        // doWork has returned.
        handler = new Handler(Looper.getMainLooper());
        // Registered before the first start, so an ActivityStarted event from that start is not
        // missed.
        EventBus.getDefault().register(this);

        BaseApplication.i("StartActivityWorker start");
        try {
            String intentString = getInputData().getString("activityIntentString");
            BaseApplication.i("StartActivityWorker, intent=" + intentString);

            if(intentString!=null) {
                // The string must use the "intent:" URI form that Intent.toUri(URI_INTENT_SCHEME)
                // produces.
                final Intent intent = Intent.parseUri(intentString, Intent.URI_INTENT_SCHEME);
                getApplicationContext().startActivity(intent);

                //check xiaomi restriction in 2.5sec
                scheduleXiaomiCheck();

                // Starts the same intent again after 1800 ms, unless onEvent has already cleared
                // the handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseApplication.i("StartActivityWorker, repeat open Activity");
                        getApplicationContext().startActivity(intent);
                    }
                }, 1800);
            }
            else {
                EventBus.getDefault().unregister(this);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            EventBus.getDefault().unregister(this);
        } catch (Throwable ee) {
            BaseApplication.e("cannot startactivityworker " + ee.toString());
            EventBus.getDefault().unregister(this);
        }
        return Result.success();
    }

    @Subscribe
    public void onEvent(ActivityStarted activityStarted) {
        BaseApplication.i("StartActivityWorker open activity event received, stopping");
        // A null token removes every pending callback, both the repeated start and the restriction
        // check.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    //XIAOMI RELATED
    private void scheduleXiaomiCheck() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkXiaomiRestriction();
                // Last pending callback; no started event arrived, so stop listening.
                EventBus.getDefault().unregister(StartActivityWorker.this);
            }
        }, 2500);
    }

    /**
     * Failures are only logged. A null instance skips the check, and a notification is shown only
     * when restriction is detected.
     */
    private void checkXiaomiRestriction() {
        try {
            final XiaomiUtils xiaomiUtils = XiaomiUtils.newInstance(getApplicationContext());
            if (xiaomiUtils != null && xiaomiUtils.isAllowedDisplayRestrictionDetectedNotification(getApplicationContext())) {
                xiaomiUtils.startCheckingLong(getApplicationContext(), new XiaomiUtils.OnCheckPreLaunchFlagListener() {
                    @Override
                    public void onResult(boolean isDisplayRestricted) {
                        if (isDisplayRestricted) {
                            // To show to notification permission is not granted
                            xiaomiUtils.showNotificationXiaomiRestriction(getApplicationContext(), true);
                        }
                    }
                });
            }
        } catch (final Exception e) {
            BaseApplication.i("StartActivityWorker: checkXiaomiRunFromBgRestriction " + e.getLocalizedMessage());
        }
    }
}
