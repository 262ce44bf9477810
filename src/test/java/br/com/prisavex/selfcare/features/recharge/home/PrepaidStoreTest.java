package br.com.prisavex.selfcare.features.recharge.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.ui.activity.PrePaidRechargePeriodActivity;

/** The prepaid store of account C200 (a plan opens its periods), and a prepaid plan's channels seen from its recharge period screen. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidStoreTest extends WithStubServer {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void theStoreShowsThePlansAndOptionals() throws Exception {
        SignedIn.signIn(app, "98765432100", "654321", false);

        Activity store = SignedIn.open(new Intent(app, PrePaidRechargeStoreActivity.class));
        List<String> shown = SignedIn.texts(store.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Recarga básica", "A partir de R$", "24,90", "Opcionais")));

        ((ViewPager) store.findViewById(R.id.view_pager)).getChildAt(0).performClick();
        SignedIn.idle();
        Activity plan = SignedIn.open(shadowOf(store).getNextStartedActivity());
        assertTrue(SignedIn.texts(plan.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("7 dias", "R$ 24,90", "30 dias", "R$ 79,90")));
    }

    @Test
    public void thePlansChannelsOpenFromThePeriodScreen() throws Exception {
        RechargePlan plan = new RechargePlan();
        plan.setSubtitle("Pacote básico");
        plan.setColor("#E91E63");
        plan.setRechargeChannelsCount(1);
        plan.setPrepaidPeriods(Collections.singletonList(new RechargePeriod()));
        RankedChannel news = new RankedChannel();
        news.setCategoryName("News");
        news.setTitle("News 24");
        news.setChannelNumber("501");
        plan.setPlanChannels(Collections.singletonList(news));
        Activity period = SignedIn.open(new Intent(app, PrePaidRechargePeriodActivity.class).putExtra("PREPAID_RECHARD_PLAN_ARG", plan));

        Activity channels = SignedIn.next(period, R.id.ll_see_more_channels);
        RecyclerView list = channels.findViewById(R.id.rv_channels);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        List<String> shown = SignedIn.texts(channels.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Canais do Pacote básico", "1 canal", "News 24")));
        assertTrue(SignedIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Canal 501"));
    }
}
