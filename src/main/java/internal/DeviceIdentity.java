package internal;

import android.content.Context;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/** The id of this device for the SDK's server: the SDK's own device id. */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String getDeviceId(Context context) {
        BaseApplication application = InjectingRef.getApplicationInstance(context);
        return application != null ? application.getDmaDeviceId() : "";
    }
}
