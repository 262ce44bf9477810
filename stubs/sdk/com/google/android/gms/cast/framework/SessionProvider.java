// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
