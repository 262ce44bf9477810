package br.com.prisavex.core.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The location service. Its attachBaseContext first runs an integrity check whose class and method
 * names are hidden (an empty key table that the tree keeps undecoded): creating the service stops
 * there, before any location can be asked for or reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationServiceTest {

    @Test
    public void creatingTheServiceStopsAtItsHiddenIntegrityCheck() {
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Robolectric.buildService(LocationService.class).create());
    }

    @Test
    public void updatesAreAskedEveryMinuteAtMostEveryHalfMinuteWithBalancedPower() {
        LocationRequest request = LocationService.getLocationRequest();

        assertEquals(TimeUnit.SECONDS.toMillis(60), request.getInterval());
        assertEquals(TimeUnit.SECONDS.toMillis(30), request.getFastestInterval());
        assertEquals(TimeUnit.MINUTES.toMillis(2), request.getMaxWaitTime());
        assertEquals(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, request.getPriority());
        assertSame(request, new LocationService.RequestHolder(null).getRequest());
    }
}
