package x;

import android.content.Context;
import android.content.Intent;

/** Intents of the app's screens. */
public final class ScreenIntents {

    private ScreenIntents() {
    }

    public static Intent RequestMethod(Context context, AppScreen screen) {
        String activity = screen == AppScreen.LOGIN
                ? ".features.login.LoginSheetActivity" : ".features.main.tab.TabActivity";
        return new Intent().setClassName(context, "br.com.prisavex.selfcare" + activity);
    }
}
