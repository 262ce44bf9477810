package x;

import android.content.Context;
import android.content.Intent;

/** Intents of the app's screens. */
public final class retainNonConfig {

    private retainNonConfig() {
    }

    public static Intent RequestMethod(Context context, AlarmManagerCompat screen) {
        String activity = screen == AlarmManagerCompat.LOGIN
                ? ".features.login.LoginSheetActivity" : ".features.main.tab.TabActivity";
        return new Intent().setClassName(context, "br.com.prisavex.selfcare" + activity);
    }
}
