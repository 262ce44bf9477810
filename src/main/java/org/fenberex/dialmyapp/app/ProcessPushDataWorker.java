package org.fenberex.dialmyapp.app;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.net.URISyntaxException;

import org.json.JSONArray;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;

import x.AppResources;

/**
 * Runs push-triggered updates described by an intent, URI-encoded under the input key
 * "intentString".
 */
public class ProcessPushDataWorker extends Worker {
    public ProcessPushDataWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public ForegroundInfo getForegroundInfo() {
        Context mAppContext = getApplicationContext();

        Notification.Builder builder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ?
                new Notification.Builder(mAppContext, "org.fenberex.dialmyapp.app.ringer_channel") :
                new Notification.Builder(mAppContext);

        Notification notification = builder
                .setContentTitle(mAppContext.getString(AppResources.string.updating))
                .setContentText("")
                .setSmallIcon(AppResources.drawable.da_transparent_icon)
                .setWhen(System.currentTimeMillis())
                .build();

        return new ForegroundInfo(91, notification);
    }

    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        BaseApplication.i("ProcessPushDataWorker foreground info async");
        // The foreground info is built synchronously and wrapped in an already-completed future.
        return Futures.immediateFuture(getForegroundInfo());
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String intentString = getInputData().getString("intentString");

            BaseApplication.i("ProcessPushDataWorker, intent=" + intentString);

            if (intentString != null) {
                // intentString must be in Intent.URI_INTENT_SCHEME form. A malformed value throws
                // URISyntaxException, which is only printed.
                Intent intent = Intent.parseUri(intentString, Intent.URI_INTENT_SCHEME);
                final BaseApplication application = InjectingRef.getApplicationInstance(getApplicationContext());

                if (application == null) {
                    BaseApplication.i("ApplicationInstance is NULL");
                }

                if (intent != null && intent.getAction() != null) {
                    String actionString = intent.getAction();

                    // Unknown actions leave actionType at -1, match no case below, and are
                    // ignored.
                    int actionType = -1;
                    switch (actionString) {
                        case "forceUpdateProfiles": actionType = 0; break;
                        case "userDataSendUpdateAction": actionType = 1; break;
                        case "wellKnownSendUpdateAction": actionType = 2; break;
                        case "bloomerSendUpdateAction": actionType = 3; break;
                        case "appConfigUpdateAction": actionType = 4; break;
                    }

                    switch (actionType) {
                        case 0: forceUpdateProfiles(application, intent); break;
                        case 1: updateUserData(application); break;
                        case 2: updateWellKnown(application); break;
                        case 3: updateBloomer(application); break;
                        case 4: updateAppConfig(application); break;
                    }
                } else {
                    BaseApplication.i("Error: Intent is NOT ready!");
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            BaseApplication.e("cannot ProcessPushDataWorker " + ex.getLocalizedMessage());
        }

        // Success is returned on every path, including parse and update failures, so WorkManager
        // never retries this work.
        return Result.success();
    }

    private void forceUpdateProfiles(BaseApplication application, Intent intent) {
        BaseApplication.i("ProcessPushDataWorker: start forceUpdateProfiles");

        final CompanyProfileManager companyProfileManager = application.get(CompanyProfileManager.class);
        // "full" defaults to false and is passed to either update path as the hard flag.
        boolean hard = intent.getBooleanExtra("full", false);

        // A present but empty "profiles" extra stops here. An absent extra instead triggers an
        // update of all profiles.
        if (intent.hasExtra("profiles")) {
            String profiles = intent.getStringExtra("profiles");
            if(TextUtils.isEmpty(profiles)) {
                BaseApplication.i("ProcessPushDataWorker: profiles list to update is empty; stopping");
                return;
            }

            try{
                // "profiles" must be a JSON array string. An empty array or a parse error updates
                // nothing.
                JSONArray ids = new JSONArray(profiles);
                BaseApplication.i("ProcessPushDataWorker: number of profiles to update -> " + ids.length());
                if (ids.length() > 0) {
                    // Updates are handed to application.execute rather than run inline in this
                    // worker.
                    application.execute(() -> companyProfileManager.processUpdates(ids, true, false, hard));
                }
            } catch(Exception ex) {
                BaseApplication.i("ProcessPushDataWorker: errors in parsing profiles to update: " + ex.getLocalizedMessage());
            }
        } else {
            BaseApplication.i("ProcessPushDataWorker: no extras found for update specific profiles; Start checking all profiles!");
            application.execute(() -> companyProfileManager.refreshAll(null, hard));
        }

        BaseApplication.i("ProcessPushDataWorker end forceUpdateProfiles");
    }

    private void updateWellKnown(BaseApplication application) {
        BaseApplication.i("ProcessPushDataWorker: start wellKnownManagerTrySendUpdate");
        WellknownManager wellknownManager = InjectingRef.getManager(application).get(WellknownManager.class);
        // A null manager is skipped rather than failing the work.
        if (wellknownManager != null) {
            wellknownManager.trySendUpdate(true);
        }
    }

    private void updateBloomer(BaseApplication application) {
        BaseApplication.i("ProcessPushDataWorker: start bloomerManagerTrySendUpdate");
        BloomerManager bloomerManager = InjectingRef.getManager(application).get(BloomerManager.class);
        if (bloomerManager != null) {
            bloomerManager.tryReport();
        }
    }

    private void updateAppConfig(BaseApplication application) {
        BaseApplication.i("ProcessPushDataWorker: start appConfigTrySendUpdate");
        ConfigurationDataManager configurationDataManager = InjectingRef.getManager(application).get(ConfigurationDataManager.class);
        if (configurationDataManager != null) {
            configurationDataManager.trySendUpdate(true);
        }
    }

    private void updateUserData(BaseApplication application) {
        BaseApplication.i("ProcessPushDataWorker: start userDataManagerTrySendUpdate");
        UserDataManager userDataManager = InjectingRef.getManager(application).get(UserDataManager.class);
        if (userDataManager != null) {
            userDataManager.trySendUpdate(true);
        }
    }
}
