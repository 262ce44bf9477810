package x;

import android.content.Context;
import android.content.Intent;

/** Opens the app's start screen again, as the sign-in does when it is left after the onboarding. */
public final class AppRestarter {
    private AppRestarter() {
    }

    /** Default-arguments form: the extra bundle is left out when bit 1 of mask is set. */
    public static void getPercentDownloaded(Context context, android.os.Bundle extras, int mask, Object marker) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        if ((mask & 1) == 0 && extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
