package org.fenberex.dialmyapp.api;

import android.content.Context;

/** What the host app configures in the SDK; ConfigurationDefault gives the defaults. */
public interface IConfiguration {
    String getFilesDir(Context context);

    boolean shouldCreateShortcut();

    IGCMManager getGCMManager();

    String getPhonePermissionIntentAction();

    boolean shouldDiscoverTelcelPhoneNumberOverWebPage();

    boolean shouldShowHuaweiDialog();

    boolean shouldCreateAccount();

    boolean shouldCreateContacts();

    boolean shouldPlayFirstSoundDuringInterception();

    boolean shouldPlaySecondSoundDuringInterception();

    boolean canRegisterPush();

    String getPredefinedJsonContent(Context context);

    int getDefaultDrawableId(Context context);

    boolean shouldFilterUserPhoneNumber();

    String getUserAgentStringPrefix(Context context);

    boolean allowContactPermission();

    ILinkHandler getLinkHandler();

    void setLinkHandler(ILinkHandler linkHandler);
}
