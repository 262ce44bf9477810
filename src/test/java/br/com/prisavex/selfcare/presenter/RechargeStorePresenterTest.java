package br.com.prisavex.selfcare.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.FastRecharge;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.ui.view.ContractView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * After a recharge the status screen goes on to the store: the recharge is kept as the fast
 * recharge only when the plan names a CPF, a title and a period; the store opens either way.
 */
public class RechargeStorePresenterTest {

    private final List<FastRecharge> saved = new ArrayList<>();
    private final List<Object> opened = new ArrayList<>();

    private RechargeStorePresenter presenter(SubscriptionInfo subscription, ContractSignature signature) {
        ContractView view = (ContractView) Proxy.newProxyInstance(ContractView.class.getClassLoader(),
                new Class[]{ContractView.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getPrepaidPeriodArgs": return subscription;
                        case "getSignature": return signature;
                        case "openScreenAndFinish": opened.add(args[0]); return null;
                        default: return null;
                    }
                });
        AppPreferences store = (AppPreferences) Proxy.newProxyInstance(AppPreferences.class.getClassLoader(),
                new Class[]{AppPreferences.class}, (p, method, args) -> {
                    if (method.getName().equals("saveFastRecharge")) {
                        saved.add((FastRecharge) args[0]);
                    }
                    return null;
                });
        SessionStore session = (SessionStore) Proxy.newProxyInstance(SessionStore.class.getClassLoader(),
                new Class[]{SessionStore.class}, (p, method, args) -> null);
        return new RechargeStorePresenter(view, store, session, null);
    }

    private static SubscriptionInfo subscription(String cpf, List<RechargePeriod> periods) {
        RechargePlan plan = new RechargePlan();
        plan.setTitle("Pré-Pago Livre");
        plan.setPrepaidPeriods(periods);
        SubscriptionInfo info = new SubscriptionInfo();
        info.setCpf(cpf);
        info.setPrePaidPlan(plan);
        return info;
    }

    @Test
    public void aCompletePlanIsKeptAsTheFastRecharge() {
        RechargePeriod month = new RechargePeriod();
        ContractSignature signature = new ContractSignature("Rua A, 1", "S200", "Pré-Pago");
        presenter(subscription("98765432100", Collections.singletonList(month)), signature).setVisible(true);

        assertEquals(1, saved.size());
        assertEquals("98765432100", saved.get(0).getCode());
        assertEquals("Pré-Pago Livre", saved.get(0).getName());
        assertTrue(saved.get(0).getDecoder() == month);
        assertEquals(Collections.singletonList(PrePaidRechargeStoreActivity.class), opened);
    }

    @Test
    public void aPlanWithoutPeriodsOnlyOpensTheStore() {
        ContractSignature signature = new ContractSignature("Rua A, 1", "S200", "Pré-Pago");
        presenter(subscription("98765432100", Collections.emptyList()), signature).setVisible(false);

        assertTrue(saved.isEmpty());
        assertEquals(Collections.singletonList(PrePaidRechargeStoreActivity.class), opened);
    }
}
