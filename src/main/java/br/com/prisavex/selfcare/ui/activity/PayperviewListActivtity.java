/*
 * Shows a two-column grid of programs and reports which of them the user has seen or tapped.
 * onCreate passes the serialized list extra to the injected presenter, which drives the screen
 * through the PayperviewListView callbacks. showItemList configures the grid, and showListItems
 * installs the portrait adapter and tracks the first visible items; each later scroll stop tracks
 * the newly visible ones. A tap sends a click event and hands the program to presenter.addItem.
 * showListItem opens the detail screen with request code 12, and a purchase flag returned from it
 * is passed on as this activity's own result.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.MarginItemDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PayperviewListComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.ItemListModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.presentation.ItemListView;
import br.com.prisavex.selfcare.ui.adapter.PayperviewListLandscapeAdapter;
import br.com.prisavex.selfcare.ui.adapter.PayperviewListPortraitAdapter;
import br.com.prisavex.selfcare.ui.adapter.PayperviewOptionalSoccerEventAdapter;
import br.com.prisavex.selfcare.ui.view.PayperviewListView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayperviewListActivtity extends BaseActivity implements AdapterView.OnItemClickListener, PayperviewListView {

    /**
     * Key read from the detail screen's returned data and written into this activity's own result,
     * so both sides must use the same name.
     */
    private static final String PAYPERVIEW_BOUGHT_ARG = "PAYPERVIEW_BOUGHT_ARG";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_ppv)
    RecyclerView rvPayperview;
    @BindView(R.id.tv_portrait_subtitle)
    TextView tvSubTitle;

    @BindString(R.string.payperview_activity_list)
    String titleCineSky;
    @BindString(R.string.ga_event_ppv_em_cartaz)
    String gaAvailableToSee;
    @BindString(R.string.ga_event_ppv_purchase)
    String compras;
    @BindString(R.string.ga_event_ppv_details)
    String detalhes;

    @BindColor(R.color.minha_sky_red)
    int colorMinhaSkyRed;
    @BindColor(android.R.color.transparent)
    int colorTransparent;
    @BindDimen(R.dimen.space_2)
    int space;
    @BindDimen(R.dimen.payperview_cover_portrait_width)
    int coverWidth;

    @Inject
    ItemListView presenter;

    @Inject
    EventTracker analyticsTracker;

    private GridLayoutManager layoutManager;
    private PayperviewListPortraitAdapter portraitAdapter;
    /**
     * List last given to showListItems. It stays null until then, which onResume checks before
     * refreshing.
     */
    private List<Program> payperviews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payperview_list);
        // bind must come before setSupportActionBar because it is what fills toolbar and bound
        // strings such as titleCineSky.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(titleCineSky);
        }

        // The list extra is optional. Without it nothing is sent to the presenter here, but reset
        // is still called.
        if (getIntent().hasExtra("PAYPERVIEW_LIST_ARG")) {
            Serializable value = getIntent().getSerializableExtra("PAYPERVIEW_LIST_ARG");
            presenter.showItems(value);
        }

        presenter.reset();
    }

    @Override
    protected void onResume() {
        super.onResume();

        analyticsTracker.setHashFromResource(R.string.gtm_store_in_theaters_page)
                .send();

        // On a return to this screen the adapter is refilled with presenter.filter applied to the
        // last list, so its items can change between visits. Both checks skip this until
        // showListItems has run.
        if (portraitAdapter != null && payperviews != null) {
            portraitAdapter.setItems(presenter.filter(payperviews));
            portraitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        PayperviewListComponentImpl.newBuilder()
                .appComponent(appComponent)
                .module(new ItemListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showItemList() {
        // Two spans per row, with space as the margin supplied to MarginItemDecoration; nested
        // scrolling is switched off for the grid.
        layoutManager = new GridLayoutManager(this, 2);
        rvPayperview.addItemDecoration(new MarginItemDecoration(space));
        rvPayperview.setLayoutManager(layoutManager);
        rvPayperview.setNestedScrollingEnabled(false);
    }

    @Override
    public void showListItems(final List<Program> items) {
        payperviews = items;

        // items must be non-empty here, because get(0) supplies the subtitle for the whole list
        // from the first program's type.
        tvSubTitle.setText(items.get(0).getType().getStrSubtitleResource());
        portraitAdapter = new PayperviewListPortraitAdapter(this, items, false);
        portraitAdapter.setOnItemClickListener(this);
        rvPayperview.setAdapter(portraitAdapter);

        // Before any scroll the first four positions are treated as visible. With 10 items indices
        // 0..3 are tracked and released; with 2 items the range is 0..1.
        if (items.size() >= 4) {
            trackVisibleItems(items, 0, 3);
            portraitAdapter.releaseRange(0, 3);
        } else {
            trackVisibleItems(items, 0, items.size() - 1);
            portraitAdapter.releaseRange(0, items.size() - 1);
        }

        // Once scrolling stops, report the items that became visible
        rvPayperview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the idle state counts, so impressions are reported once a drag or fling
                // ends rather than at each intermediate position. The grid's first and last
                // visible positions form an inclusive range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackVisibleItems(items, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                    portraitAdapter.releaseRange(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    /**
     * Returns "compras/aberto/filme" for an empty price label and "compras/pago/filme" for any
     * other, so a label "12,90" yields "compras/pago/filme".
     */
    private String buildCategory(String priceLabel) {

        String category = priceLabel.isEmpty() ? "compras/" + "aberto/" : "compras/" + "pago/";

        category += "filme";

        return category;
    }

    /**
     * @param items     list of all programs.
     * @param firstItem the index of the first entry being displayed
     * @param lastItem  the index of the last entry being displayed
     */
    private void trackVisibleItems(List<Program> items, int firstItem, int lastItem) {
        // Collects one bundle for each program in the inclusive range whose
        // getHasAnalyticsBeenFired is false; programs whose flag is already set are skipped.
        ArrayList<Bundle> trackedItems = new ArrayList<>();

        for (int i = firstItem; i <= lastItem; i++) {
            Program program = items.get(i);

            if (!program.getHasAnalyticsBeenFired()) {
                Bundle bundleTracking = new Bundle();
                bundleTracking.putString("item_id", program.getId());
                bundleTracking.putString("item_name", program.getTitle());
                bundleTracking.putString("item_category", buildCategory(program.getPriceLabel()));
                bundleTracking.putString("item_variant", (program.getOffer() != null) ? "com oferta": "sem oferta");
                bundleTracking.putString("item_brand", program.getGenre());
                // The label uses a comma as the decimal separator: "12,90" becomes "12.90" and
                // parses to 12.9, while an empty label gives 0.
                bundleTracking.putDouble("price", program.getPriceLabel().isEmpty() ? 0d : Double.valueOf(program.getPriceLabel().replace(",", ".")));
                bundleTracking.putString("currency", "brl");
                // index is one-based, so position 0 is reported as 1.
                bundleTracking.putInt("index", i + 1);

                trackedItems.add(bundleTracking);
            }
        }

        // The event is sent only when at least one bundle was collected. v_qtd_lista carries the
        // size of the whole list, not of the visible range.
        if (!trackedItems.isEmpty()) {
            analyticsTracker.setHashFromResource(R.string.gtm_store_in_theaters_scroll_visible)
                    .putParcelableList("items", trackedItems)
                    .putLowercaseString("v_qtd_lista", String.valueOf(items.size()))
                    .putLowercaseString("item_list", "em-cartaz")
                    .setCustomEvent("view_item_list")
                    .send();
        }
    }

    @Override
    public void appendListItems(List<Program> items) {
        // Replaces the grid's adapter with a landscape adapter over items; unlike the other two
        // adapters, no click listener is attached to this one.
        PayperviewListLandscapeAdapter adapter = new PayperviewListLandscapeAdapter(this, items, false);
        rvPayperview.setAdapter(adapter);
    }

    @Override
    public void removeListItems(List<Program> items) {
        // Replaces the grid's adapter with a PayperviewOptionalSoccerEventAdapter over items, with
        // taps routed to onItemClick.
        PayperviewOptionalSoccerEventAdapter adapter = new PayperviewOptionalSoccerEventAdapter(this, items);
        adapter.setOnItemClickListener(this);
        rvPayperview.setAdapter(adapter);
    }

    @Override
    public void hideItemList() {
        hideProgress();
    }

    @Override
    public void showItemEmpty() {
        // With no items the screen opens the chat screen at the default chat URL instead of
        // showing an empty list.
        ChatWebActivity.startChatWithUrl(this, "", ChatUrls.getDefaultChatUrl(this));
    }

    @Override
    public void showListItem(Program p) {
        Intent i = new Intent(this, PayperviewDetailActivity.class);
        i.putExtra("PAYPERVIEW_ARG", p);
        // Request code 12 must match the check in onActivityResult, or the purchase flag is not
        // forwarded.
        startActivityForResult(i, 12);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The program comes from the tapped view's tag rather than from position i, so the adapter
        // must tag each item view with its Program.
        Program program = (Program) view.getTag();
        String priceLabel = program.getPriceLabel();

        // A single trailing zero is dropped before parsing, so "12,90" becomes "12,9" and then
        // 12.9. The category below still uses the unmodified label.
        if (priceLabel.endsWith("0")) {
            priceLabel = priceLabel.substring(0, priceLabel.length() - 1);
        }

        Bundle bundleTracking = new Bundle();

        bundleTracking.putString("item_id", program.getId());
        bundleTracking.putString("item_name", program.getTitle());
        bundleTracking.putString("item_category", buildCategory(program.getPriceLabel()));
        bundleTracking.putString("item_variant", (program.getOffer() != null) ? "com oferta": "sem oferta");
        bundleTracking.putString("item_brand", program.getGenre());
        bundleTracking.putDouble("price", priceLabel.isEmpty() ? 0d : Double.valueOf(priceLabel.replace(",", ".")));
        bundleTracking.putString("currency", "brl");
        // Here index is stored as a string of i+1, whereas scroll impressions store it as an int.
        bundleTracking.putString("index", String.valueOf(i+1));

        analyticsTracker.setHashFromResource(R.string.gtm_store_in_theaters_item_click)
                .setCustomEvent("select_content")
                .putBundle("items", bundleTracking)
                .putLowercaseString("item_list", "em-cartaz")
                .putStringParam(R.string.gtm_param_name_content, program.getTitle())
                .send();

        // Tracking is sent before the presenter receives the program, which may lead to
        // showListItem.
        presenter.addItem(program);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 12 whose data carries PAYPERVIEW_BOUGHT_ARG set to true is
        // forwarded; otherwise this activity's result is left as it was.
        if (requestCode == 12 && data != null && data.getBooleanExtra(PAYPERVIEW_BOUGHT_ARG, false)) {
            Intent i = new Intent();
            i.putExtra(PAYPERVIEW_BOUGHT_ARG, true);
            setResult(Activity.RESULT_OK, i);
        }
    }
}
