package org.fenberex.dialmyapp.api;

import android.net.Uri;

/** Set by the host app to open the links that a profile page follows. */
public interface ILinkHandler {
    void handleLink(Uri uri);
}
