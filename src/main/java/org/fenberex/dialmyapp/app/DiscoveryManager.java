package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.util.StreamUtils;

public class DiscoveryManager extends ReceivingSubsystem implements Receiver { 
    protected final String packageName;
    private PackageManager packageManager = null;
    private PackageInfo packageInfo = null;
    private int configVersion;
    
    public DiscoveryManager(Context context) {
        super(context, DiscoveryManager.class.getName());
        packageManager = context.getPackageManager();
        packageName = application.getPackageName();

        executeDelayed(new Runnable() {
            public void run() {
                try {
                    packageInfo = packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    packageInfo = null;
                }

                try {
                    final InputStream input = application.getAssets().open("native/config.json");
                    final String str = StreamUtils.getStreamContents(input);
                    try {
                        final JSONObject json = new JSONObject(str);
                        configVersion = json.optInt("auto-version");
                    } catch (JSONException jse) {
                        //skip
                    }
                    input.close();
                } catch (IOException ioe) {
                    //skip
                }
            }
         }, 1, TimeUnit.MILLISECONDS);
    }
    
    @Override
    public void configure() {
        super.configure();
    }

    public boolean isVersionLatest() {
        application.d("@DiscoveryManager isVersionLatest");
        return true;
    }

    public String versionName() {
        PackageInfo info = packageInfo;
        return info != null ? info.versionName : "unknown";
    }

    public int versionCode() {
        PackageInfo info = packageInfo;
        return info != null ? info.versionCode : 0;
    }

    public int targetSdkVersion() {
        try {
            PackageInfo info = packageInfo;
            return info != null ? info.applicationInfo.targetSdkVersion : 0;
        } catch (Exception npe) { /* ignore */ }
        return 0;
    }
    
    public String getPackageName() {
        return packageName;
    }
    
    @Override
    protected void configureReceivers() {
        super.configureReceivers();
        registerReceiver(Arrays.asList(
             "org.fenberex.dialmyapp.DISCOVERY",
             Intent.ACTION_MY_PACKAGE_REPLACED,
             Intent.ACTION_PACKAGE_REMOVED,
             "org.fenberex.dialmyapp.VERSION_RE_INIT"
        ), this);

        sendIntroduction();
    }

    private void sendIntroduction() {
        // Sent once for each config version newer than the last one introduced.
        if (preferences.getInt("last-introduction", 0) < configVersion) {
            final Intent intent = new Intent("org.fenberex.dialmyapp.DISCOVERY");
            intent.putExtra("package", buildIntroductionBundle());

            application.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    final Bundle bundle = getResultExtras(false);
                    if(bundle != null) {
                        for (String key : bundle.keySet()) {
                            final Bundle otherData = bundle.getBundle(key);
                            handleOtherBundle(otherData);
                        }
                    }
                    preferences.putInt("last-introduction", configVersion);
                }
            }, null, 0, null, null);
        }
    }

    protected void handleOtherBundle(Bundle otherData) {
        final String pack = otherData.getString("package");
        final int version = otherData.getInt("auto-version");
        i("Other: " + pack + ":" + version);
        for (final Subsystem subsystem : application.subsystems) {
            if (subsystem instanceof DiscoverableSubsystem) {
                ((DiscoverableSubsystem) subsystem).onReceivedOtherData(otherData);
            }
        }
    }
    
    protected Bundle buildIntroductionBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString("package", packageName);
        bundle.putInt("auto-version", configVersion);
        
        for(final Subsystem subsystem : application.subsystems) {
            if(subsystem instanceof DiscoverableSubsystem) {
                ((DiscoverableSubsystem) subsystem).fillCapabilities(bundle);
            }
        }

        return bundle;
    }

    @Override
    public void onReceive(ReceivingManager receivingManager, AppReceiver appReceiver, Intent intent) {
        final String action = intent.getAction();
        if("org.fenberex.dialmyapp.DISCOVERY".equals(action)) {
            final Bundle bundle = intent.getBundleExtra("package");
            final String pack = bundle.getString("package");
            if(!packageName.equals(pack)) {
                handleOtherBundle(bundle);
                appReceiver.getResultExtras(true).putBundle(packageName, buildIntroductionBundle());
            }
        } else if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            for(final Subsystem subsystem : application.subsystems) {
                if(subsystem instanceof DiscoverableSubsystem) {
                    ((DiscoverableSubsystem) subsystem).onPackageReplaced();
                }
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

            if (replacing) {
                return;
            }
            application.debugBroadcast("PACKAGE_REMOVED_TEST_HANDLED");

            String packageNameRemoved = intent.getData().getSchemeSpecificPart();
            application.d("@DiscoveryManager packageNameRemoved: " +
                    packageNameRemoved);

        } else if ("org.fenberex.dialmyapp.VERSION_RE_INIT".equals(action)) {
            application.d("@DiscoveryManager ORG_MBTE_DIALMYAPP_VERSION_RE_INIT");
            application.debugBroadcast("ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED");

            configure();
        }
    }
}
