package br.com.prisavex.selfcare.features.technicalVisits.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.remoteconfigsky.ConfigValues;
import br.com.prisavex.selfcare.remoteconfigsky.FeatureFlags;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.util.SupportTypes;

/**
 * A visits tab: the presenter shows the empty state or the orders, and an order's action opens the
 * reopen/reschedule flow only when the remote "my_visits_actions" list names it.
 * (Move to src/test/java once technicalVisits/tab is listed.)
 */
@RunWith(RobolectricTestRunner.class)
public class TabPresenterTest {

    private static class Screen implements TabScreen {
        boolean emptyShown;
        ArrayList<ServiceOrder> shownOrders;
        SupportTypes.VisitAction openedFlow;
        ServiceOrder.OrderAction inDebitAction;

        @Override public void showOrders(ArrayList<ServiceOrder> orders, boolean inProgress, String action, boolean shouldShowRating) {
            shownOrders = orders;
        }
        @Override public void showEmptyState(boolean inProgress) { emptyShown = true; }
        @Override public void openTechnicalSolutions(ServiceOrder order, SupportTypes.VisitAction visitAction) { openedFlow = visitAction; }
        @Override public void showChatDialog(ServiceOrder order) { }
        @Override public void trackEvent(int labelId) { }
        @Override public void showInDebitDialog(ServiceOrder.OrderAction action) { inDebitAction = action; }
    }

    private static RemoteConfigManager actions(String list) {
        return new RemoteConfigManager() {
            @Override public String getString(String key) {
                return "my_visits_actions".equals(key) ? list : "";
            }
        };
    }

    private static final RemoteConfigRepository REPOSITORY = new RemoteConfigRepository() {
        @Override public FeatureFlags getFlags() { return new FeatureFlags(); }
        @Override public ConfigValues getConfigs() { return new ConfigValues(); }
        @Override public void setConfig(RemoteConfig config) { }
        @Override public RemoteConfig getCachedConfig(String signature, boolean ignoreExpirationTime) { return null; }
        @Override public rx.Observable<RemoteConfig> fetchRemoteConfig(Subscription subscription) { return rx.Observable.empty(); }
        @Override public void cacheConfig(RemoteConfig remoteConfig, Subscription subscription) { }
        @Override public void clearCache() { }
    };

    private static ServiceOrder order(String action) {
        ServiceOrder order = new ServiceOrder();
        order.setId("42");
        order.setAction(action);
        return order;
    }

    @Test
    public void emptyOrderListShowsTheEmptyStateAndOrdersGoToTheList() {
        Screen screen = new Screen();
        TabPresenter presenter = new TabPresenter(screen, actions(""), REPOSITORY);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_ORDERS", new ArrayList<ServiceOrder>());
        presenter.loadArguments(bundle);
        presenter.loadOrders();
        assertTrue(screen.emptyShown);

        Screen other = new Screen();
        ArrayList<ServiceOrder> orders = new ArrayList<>();
        orders.add(order("reopen"));
        bundle.putSerializable("PARAM_ORDERS", orders);
        TabPresenter second = new TabPresenter(other, actions(""), REPOSITORY);
        second.loadArguments(bundle);
        second.loadOrders();
        assertFalse(other.emptyShown);
        assertEquals(1, other.shownOrders.size());
    }

    @Test
    public void listedActionOpensItsFlowAndUnlistedDoesNothing() {
        Screen screen = new Screen();
        new TabPresenter(screen, actions("reopen;reschedule"), REPOSITORY).onActionClick(order("REOPEN"));
        assertEquals(SupportTypes.VisitAction.REOPEN, screen.openedFlow);

        Screen unlisted = new Screen();
        new TabPresenter(unlisted, actions("reschedule"), REPOSITORY).onActionClick(order("reopen"));
        assertNull(unlisted.openedFlow);

        Screen inDebit = new Screen();
        new TabPresenter(inDebit, actions("scob_reopen"), REPOSITORY).onActionClick(order("scob_reopen"));
        assertEquals(ServiceOrder.OrderAction.SCOB_REOPEN, inDebit.inDebitAction);
        assertNull(inDebit.openedFlow);
    }
}
