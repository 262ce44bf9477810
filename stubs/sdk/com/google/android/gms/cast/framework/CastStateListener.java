// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: cast state changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
