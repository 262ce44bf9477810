// Stand-in for Google Cast (play-services-cast), which the registry does not serve: a cast device.
package com.google.android.gms.cast;

public class CastDevice {
    public String getFriendlyName() {
        return null;
    }
}
