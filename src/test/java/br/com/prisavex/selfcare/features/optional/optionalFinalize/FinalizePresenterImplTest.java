package br.com.prisavex.selfcare.features.optional.optionalFinalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import br.com.prisavex.paymentmethods.payment.RechargePaymentData;
import br.com.prisavex.selfcare.features.optional.OptionalArgs;
import br.com.prisavex.selfcare.features.optional.model.OfferDetail;
import br.com.prisavex.selfcare.features.optional.model.OptionalModel;
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.FixedSession;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Account;
import br.com.prisavex.selfcare.model.CpfToken;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.ConfigValues;
import br.com.prisavex.selfcare.remoteconfigsky.FeatureFlags;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import rx.Observable;

/** Finalizing an optional: a recharge pays the offer's price, any other flow goes straight to the success screen. */
@RunWith(RobolectricTestRunner.class)
public class FinalizePresenterImplTest {

    private final List<String> calls = new ArrayList<>();
    private RechargePaymentData payment;
    private Bundle success;

    @Test
    public void rechargeFlowStartsThePaymentOfTheOfferPrice() {
        FinalizePresenterImpl presenter = presenter();
        presenter.readIntent(intent(RechargeFlow.RECHARGE.getValue()));
        presenter.onConfirm();

        assertEquals(10.5f, payment.getRechargeValue(), 0.001f);
        assertEquals("TX-1", payment.getRechargeId());
        assertEquals("12345678909", payment.getCpf());
    }

    @Test
    public void aPriceWithThousandsStartsThePaymentOfThatPrice() {
        FinalizePresenterImpl presenter = presenter();
        presenter.readIntent(intent(RechargeFlow.RECHARGE.getValue(), "R$ 1.250,00"));
        presenter.onConfirm();

        assertEquals(1250f, payment.getRechargeValue(), 0.001f);
    }

    @Test
    public void otherFlowsGoToSuccessWithTheSameArguments() {
        FinalizePresenterImpl presenter = presenter();
        Intent intent = intent("postpaid");
        presenter.readIntent(intent);
        presenter.onConfirm();

        assertSame(intent.getBundleExtra(OptionalArgs.Companion.getOptionalArg()), success);
        assertEquals("[info Pacote R$ 10,50, click Combate Pacote]", calls.toString());
    }

    @Test
    public void withoutTheOptionalArgumentTheScreenStops() {
        assertThrows(NullPointerException.class, () -> presenter().readIntent(new Intent().putExtra("other", 1)));
    }

    private Intent intent(String flow) {
        return intent(flow, "R$ 10,50");
    }

    private Intent intent(String flow, String price) {
        OfferDetail offer = new OfferDetail();
        offer.setTitle("Pacote");
        offer.setPrice(price);
        offer.setTransactionId("TX-1");
        OptionalModel optional = new OptionalModel();
        optional.setTitle("Combate");
        optional.setFlow(flow);
        optional.setOptionals(Collections.singletonList(offer));
        Bundle extras = new Bundle();
        extras.putSerializable(OptionalArgs.Companion.getOptionalBundle(), optional);
        return new Intent().putExtra(OptionalArgs.Companion.getOptionalArg(), extras);
    }

    private FinalizePresenterImpl presenter() {
        Subscription signature = new Subscription();
        signature.setId("S100");
        UserSession user = new UserSession();
        user.setSelectedSignature(signature);
        Account customer = new Account();
        customer.setCpf("12345678909");
        user.setCustomer(customer);
        return new FinalizePresenterImpl(new RecordingView(), new FixedSession(user, false), new RemoteConfigManager(), NO_CONFIG);
    }

    /** Read only by loadOptional, which these tests leave out. */
    private static final RemoteConfigRepository NO_CONFIG = new RemoteConfigRepository() {
        @Override public FeatureFlags getFlags() { return null; }
        @Override public ConfigValues getConfigs() { return null; }
        @Override public void setConfig(RemoteConfig config) { }
        @Override public RemoteConfig getCachedConfig(String signature, boolean ignoreExpirationTime) { return null; }
        @Override public Observable<RemoteConfig> fetchRemoteConfig(Subscription subscription) { return Observable.empty(); }
        @Override public void cacheConfig(RemoteConfig remoteConfig, Subscription subscription) { }
        @Override public void clearCache() { }
    };

    private class RecordingView implements FinalizeView {
        @Override public void startCardPayment(String accessToken, String max, String min, boolean saved, boolean canSave, boolean multiple) { }
        @Override public void showOptionalInfo(boolean isOffer, boolean isEvent, String msg, String name, String type, String price, String flow, String period) { calls.add("info " + name + " " + price); }
        @Override public void showBackground(boolean hasOffer, String backgroundImage, String cover) { }
        @Override public void showSuccess(Bundle bundle) { success = bundle; }
        @Override public void trackOptionalView(OptionalModel optional, int position, String event) { }
        @Override public void trackFinalizeClick(boolean isRecharge, String productName, String subProductName) { calls.add("click " + productName + " " + subProductName); }
        @Override public void startPayment(RechargePaymentData paymentData) { payment = paymentData; }
    }
}
