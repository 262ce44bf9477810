package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * The map on which a page lets the user pick a place (the coordinates go back in the broadcast
 * "ACTION_COORDINATES_SELECTED"). The app carries no map library, so the screen closes without a
 * place and no broadcast is sent.
 */
public class MapsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
