package br.com.prisavex.selfcare.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.event.UnauthorizedEvent;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.ui.view.OverdueView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;

/**
 * The invoice details' breakdown: an expired session only raises UnauthorizedEvent, a 502 says the
 * invoice has no details, any other failure offers a retry; a list is shown as it comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardListPresenterImplTest {

    private final List<String> calls = new ArrayList<>();
    private final List<UnauthorizedEvent> unauthorized = new ArrayList<>();
    private Observable<?> answer;

    public class Listener {
        @Subscribe
        public void onUnauthorized(UnauthorizedEvent event) {
            unauthorized.add(event);
        }
    }

    private final Listener listener = new Listener();

    @Before
    public void register() {
        EventBus.getDefault().register(listener);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(listener);
    }

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, method, args) -> {
            if (method.getReturnType() == Observable.class) {
                return answer;
            }
            calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
            return null;
        });
    }

    private void load(Observable<?> result) throws InterruptedException {
        answer = result;
        CardListPresenterImpl presenter = new CardListPresenterImpl(proxy(OverdueView.class),
                proxy(SearchInteractor.class), proxy(AppPreferences.class), proxy(AccountInteractor.class));
        presenter.setFlag("INV-1", false);
        for (int i = 0; i < 100 && calls.size() < 2 && unauthorized.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    @Test
    public void anExpiredSessionOnlyRaisesTheUnauthorizedEvent() throws Exception {
        load(Observable.error(http(401)));
        assertEquals(1, unauthorized.size());
        assertEquals("[showLoading]", calls.toString());
    }

    @Test
    public void aBadGatewayMeansTheInvoiceHasNoDetails() throws Exception {
        load(Observable.error(http(502)));
        assertEquals("[showLoading, hideLoading, showRetry]", calls.toString());
    }

    @Test
    public void otherFailuresOfferARetry() throws Exception {
        load(Observable.error(new java.io.IOException("offline")));
        assertEquals("[showLoading, hideLoading, showLoadingMessage(Tentar novamente)]", calls.toString());
    }

    @Test
    public void aBreakdownIsShown() throws Exception {
        load(Observable.just(Collections.emptyList()));
        assertEquals("[showLoading, hideLoading, showOverdueList([])]", calls.toString());
    }
}
