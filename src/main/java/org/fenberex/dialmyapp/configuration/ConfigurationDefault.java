package org.fenberex.dialmyapp.configuration;

import android.content.Context;

import java.io.File;

import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.api.IGCMManager;
import org.fenberex.dialmyapp.api.ILinkHandler;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.StreamUtils;

import x.BuildConfig;
import x.R;

/**
 * Default settings: push registration, contact permission, the Huawei dialog and the first
 * interception sound are off. Shortcut, account and contact creation and the second sound are on.
 */
public class ConfigurationDefault implements IConfiguration {
    private static final String PREDIFINED_JSON_PATH = "asset:///lib/predefined.json";

    private static final String FILES_DIR_SUBDIR = "DialMyApp";

    /**
     * Returns the absolute path of the DialMyApp folder under the app's private files directory.
     * The folder is created first if it is absent.
     */
    @Override
    public String getFilesDir(Context context) {
        File file = new File(context.getFilesDir(), FILES_DIR_SUBDIR);

        if(!file.exists())
            file.mkdirs();

        String s = file.getAbsolutePath();

        return s;
    }

    @Override
    public boolean shouldCreateShortcut() {
        return true;
    }

    /**
     * Returns null, so this configuration supplies no GCM manager.
     */
    public IGCMManager getGCMManager() {
        return null;
    }

    @Override
    public String getPhonePermissionIntentAction() {
        return "";
    }

    @Override
    public boolean shouldDiscoverTelcelPhoneNumberOverWebPage() {
        return false;
    }

    @Override
    public boolean shouldShowHuaweiDialog() {
        return false;
    }

    public boolean shouldCreateAccount() {
        return true;
    }

    public boolean shouldCreateContacts() {
        return true;
    }

    @Override
    public boolean shouldPlayFirstSoundDuringInterception() {
        return false;
    }

    @Override
    public boolean shouldPlaySecondSoundDuringInterception() {
        return true;
    }

    /**
     * Because this is false, GCMManager.configure returns before it schedules the Play Services
     * check.
     */
    @Override
    public boolean canRegisterPush() {
        return false;
    }

    /**
     * Reads the bundled predefined.json asset as one string.
     */
    @Override
    public String getPredefinedJsonContent(Context context) {
        return StreamUtils.getStreamContents(StreamUtils.openAsset(context, PREDIFINED_JSON_PATH));
    }

    @Override
    public int getDefaultDrawableId(Context context) {
        return R.drawable.dma_ic_launcher_lucy;
    }

    @Override
    public boolean shouldFilterUserPhoneNumber() {
        return BuildConfig.USER_PHONE_FILTERING;
    }

    @Override
    public String getUserAgentStringPrefix(Context context) {
        return BaseApplication.getPackageForNetwork(context);
    }

    @Override
    public boolean allowContactPermission() {
        return false;
    }

    /**
     * Null until setLinkHandler is called. getLinkHandler returns whatever was last set, including
     * null.
     */
    private ILinkHandler linkHandler = null;

    @Override
    public ILinkHandler getLinkHandler() {
        return linkHandler;
    }

    public void setLinkHandler(ILinkHandler linkHandler) {
        this.linkHandler = linkHandler;
    }
}
