/*
 * Builds the app's AppPreferences as a SharedPreferencesStore.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;

public class LocalDataModule {

    /**
     * Each call constructs a new store from the application context. Sharing one instance is left
     * to the caller.
     */
    public AppPreferences provideLocalRepository(Application application) {
        return new SharedPreferencesStore(application.getApplicationContext());
    }
}
