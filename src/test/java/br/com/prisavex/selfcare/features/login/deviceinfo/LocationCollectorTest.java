package br.com.prisavex.selfcare.features.login.deviceinfo;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.data.model2.DeviceInfo;
import br.com.prisavex.selfcare.features.login.deviceinfo.collectors.LocationCollector;
import rx.observers.TestSubscriber;

/** The device's location among the device info sent at sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LocationCollectorTest {

    @Test
    public void withoutTheLocationPermissionTheLocationIsSkipped() {
        Application app = ApplicationProvider.getApplicationContext();
        TestSubscriber<Object> subscriber = new TestSubscriber<>();

        new LocationCollector().collect(app, new DeviceInfo()).subscribe(subscriber);

        subscriber.assertCompleted();
        subscriber.assertNoErrors();
    }
}
