package br.com.prisavex.selfcare.features.skyPlay.channels.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.SortType;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Account;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.model.UserSession;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

/** A channel's sheet: who may watch it, and the pages of its programmes asked for after the channel loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelSheetPresenterTest {

    private final List<String> viewCalls = Collections.synchronizedList(new ArrayList<>());
    private final List<Object[]> pageRequests = Collections.synchronizedList(new ArrayList<>());

    private ChannelSheetPresenterImpl presenter(boolean trial, boolean eligible) {
        Channel loaded = new Channel();
        loaded.setNumber(501);
        loaded.setEligible(eligible);
        ChannelSheetView view = (ChannelSheetView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ChannelSheetView.class}, (p, m, a) -> { viewCalls.add(m.getName()); return null; });
        ChannelInteractor channels = (ChannelInteractor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ChannelInteractor.class}, (p, m, a) -> {
                    if (m.getName().equals("getProgramsByChannel")) return Observable.just(loaded);
                    if (m.getName().equals("loadSheetPage")) { pageRequests.add(a); return Observable.just(new SearchResults()); }
                    return null;
                });
        UserSession session = new UserSession();
        Account customer = new Account();
        customer.setId("C100");
        session.setCustomer(customer);
        SessionSettings settings = (SessionSettings) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SessionSettings.class}, (p, m, a) -> {
                    if (m.getName().equals("isTrialActive")) return trial;
                    if (m.getName().equals("getCurrentProfile")) return session;
                    return null;
                });
        ChannelSheetPresenterImpl presenter = new ChannelSheetPresenterImpl(view, channels, settings);
        Channel restored = new Channel();
        restored.setNumber(501);
        presenter.restoreState(restored);
        return presenter;
    }

    private void startAndWait(ChannelSheetPresenterImpl presenter) throws InterruptedException {
        presenter.start();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !viewCalls.contains("showMoreChannels")) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void withoutTrialTheSheetAsksForSignInAndLoadsTheFirstPageWithoutAnAccount() throws Exception {
        startAndWait(presenter(false, true));

        assertTrue(viewCalls.contains("showLoginRequired"));
        assertFalse(viewCalls.contains("showPlayableContent"));
        assertTrue(viewCalls.contains("showSections"));
        assertTrue(viewCalls.indexOf("showProgress") < viewCalls.indexOf("hideProgress"));
        assertEquals(1, pageRequests.size());
        Object[] request = pageRequests.get(0);
        assertEquals("501", request[0]);
        assertEquals(SortType.MOST_VIEWED, request[1]);
        assertNull(request[2]);
        assertEquals(0, request[3]);
    }

    @Test
    public void aTrialOnAChannelOutsideThePackageAsksForAnUpgradeAndOffersTheBanner() throws Exception {
        ChannelSheetPresenterImpl presenter = presenter(true, false);
        startAndWait(presenter);

        assertTrue(viewCalls.contains("showUpgradeRequired"));
        assertEquals("C100", pageRequests.get(0)[2]);
        presenter.onUpgradeClicked();
        assertTrue(viewCalls.contains("showUpgradeBanner"));
    }

    @Test
    public void aTrialOnAChannelOfThePackagePlaysAndHidesTheBanner() throws Exception {
        ChannelSheetPresenterImpl presenter = presenter(true, true);
        startAndWait(presenter);

        assertTrue(viewCalls.contains("showPlayableContent"));
        presenter.onUpgradeClicked();
        assertTrue(viewCalls.contains("hideUpgradeBanner"));
        assertFalse(viewCalls.contains("showUpgradeBanner"));
    }
}
