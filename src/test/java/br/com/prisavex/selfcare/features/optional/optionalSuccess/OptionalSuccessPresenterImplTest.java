package br.com.prisavex.selfcare.features.optional.optionalSuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.optional.OptionalArgs;
import br.com.prisavex.selfcare.features.optional.OptionalMapper;
import br.com.prisavex.selfcare.features.optional.OptionalRepositoryImpl;
import br.com.prisavex.selfcare.features.optional.model.OfferDetail;
import br.com.prisavex.selfcare.features.optional.model.OptionalModel;
import br.com.prisavex.selfcare.interactor.FixedSession;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubs.server.StubServer;

/** The success screen buys the chosen package on the server and shows the order; a failed purchase reports its HTTP code. */
@RunWith(RobolectricTestRunner.class)
public class OptionalSuccessPresenterImplTest {

    private final List<String> calls = new ArrayList<>();
    private StubServer server;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "api/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
    }

    @Test
    public void buyingThePackageShowsItsOrder() {
        presenter("S100").handleIntent(intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(calls.toString(), calls.get(0).equals("title Combate") && calls.get(1).equals("loading"));
        String result = calls.get(3);
        assertTrue(calls.toString(), result.startsWith("result false Mensal ") && result.length() > "result false Mensal ".length());
        assertEquals("success", calls.get(4));
    }

    @Test
    public void aRefusedPurchaseReportsTheHttpCode() {
        presenter("S999").handleIntent(intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(calls.toString(), calls.contains("api error 404 Combate Mensal"));
        assertTrue(calls.toString(), calls.get(calls.size() - 1).startsWith("error "));
    }

    private Intent intent() {
        OfferDetail offer = new OfferDetail();
        offer.setId("OPT-COMBAT-M");
        offer.setTitle("Mensal");
        OptionalModel optional = new OptionalModel();
        optional.setId("OPT-COMBAT");
        optional.setTitle("Combate");
        optional.setOptionals(Collections.singletonList(offer));
        Bundle extras = new Bundle();
        extras.putSerializable(OptionalArgs.Companion.getOptionalBundle(), optional);
        return new Intent().putExtra(OptionalArgs.Companion.getOptionalSuccessArg(), extras);
    }

    private OptionalSuccessPresenterImpl presenter(String signatureId) {
        Subscription signature = new Subscription();
        signature.setId(signatureId);
        UserSession user = new UserSession();
        user.setSelectedSignature(signature);
        OptionalRepositoryImpl repository = new OptionalRepositoryImpl(retrofit.create(Api.class),
                retrofit.create(ApiMicroServices.class), new OptionalMapper(), new FixedSession(user, false));
        return new OptionalSuccessPresenterImpl(new RecordingView(), repository, new FixedSession(user, false), NO_RATING);
    }

    private static final SessionStore NO_RATING = new SessionStore() {
        @Override public void saveToken(String authToken) { }
        @Override public void clearToken() { }
        @Override public String getToken() { return null; }
        @Override public boolean hasToken() { return false; }
    };

    private class RecordingView implements OptionalSuccessView {
        @Override public void showOptional(OptionalModel optional, int codeSelected, boolean isEvent) { }
        @Override public void showTitle(String title) { calls.add("title " + title); }
        @Override public void showHashedRating(String title, String buttonTitle, String hash) { }
        @Override public void showError(Throwable error) { calls.add("error " + error); }
        @Override public void showResult(boolean isSubscription, String selected, String orderId) { calls.add("result " + isSubscription + " " + selected + " " + orderId); }
        @Override public void showDetails(boolean multiple, String title, String selected, String orderId, boolean isEvent) { }
        @Override public void showSuccess() { calls.add("success"); }
        @Override public void showMessage(String email) { calls.add("message " + email); }
        @Override public void showApiError(String httpCode, String optionalTitle, String channelTitle) { calls.add("api error " + httpCode + " " + optionalTitle + " " + channelTitle); }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void hideLoading() { calls.add("loaded"); }
    }
}
