/*
 * Shows the channel list of an upgrade package in a scrolling screen whose toolbar color and title
 * come from intent extras. onCreate binds the views, styles the toolbar, passes the "UPGRADE_ARG"
 * extra to the injected presenter and then calls presenter.clear(). The presenter answers through
 * the GroupedListView callbacks: showGroups fills the RecyclerView, showItem sets the channel
 * total, and the progress and empty-state methods toggle the ScrollView. Each scroll change of the
 * ScrollView is passed to TranslucidToolbarHelper together with the title. hideProgress opens
 * ServiceErrorActivity for a result, and onActivityResult either calls presenter.clear() again or
 * leaves the screen.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.UpgradeChannelsActivityInjector;
import br.com.prisavex.selfcare.di.module.payperview.ProgramModule;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.RankedChannel;
import br.com.prisavex.selfcare.presentation.SimpleDataView;
import br.com.prisavex.selfcare.ui.adapter.PrePaidPlanChannelExpandableListAdapter;
import br.com.prisavex.selfcare.ui.component.OrientedDividerDecoration;
import br.com.prisavex.selfcare.ui.view.GroupedListView;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UpgradeChannelsActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, GroupedListView {

    @Inject
    SimpleDataView presenter;

    @BindView(R.id.tv_total_channels)
    TextView channelsCount;

    @BindView(R.id.rv_channels)
    RecyclerView channelsList;

    @BindView(R.id.sv_upgrade_channels)
    ScrollView scrollView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    PrePaidPlanChannelExpandableListAdapter adapter;

    /**
     * Raw color string from "UPGRADE_COLOR". It stays null when that extra is absent, and
     * showGroups then falls back to white_80.
     */
    private String upgradeColor;
    /**
     * Stays null when "UPGRADE_TITLE" is absent. It is passed as-is to toolbarHelper.onScroll on
     * every scroll change.
     */
    private String upgradeTitle;
    /**
     * Tags the ServiceErrorActivity launch in hideProgress. onActivityResult compares against this
     * same field, so both sides stay in step.
     */
    private int requestCode = 222;

    private TranslucidToolbarHelper toolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_channels);
        // Runs after setContentView so that the @BindView fields can find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        toolbarHelper = new TranslucidToolbarHelper(toolbar, this);
        toolbarHelper.setTranslucent(false);

        if (getIntent().hasExtra("UPGRADE_COLOR")) {
            upgradeColor = getIntent().getStringExtra("UPGRADE_COLOR");
            // Expects a string Color.parseColor accepts, such as "#RRGGBB". Any other string
            // throws IllegalArgumentException during onCreate.
            toolbarHelper.setColor(Color.parseColor(upgradeColor));
            toolbar.setBackgroundColor(Color.parseColor(upgradeColor));
        } else {
            toolbarHelper.setColor(ContextCompat.getColor(this, R.color.white_40));
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white_40));
        }

        if (getIntent().hasExtra("UPGRADE_TITLE")) {
            upgradeTitle = getIntent().getStringExtra("UPGRADE_TITLE");
            // R.string.channels is used as a format pattern, and the package title is its single
            // argument.
            getSupportActionBar().setTitle(String.format(getString(R.string.channels), upgradeTitle));
        }

        if (getIntent().hasExtra("UPGRADE_ARG")) {
            // The extra is passed on as a plain Serializable without a cast, so the presenter
            // decides how to read it.
            presenter.setData(getIntent().getSerializableExtra("UPGRADE_ARG"));
        }
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        // Runs last, after setData and after the scroll listener is registered. onActivityResult
        // repeats this same call when the user asks to try again.
        presenter.clear();
    }

    @Override
    protected void inject(AppComponent component) {
        UpgradeChannelsActivityInjector.builder()
                .setComponent(component)
                .setModule(new ProgramModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home (up) button is handled here, and it acts as back. Every other item goes to
        // the base class.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void showGroups(List<String> keys, HashMap<String, List<RankedChannel>> groups) {
        // A new adapter is built on each call. setDrawLastDivider(true) also draws a divider below
        // the final row.
        OrientedDividerDecoration divider = new OrientedDividerDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.line_vertical_divider);
        divider.setDrawLastDivider(true);
        // The package color is used when present. Otherwise white_80 is used, which differs from
        // the white_40 fallback applied to the toolbar.
        if (upgradeColor != null && !StringUtils.isEmpty(upgradeColor)) {
            adapter = new PrePaidPlanChannelExpandableListAdapter(this,
                    Color.parseColor(upgradeColor), buildGroups(groups), false);
        } else {
            adapter = new PrePaidPlanChannelExpandableListAdapter(this,
                    ContextCompat.getColor(this, R.color.white_80), buildGroups(groups), false);
        }
        channelsList.setAdapter(adapter);
        channelsList.addItemDecoration(divider);
        channelsList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showItem(PackageOffer packageOffer) {
        // The total is the HD count plus the SD count, turned into a string. For example, 40 HD
        // plus 60 SD gives "100" in channels_quantity.
        channelsCount.setText(getResources().getString(R.string.channels_quantity,
                String.valueOf(packageOffer.getHDChannelsCount() + packageOffer.getSDChannelsCount())));
    }

    @Override
    public void onScrollChanged() {
        toolbarHelper.onScroll(scrollView, upgradeTitle);
    }

    @Override
    public void showEmptyState() {
        // super.hideProgress() reaches BaseActivity's version directly, so it skips this class's
        // override that opens the error screen.
        scrollView.setVisibility(View.VISIBLE);
        super.hideProgress();
    }

    @Override
    public void showProgress() {
        // The content stays hidden while the base class shows its progress indicator.
        // showEmptyState makes it visible again.
        scrollView.setVisibility(View.GONE);
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        // This override hides nothing. It opens ServiceErrorActivity, and the answer comes back
        // through onActivityResult under requestCode.
        Intent intent = new Intent(this, ServiceErrorActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @NonNull
    private List<PrePaidPlanChannelExpandableListAdapter.ChannelGroup> buildGroups(@NonNull HashMap<String, List<RankedChannel>> channelsPerGroup) {
        List<PrePaidPlanChannelExpandableListAdapter.ChannelGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<RankedChannel>> entry : channelsPerGroup.entrySet()) {
            // Looks up the same list that entry.getValue() holds.
            List<RankedChannel> channels = channelsPerGroup.get(entry.getKey());
            groups.add(new PrePaidPlanChannelExpandableListAdapter.ChannelGroup(entry.getKey(), channels));
        }
        return groups;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request is handled, and any other result leaves the screen as it
        // is. When TRY_AGAIN is true the presenter is called again. When it is false or missing,
        // or data is null, the screen closes.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("TRY_AGAIN", false)) {
                    presenter.clear();
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        }
    }
}
