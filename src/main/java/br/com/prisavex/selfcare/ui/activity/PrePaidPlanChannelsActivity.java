/*
 * Shows the channel list of one prepaid plan, tinted with the plan's color and titled with its
 * name, both taken from intent extras. onCreate binds the views and sets up a translucent toolbar
 * that reacts to scrolling. It then hands the serialized plan extra to the injected presenter and
 * calls its reset. showChannels and showRechargePlan are the InvoiceDetailView callbacks: the
 * first fills the RecyclerView with one expandable group per map entry, and the second writes the
 * channel count. planColor and planTitle are shared between onCreate, the callbacks and the scroll
 * handler.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PrePaidPlanChannelsComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.InvoiceDetailModule;
import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.ui.adapter.PrePaidPlanChannelExpandableListAdapter;
import br.com.prisavex.selfcare.ui.component.OrientedDividerDecoration;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PrePaidPlanChannelsActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, InvoiceDetailView {

    @BindView(R.id.rv_channels)
    RecyclerView channelsList;
    @BindView(R.id.sv_smartcard_recharge)
    ScrollView svSmartcard;
    @BindView(R.id.tv_total_channels)
    TextView channelsCount;
    /**
     * A new instance replaces it on each showChannels call.
     */
    PrePaidPlanChannelExpandableListAdapter adapter;
    /**
     * Used during onCreate, so injection must have filled it before that point.
     */
    @Inject
    MessageView presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String planTitle;
    private String planColor;
    private TranslucidToolbarHelper toolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_plan_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // Created before the color is applied and before the scroll listener is registered, since
        // both setColor and onScrollChanged go through it.
        toolbarHelper = new TranslucidToolbarHelper(toolbar, this);
        toolbarHelper.init(false);

        if (getIntent().hasExtra("PREPAID_PLAN_COLOR")) {
            planColor = getIntent().getStringExtra("PREPAID_PLAN_COLOR");
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on text it cannot parse.
            toolbarHelper.setColor(Color.parseColor(planColor));
        }

        if (getIntent().hasExtra("PREPAID_PLAN_TITLE")) {
            planTitle = getIntent().getStringExtra("PREPAID_PLAN_TITLE");
            // The title comes from the R.string.channels pattern, with planTitle filling its
            // placeholder.
            getSupportActionBar().setTitle(String.format(getString(R.string.channels), planTitle));
        }

        if (getIntent().hasExtra("PREPAID_RECHARD_PLAN_ARG")) {
            // The plan travels as a Serializable extra and is handed to the presenter as received;
            // without the extra this call is skipped.
            presenter.showMessage(getIntent().getSerializableExtra("PREPAID_RECHARD_PLAN_ARG"));
        }

        // Registered on the scroll view's tree observer so every change of scroll position reaches
        // onScrollChanged.
        svSmartcard.getViewTreeObserver().addOnScrollChangedListener(this);
        presenter.reset();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        PrePaidPlanChannelsComponentImpl.builder()
                .appComponent(appComponent)
                .viewModule(new InvoiceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showChannels(List<String> channelsGroups, HashMap<String, List<RankedChannel>> mapChannels) {

        // setDrawLastDivider(true) adds a divider after the final row as well.
        final OrientedDividerDecoration decoration = new OrientedDividerDecoration(this,
                LinearLayoutManager.VERTICAL, R.drawable.line_vertical_divider);
        decoration.setDrawLastDivider(true);

        // Relies on planColor having been read from the PREPAID_PLAN_COLOR extra in onCreate.
        adapter = new PrePaidPlanChannelExpandableListAdapter(
                this,
                Color.parseColor(planColor),
                buildChannelGroups(mapChannels),
                false);
        channelsList.setAdapter(adapter);
        channelsList.addItemDecoration(decoration);
        channelsList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showRechargePlan(RechargePlan plan) {
        // The count is turned into text and substituted into the channels_quantity pattern; for
        // example, 42 enters the pattern as "42".
        channelsCount.setText(getResources().getString(R.string.channels_quantity, String.valueOf(plan.getRechargeChannelsCount())));
    }

    @Override
    public void onScrollChanged() {
        // planTitle stays null when the title extra was absent.
        toolbarHelper.updateOnScroll(svSmartcard, planTitle);
    }


    @NonNull
    private List<PrePaidPlanChannelExpandableListAdapter.ChannelGroup> buildChannelGroups(@NonNull HashMap<String, List<RankedChannel>> mapChannels) {
        List<PrePaidPlanChannelExpandableListAdapter.ChannelGroup> channels = new ArrayList<>();

        for (Map.Entry<String, List<RankedChannel>> channelEntry : mapChannels.entrySet()) {
            // Looks up the same list the entry already holds as its value.
            List<RankedChannel> childChannels = mapChannels.get(channelEntry.getKey());
            channels.add(new PrePaidPlanChannelExpandableListAdapter.ChannelGroup(channelEntry.getKey(), childChannels));
        }
        return channels;
    }

}
