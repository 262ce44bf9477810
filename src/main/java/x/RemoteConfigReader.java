package x;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The remote configuration as the toolbox sign-in reads it: flags by key, from Firebase Remote Config. */
public class RemoteConfigReader {
    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
