package br.com.prisavex.selfcare.features.upgrade.packageFinalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.data.model.PackageSelection;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.presenter.impl.PackageFinalizePresenterImpl;
import br.com.prisavex.selfcare.features.upgrade.packageFinalize.repository.UpgradeRepository;
import br.com.prisavex.selfcare.interactor.FixedSession;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.ChannelChanges;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The finalize job: the presenter confirms the signature, compares the packages (lost channels go
 * to the view) and signs the upgrade with both packages. (Move to src/test/java once
 * features/upgrade/packageFinalize is listed.)
 */
@RunWith(RobolectricTestRunner.class)
public class PackageFinalizePresenterTest {

    private final List<String> calls = new ArrayList<>();
    private ChannelChanges changes;
    private PackageSelection sent;
    private PackageFinalizePresenterImpl presenter;

    @Before
    public void setUp() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        Address billing = new Address();
        billing.setLinePublic("Rua A, 1");
        Subscription signature = new Subscription();
        signature.setId("SIG-1");
        signature.setBilling(billing);
        UserSession user = new UserSession();
        user.setSelectedSignature(signature);
        user.setAccessToken("token");

        UpgradeRepository repository = new UpgradeRepository() {
            @Override
            public Observable<ChannelChanges> fetchComparePackage(double packageId, String signatureId, String accessToken) {
                calls.add("compare " + signatureId + " " + accessToken);
                return Observable.just(changes);
            }

            @Override
            public Observable<PackageOffer> signUpgrade(String signatureId, PackageSelection selection) {
                sent = selection;
                PackageOffer result = new PackageOffer();
                result.setOrderId("ORDER-9");
                return Observable.just(result);
            }
        };
        presenter = new PackageFinalizePresenterImpl(new RecordingView(), repository, new FixedSession(user, true));
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void confirmShowsTheSelectedSignatureAndItsLine() {
        presenter.confirm();
        assertEquals("[loading, confirmation SIG-1 Rua A, 1, loaded]", calls.toString());
    }

    @Test
    public void lostChannelsGoToTheViewAndNoLossSaysSo() {
        changes = new Gson().fromJson("{\"channelsLost\":{\"quantity\":\"1\",\"channels\":[{\"title\":\"News\"}]}}", ChannelChanges.class);
        presenter.submitUpgrade(offer(12.0, "Top"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), calls.contains("changes 1"));

        calls.clear();
        changes = new Gson().fromJson("{\"channelsLost\":{\"quantity\":\"0\",\"channels\":[]}}", ChannelChanges.class);
        presenter.submitUpgrade(offer(12.0, "Top"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), calls.contains("no loss"));
    }

    @Test
    public void signingSendsBothPackagesAndReturnsTheOrder() {
        presenter.scheduleUpgrade(offer(12.0, "Top"), offer(3.0, "Basic"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sent);
        String json = new Gson().toJson(sent);
        assertTrue(json, json.contains("\"packageId\":\"12.0\"") && json.contains("\"currentPackageName\":\"Basic\""));
        assertTrue(calls.toString(), calls.contains("result ORDER-9"));
    }

    private static PackageOffer offer(double id, String title) {
        PackageOffer offer = new PackageOffer();
        offer.setId(id);
        offer.setTitle(title);
        offer.setPrice("10,00");
        return offer;
    }

    private class RecordingView implements PackageFinalizeView {
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void hideLoading() { calls.add("loaded"); }
        @Override public void showConfirmation(String signatureId, String linePublic) { calls.add("confirmation " + signatureId + " " + linePublic); }
        @Override public void showNotMarketable() { calls.add("not marketable"); }
        @Override public void showSubmitLoading() { }
        @Override public void hideSubmitLoading() { }
        @Override public void showChannelChanges(ChannelChanges c) { calls.add("changes " + c.getChannelsLost().getChannels().size()); }
        @Override public void showNoChannelsLost() { calls.add("no loss"); }
        @Override public void showError(Throwable throwable) { calls.add("error " + throwable); }
        @Override public void showUpgradeResult(PackageOffer result) { calls.add("result " + result.getOrderId()); }
    }
}
