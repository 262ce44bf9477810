package br.com.prisavex.selfcare.deprecated.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.holder.TextHolder;
import br.com.prisavex.selfcare.deprecated.presenter.impl.RemoteControlPresenter;
import br.com.prisavex.selfcare.deprecated.view.ResultView;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote control keeps the address of the decoder it found, and forgets it on error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteControlPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Object> savedIps = new ArrayList<>();
    private final Bus bus = new Bus(ThreadEnforcer.ANY);

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            if (method.getName().equals("saveCurrentDecoderIp")) {
                savedIps.add(args[0]);
            }
            return null;
        });
    }

    private RemoteControlPresenter presenter() {
        return new RemoteControlPresenter(recorder(ResultView.class), bus,
                recorder(RemoteInteractor.class), recorder(AppPreferences.class));
    }

    @Test
    public void aFoundDecoderPostedOnTheBusIsStoredOnce() {
        RemoteControlPresenter presenter = presenter();
        presenter.onStart();
        presenter.onStart();
        TextHolder found = new TextHolder();
        found.setText("192.168.0.10");

        bus.post(found);

        assertEquals(1, savedIps.size());
        assertEquals("192.168.0.10", savedIps.get(0));
        assertEquals(1, calls.stream().filter("showError"::equals).count());
    }

    @Test
    public void noAddressShowsTheContentAndAfterStopNothingIsHeard() {
        RemoteControlPresenter presenter = presenter();
        presenter.onStart();
        bus.post(new TextHolder());
        presenter.onStop();
        TextHolder late = new TextHolder();
        late.setText("10.0.0.2");
        bus.post(late);

        assertEquals(0, savedIps.size());
        assertEquals(1, calls.stream().filter("showContent"::equals).count());
    }

    @Test
    public void anErrorClearsTheStoredAddress() {
        presenter().showError();

        assertEquals(1, savedIps.size());
        assertNull(savedIps.get(0));
    }
}
