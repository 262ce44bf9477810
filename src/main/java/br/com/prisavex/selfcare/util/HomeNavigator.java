package br.com.prisavex.selfcare.util;

import android.app.Activity;
import android.content.Intent;

import br.com.prisavex.selfcare.App;

/**
 * Leaves a flow for the home screen: the existing home is brought back and the screens above it
 * are closed.
 */
public final class HomeNavigator {

    private HomeNavigator() {
    }

    public static void navigateToHome(Activity activity) {
        Intent intent = App.createHomeIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
