package br.com.prisavex.core.business.temp;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.models.app.model.SchedulePlanningResponse;
import br.com.prisavex.selfcare.data.model.ScheduledService;

import com.google.gson.Gson;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import x.SignInSession;
import x.Authenticator;

/**
 * The work-order mapper. Every date it formats or parses goes through a converter whose class name
 * is hidden (x.LoginClassCache): each mapping that meets a date stops there, by design.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkOrderMapperTest {

    /** No one signed in. */
    private static final Authenticator NO_SESSION = new Authenticator() {
        @Override public void updateAccessToken(String ticket) { }
        @Override public void startChangeSignature(FragmentActivity activity) { }
        @Override public void setSession(SignInSession session) { }
        @Override public SignInSession getSession() { return null; }
        @Override public boolean hasSession() { return false; }
        @Override public void login(Context context, Function1<? super SignInSession, Unit> callback) { }
        @Override public void logout() { }
    };

    private final WorkOrderMapper mapper = new WorkOrderMapper(NO_SESSION);

    @Test
    public void aPlanningWithoutScheduleGivesNoDatesAndNoServicesGiveNoOrders() {
        SchedulePlanningResponse empty = new Gson().fromJson("{}", SchedulePlanningResponse.class);

        assertTrue(mapper.RequestMethod(empty).isEmpty());
        assertTrue(mapper.ComponentDiscovery$1(Collections.<ScheduledService>emptyList()).isEmpty());
    }

    @Test
    public void aScheduledDayStopsAtTheHiddenDateConverter() {
        SchedulePlanningResponse planning = new Gson().fromJson(
                "{\"scheduleList\":{\"schedule\":[{\"scheduleDate\":\"2026-12-20\"}]}}", SchedulePlanningResponse.class);

        IllegalStateException stop = assertThrows(IllegalStateException.class, () -> mapper.RequestMethod(planning));
        assertTrue(stop.getMessage(), stop.getMessage().contains("hidden"));
    }
}
