/*
 * Shows a page built from content sections, stacked in a scroll view under a toolbar. onCreate
 * reads the title, an optional serialized page argument and a toolbar-style flag from the intent,
 * loads the current profile, and hands control to the presenter. Each SubscriptionView section
 * callback appends at most one inflated block (a carousel, a banner, a highlight or a highlight
 * pager) to the container, so blocks stack in the order the calls arrive. All blocks filter their
 * items with the same profile flag, and every item tap goes to presenter.bindReceipt.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.MarginItemDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PageComponentImpl;
import br.com.prisavex.selfcare.di.module.payperview.ScreenModule;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.ContentSection2;
import br.com.prisavex.selfcare.model.SectionItem;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ReceiptView;
import br.com.prisavex.selfcare.ui.adapter.PageBannerCarrouselAdapter;
import br.com.prisavex.selfcare.ui.adapter.PageListLandscapeAdapter;
import br.com.prisavex.selfcare.ui.adapter.ViewPagerAdapter;
import br.com.prisavex.selfcare.ui.view.SubscriptionView;
import br.com.prisavex.selfcare.ui.view.holder.PageBannerCarrouselViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PageBannerViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PageHighLightCarrouselViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PageHighLightViewHolder;
import br.com.prisavex.selfcare.ui.view.holder.PageLandscapeViewHolder;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class PageActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, SubscriptionView
{

    @BindString(R.string.ga_label_promotion)
    String gaLabelPromotion;

    @BindString(R.string.error_try_again)
    String tryAgain;

    @BindString(R.string.not_possible_load_information)
    String genericErrorMessage;

    /**
     * This is the pixel size of space_2, set when views are bound. It is used as the margin
     * decoration between carousel items.
     */
    @BindDimen(R.dimen.space_2)
    int space;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container_boxes)
    LinearLayout container;

    @BindView(R.id.sv_pager)
    ScrollView sv_pager;

    @BindView(R.id.fl_root_container)
    FrameLayout rootContainer;

    /**
     * presenter and interactor carry no binding annotation and are read in onCreate without a null
     * check. They must therefore be set before then, and the component injection in
     * showUpgradeBanner is the only code in this class that sets them.
     */
    ReceiptView presenter;

    SessionSettings interactor;

    /**
     * pageTitle is the title taken from the intent. It is shown in the action bar and passed to
     * the toolbar helper on each scroll change.
     */
    private String pageTitle;
    private TranslucidToolbarHelper toolbarHelper;
    /**
     * The profile is captured once in onCreate. isPageEnabled reads it, and a null profile counts
     * as not permitted.
     */
    private UserSession pageData;

    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
        // Builds a component from the app component and a ScreenModule for this activity, then
        // injects this activity's dependencies.
        PageComponentImpl.newBuilder()
                .appComponent(appComponent)
                .screenModule(new ScreenModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);

        // The toolbar, scroll view and container used below all come from this binding, so it must
        // run before they are read.
        ButterKnife.bind(this);

        this.pageTitle = getIntent().getStringExtra("PAGE_TITLE_ARG");
        // interactor must already be injected here, or this line throws.
        this.pageData = interactor.getCurrentProfile();

        // The page argument is optional. Without it, showReceipt is skipped, but reset still runs
        // at the end of onCreate.
        if (getIntent().hasExtra("PAGE_ARG")) {
            presenter.showReceipt(getIntent().getSerializableExtra("PAGE_ARG"));
        }
        // The helper starts out opaque. In translucent mode, onScrollChanged hands it the scroll
        // view and title on each scroll.
        this.toolbarHelper = new TranslucidToolbarHelper(this.toolbar, this);
        this.toolbarHelper.setTranslucent(false);
        setToolbar(this.toolbar);
        if (getIntent().getBooleanExtra("SOLID_ACTIONBAR_ARG", false)) {
            // Solid toolbar: leave the translucent status bar and push the content below the toolbar
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.toolbar.setBackgroundResource(R.color.colorPrimary);
            // The cast requires sv_pager's layout params to be FrameLayout params. The top margin
            // equals the action bar height, so content starts below the solid toolbar.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.sv_pager.getLayoutParams();
            params.setMargins(0, UiUtils.getActionBarHeight(this), 0, 0);
            this.sv_pager.setLayoutParams(params);
        } else {
            // The scroll listener is registered only in translucent mode, so onScrollChanged never
            // runs when the toolbar is solid.
            this.sv_pager.getViewTreeObserver().addOnScrollChangedListener(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(this.pageTitle);
        }
        // reset runs last, after the toolbar is fully set up. The snackbar retry action calls it
        // again.
        presenter.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter.print is called after the superclass teardown has run.
        presenter.print();
    }

    @Override
    public void onScrollChanged() {
        // Runs on every scroll change of sv_pager, and the helper gets the scroll view and the
        // current title each time.
        this.toolbarHelper.onScroll(this.sv_pager, this.pageTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled here. It triggers back navigation and reports the event as
        // handled instead of passing it on.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    /**
     * Routes the view's showProgress3 call to the superclass progress indicator.
     */
    @Override
    public void showProgress3() {
        super.showProgress();
    }

    @Override
    public void hideProgress2() {
        // Routes the view's hideProgress2 call to the superclass hide method.
        super.hideProgress();
    }

    /**
     * This is the snackbar action. It repeats the presenter.reset call that onCreate ends with.
     */
    private void onRetry(View view) {
        presenter.reset();
    }

    @Override
    public void showSubscriptionFailure(Throwable throwable) {
        // The throwable is not shown. The user always sees the generic message with a try-again
        // action anchored on the root container.
        UiUtils.showSnackbarWithAction(rootContainer, genericErrorMessage, tryAgain, this::onRetry);
    }

    @Override
    public void showSubscriptionPair(String url, String title) {
        // Opens the URL in InternalWebActivity, passing the URL and title as the INTERNAL_URL and
        // TITLE extras.
        Intent intenet = new Intent(this, InternalWebActivity.class);
        intenet.putExtra("INTERNAL_URL", url);
        intenet.putExtra("TITLE", title);
        startActivity(intenet);
    }

    @Override
    public void showSubscription() {

    }

    @Override
    public void showSubscriptionMessage(String msg) {

    }

    @Override
    public void showSubscriptionError(String url) {
        try {
            // Opens the URL with any app that handles ACTION_VIEW. If none is installed, the
            // exception is caught and a browser error dialog is shown instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            UiUtils.showBrowserErrorDialog(this);
        }
    }

    /**
     * Appends a horizontal landscape carousel with the section's title and subtitle. When
     * filterItems returns an empty list, nothing is added; for example, a result of 2 items gives
     * a carousel of exactly those 2.
     */
    @Override
    public void showSubscriptionItem(ContentSection2 section2) {
        View layout = null;
        List<SectionItem> items = section2.filterItems(isPageEnabled());
        if (!items.isEmpty()) {
            layout = getLayoutInflater().inflate(R.layout.view_page_carrousel_item, this.container, false);
            PageListLandscapeAdapter adapter = new PageListLandscapeAdapter(this, items, true);
            // onLandscapeItemClick reads the SectionItem from the tapped view's tag, so the
            // adapter must tag each item view with its SectionItem.
            adapter.setOnItemClickListener(this::onLandscapeItemClick);
            PageLandscapeViewHolder viewHolder = new PageLandscapeViewHolder(layout);

            viewHolder.tvTitle.setText(section2.getTitle());
            viewHolder.tvSubTitle.setText(section2.getSubtitle());
            viewHolder.rvLandscape.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.rvLandscape.setAdapter(adapter);
            // space is the pixel value bound from space_2, applied by the decoration between
            // items.
            viewHolder.rvLandscape.addItemDecoration(new MarginItemDecoration(this.space));
            this.container.addView(layout);
        }
    }

    private void onLandscapeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position and id are ignored. The tag must hold a SectionItem, or the cast fails.
        SectionItem item = (SectionItem) view.getTag();
        this.presenter.bindReceipt(item);
    }

    /**
     * Uses only the item that getFirstItem returns for the profile flag, shown as a tappable
     * banner. A null result adds no block.
     */
    @Override
    public void showSubscriptionDetail(ContentSection2 section2) {
        View layout;
        SectionItem sectionItem = section2.getFirstItem(isPageEnabled());

        if (sectionItem != null) {
            layout = getLayoutInflater().inflate(R.layout.view_page_banner, this.container, false);
            // The lambda captures sectionItem, so tapping anywhere on the banner binds that exact
            // item.
            layout.setOnClickListener((View v) -> onBannerClick(sectionItem, v));

            PageBannerViewHolder bannerViewHolder = new PageBannerViewHolder(layout);
            // Glide.with(this) ties the image load to this activity, and the image goes into the
            // banner background.
            Glide.with(this).load(sectionItem.getImage()).into(bannerViewHolder.ivBackground);
            this.container.addView(layout);
        }
    }

    private void onBannerClick(SectionItem sectionItem, View v) {
        this.presenter.bindReceipt(sectionItem);
    }

    /**
     * Whether the carousel appears depends on the filtered list, and the adapter is given the
     * same filtered list.
     */
    @Override
    public void showSubscriptionStatus(ContentSection2 section2) {
        View layout = null;
        List<SectionItem> items = section2.filterItems(isPageEnabled());
        if (!items.isEmpty()) {
            layout = getLayoutInflater().inflate(R.layout.view_page_banner_carrousel, this.container, false);
            PageBannerCarrouselAdapter adapter = new PageBannerCarrouselAdapter(this, items, true);
            // The carousel click handler also reads the SectionItem from the view tag, just like
            // the landscape carousel.
            adapter.setOnItemClickListener(this::onBannerCarouselItemClick);
            PageBannerCarrouselViewHolder viewHolder = new PageBannerCarrouselViewHolder(layout);

            viewHolder.title.setText(section2.getTitle());
            viewHolder.rvBanner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.rvBanner.setAdapter(adapter);
            viewHolder.rvBanner.addItemDecoration(new MarginItemDecoration(this.space));
            this.container.addView(layout);
        }
    }

    private void onBannerCarouselItemClick(AdapterView<?> parent, View view, int position, long id) {
        SectionItem item = (SectionItem) view.getTag();
        this.presenter.bindReceipt(item);
    }

    @Override
    public void showSubscriptionHistory(ContentSection2 section2) {
        // Shows a single highlight card for the first matching item. When getFirstItem returns
        // null, nothing is appended.
        SectionItem sectionItem = section2.getFirstItem(isPageEnabled());
        if (sectionItem != null) {
            this.container.addView(buildHighlightView(sectionItem));
        }
    }

    /**
     * Builds a pager with one highlight page per filtered item and links its page indicator.
     * Example: three filtered items give three pages. An empty list adds no block.
     */
    @Override
    public void showSubscriptionOptions(ContentSection2 section2) {
        View layout;
        List<SectionItem> items = section2.filterItems(isPageEnabled());

        if (!items.isEmpty()) {
            layout = getLayoutInflater().inflate(R.layout.view_page_carrousel_highlight, this.container, false);
            PageHighLightCarrouselViewHolder viewHolder = new PageHighLightCarrouselViewHolder(layout);
            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();

            for (SectionItem item : items) {
                pagerAdapter.addView(buildHighlightView(item));
            }
            viewHolder.vpHighlight.setAdapter(pagerAdapter);
            // The adapter is set first, so the indicator is linked to a pager that already holds
            // all of its pages.
            viewHolder.indicator.setViewPager(viewHolder.vpHighlight);
            this.container.addView(layout);
        }
    }

    /**
     * Inflates one highlight card, using container as the layout parent without attaching it.
     * Callers either add it to container directly or add it as a pager page.
     */
    private View buildHighlightView(SectionItem sectionItem) {
        View layout = getLayoutInflater().inflate(R.layout.view_page_highlighted, this.container, false);
        PageHighLightViewHolder viewHolder = new PageHighLightViewHolder(layout);
        viewHolder.tvTitle.setText(sectionItem.getTitle());
        viewHolder.tvSubTitle.setText(sectionItem.getSubtitle());

        Glide.with(this).load(sectionItem.getImage()).into(viewHolder.ivBackground);
        // Only the see-more button is clickable, and it binds the captured item.
        viewHolder.btSeeMore.setOnClickListener((View v) -> onHighlightClick(sectionItem, v));

        return layout;
    }

    private void onHighlightClick(SectionItem sectionItem, View v) {
        this.presenter.bindReceipt(sectionItem);
    }

    /**
     * Returns true only when a profile was loaded and it permits adult content. A missing profile
     * gives false.
     */
    private boolean isPageEnabled() {
        return this.pageData != null && this.pageData.isAdultPermitted();
    }
}
