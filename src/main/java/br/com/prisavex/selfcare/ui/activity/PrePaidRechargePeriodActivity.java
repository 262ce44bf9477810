/*
 * Presents one prepaid recharge plan, with its header and its list of recharge periods, and routes
 * the user onward. onCreate binds the views, passes the serialized plan extra to the injected
 * presenter and calls reset. The PaymentView callbacks fill the screen, and showSubscription
 * stores plan, planTitle and planColor for the scroll handler and seeMoreChannels to reuse.
 * Tapping a period hands it to the presenter; showSelectedPeriod opens the signature screen for a
 * result, and a confirmed result returns home. setupPayment configures the shared payment module
 * for a recharge purchase.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.paymentmethods.PaymentMethods;
import br.com.prisavex.paymentmethods.PaymentModuleConfig;
import br.com.prisavex.paymentmethods.PaymentProduct;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.AnalyticsTracker;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.deprecated.adapters.PrePaidPeriodAdapter;
import br.com.prisavex.selfcare.deprecated.helper.SpacingItemDecoration;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.PrePaidRechargePeriodComponent;
import br.com.prisavex.selfcare.di.module.payperview.PaymentModule;
import br.com.prisavex.selfcare.presentation.ItemModelView;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.view.PaymentView;
import br.com.prisavex.selfcare.util.HomeNavigator;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class PrePaidRechargePeriodActivity extends BaseActivity
        implements ViewTreeObserver.OnScrollChangedListener, PaymentView {

    /**
     * Request code that onActivityResult matches to recognize the signature screen's answer.
     */
    public static final int CONFIRMATION_REQUEST = 1;

    @Inject
    ItemModelView presenter;

    @Inject
    EventTracker analytics;

    @BindString(R.string.ga_prepaid_category)
    String gaPrepaidCategory;

    @BindString(R.string.ga_event_recharge_popup)
    String gaRechargePopup;
    @BindString(R.string.ga_event_recharge_popup_cancel)
    String gaRechargePopupCancel;
    @BindString(R.string.ga_screen_prepaid_recharge_signature)
    String gaRechargeSignatureScreen;
    @BindString(R.string.ga_recharge_action)
    String gaRechargeAction;
    @BindString(R.string.ga_event_recharge)
    String gaRechargeEvent;
    @BindString(R.string.ga_screen_prepaid_recharge)
    String gaScreenPrepaid;
    @BindString(R.string.ga_package_purchased_label)
    String gaPackagePurchasedLabel;
    @BindString(R.string.ga_screen_prepaid_recharge)
    String gaPrepaidRechargePackageScreen;
    @BindString(R.string.ga_screen_prepaid_recharge_period)
    String gaRechargePeriodScreen;
    @BindString(R.string.ga_label_channels_list)
    String gaChannelsListLabel;

    @BindView(R.id.rv_periods)
    RecyclerView rvPeriods;
    @BindView(R.id.headerTitleText)
    TextView headerTitle;
    @BindView(R.id.headerSubTitleText)
    TextView headerSubTitle;
    @BindView(R.id.tv_section_title)
    TextView secctionTitle;
    @BindView(R.id.tv_see_more_channels)
    TextView tvSeeMoreChannels;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindString(R.string.recarga_sky_livre_texto)
    String messageSkyLivre;
    @BindString(R.string.message_recharge_blacklist)
    String messageBlackList;
    /**
     * Pixel spacing between period rows, passed to SpacingItemDecoration.
     */
    @BindDimen(R.dimen.space_2)
    int space;
    @BindView(R.id.container)
    LinearLayout container;
    @BindString(R.string.msg_login_error)
    String errorCpf;

    @BindString(R.string.ga_event_login_success)
    String gaLoginSuccessEvent;

    @BindString(R.string.ga_event_signature_continue)
    String gaSignatureContinueEvent;

    @BindString(R.string.ga_event_login_error)
    String gaLoginErrorEvent;

    @BindString(R.string.ga_event_login_continue)
    String gaLoginContinueEvent;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.iv_background)
    ImageView ivBackground;

    private String signature;
    private RechargePlan plan;
    private String planTitle;
    private String planColor;
    private String planName;
    private TranslucidToolbarHelper toolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstandState) {
        // Set before super.onCreate so the slide-in animation applies to this activity's entrance.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        super.onCreate(savedInstandState);
        setContentView(R.layout.activity_prepaid_recharge_period);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // The title starts empty; the plan's subtitle reaches the toolbar only through the
            // helper when scrolling.
            getSupportActionBar().setTitle("");
        }
        if (getIntent().hasExtra("PREPAID_RECHARD_PLAN_ARG")) {
            // The plan is handed over as received from the intent; reset is called only after the
            // toolbar helper and scroll listener exist.
            presenter.showItem(getIntent().getSerializableExtra("PREPAID_RECHARD_PLAN_ARG"));
        }

        // Must exist before the scroll listener is registered and before showSubscription calls
        // setColor on it.
        toolbarHelper = new TranslucidToolbarHelper(toolbar, this);
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
        presenter.reset();
    }

    @Override
    public void onScrollChanged() {
        toolbarHelper.updateOnScroll(nestedScrollView, planTitle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the finishing screen slides out to the right,
        // mirroring its entrance.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Wires this activity in as the view of PaymentModule and injects presenter and analytics.
        PrePaidRechargePeriodComponent.builder()
                .component(appComponent)
                .module(new PaymentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showSubscription(final SubscriptionInfo subscription) {
        // Stores the plan with its subtitle and color in fields, which onScrollChanged and
        // seeMoreChannels later read.
        this.plan = subscription.getPrePaidPlan();
        planTitle = plan.getSubtitle();
        // plan.getColor() must be a color string that Color.parseColor understands, since it is
        // parsed three times here.
        toolbarHelper.setColor(Color.parseColor(plan.getColor()));
        planColor = plan.getColor();

        tvSeeMoreChannels.setTextColor(Color.parseColor(planColor));
        tvDescription.setText(plan.getDescription());
        ivArrow.setColorFilter(Color.parseColor(planColor));

        PrePaidPeriodAdapter adapter = new PrePaidPeriodAdapter(this, plan.getPrepaidPeriods());

        // More than one period selects the plural section title; one or zero periods select the
        // singular one.
        if (plan.getPrepaidPeriods().size() > 1) {
            secctionTitle.setText(R.string.periods_of_recharge);
        } else {
            secctionTitle.setText(R.string.period_of_recharge);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        rvPeriods.setLayoutManager(manager);
        rvPeriods.setAdapter(adapter);
        rvPeriods.addItemDecoration(new SpacingItemDecoration(space));
        // Turning off nested scrolling makes the list scroll as part of the outer NestedScrollView
        // instead of on its own.
        rvPeriods.setNestedScrollingEnabled(false);

        // The method reference adapts onPeriodSelected to the adapter's click callback.
        adapter.setOnItemClickListener(this::onPeriodSelected);
    }

    /**
     * Position and id go unused: the period comes from the clicked view's tag, so the adapter must
     * tag each row with its RechargePeriod.
     */
    private void onPeriodSelected(AdapterView parent, View view, int position, long id) {
        RechargePeriod period = (RechargePeriod) view.getTag();
        presenter.bindItem(period);
    }

    @Override
    public void showSubscriptionDetails(SubscriptionInfo subscription) {
        // Reads the plan from the given subscription, not from the stored field.
        RechargePlan plan = subscription.getPrePaidPlan();
        planName = plan.getSubtitle();
        String price = plan.getPrice();
        // The price is inserted into the package_period pattern before the text is uppercased.
        String packagePeriod = String.format(getResources().getString(R.string.package_period), price);

        // Highlights the price inside the header text with the plan color
        Spannable spannable = new SpannableString(packagePeriod.toString().toUpperCase());
        // The span is applied only when both price and color are non-empty. start is the first
        // place the price occurs in the formatted text. For example, a price "9,90" found at index
        // 4 is colored from index 4 up to, but not including, index 8.
        if (!StringUtils.isEmpty((CharSequence) price) && !StringUtils.isEmpty((CharSequence) plan.getColor())) {
            int start = packagePeriod.indexOf(price);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor(plan.getColor())), start, start + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        headerTitle.setText(spannable);

        if (plan != null) {

            // Loads the cover image scaled to fit inside the view, cross-fading it in as it
            // arrives.
            Glide.with(this).load(plan.getCoverDetail())
                    .apply(RequestOptions.centerInsideTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivBackground);

            // The subtitle shows the channel count through the total_channels pattern.
            headerSubTitle.setText(getResources().getString(R.string.total_channels, String.valueOf(plan.getRechargeChannelsCount())));
            tvDescription.setText(plan.getDescription());
        }
    }

    @Override
    public void showSelectedPeriod(RechargePeriod period) {
        // Passes the presenter's current model and the chosen period to the signature screen; its
        // answer comes back in onActivityResult.
        Intent intent = new Intent(this, PrePaidRechargeSignatureActivity.class);
        intent.putExtra("PREPAID_RECHARD_PLAN_ARG", presenter.getModel());
        intent.putExtra("PREPAID_PERIOD_ARG", period);

        startActivityForResult(intent, CONFIRMATION_REQUEST);
    }

    @OnClick
    public void seeMoreChannels() {
        // The channels screen reads the color, title and plan extras. Plan and color are set only
        // by showSubscription, so before that callback runs they are null.
        Intent intent = new Intent(this, PrePaidPlanChannelsActivity.class);
        intent.putExtra("PREPAID_PLAN_COLOR", planColor);
        intent.putExtra("PREPAID_PLAN_TITLE", planTitle);
        intent.putExtra("PREPAID_RECHARD_PLAN_ARG", plan);
        intent.putExtra("SIGNATURE", signature);

        startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed signature flow goes home; a cancellation or any other request leaves
        // the user on this screen.
        if (requestCode == CONFIRMATION_REQUEST && resultCode == RESULT_OK) {
            HomeNavigator.navigateToHome(this);
        }
    }

    @Override
    public void setupPayment(String productId, String skuId, String storeKey, boolean usePaymentWebViewCollect, boolean hasFinancialToken, boolean bindByLineCode) {
        // The API and gateway base URL comes from the selfcare.api.url system property, with a
        // built-in fallback. The API endpoint appends "api/" to that base, while the gateway uses
        // the base as is. The module's analytics events go through an AnalyticsTracker that wraps
        // the injected tracker.
        PaymentModuleConfig config = new PaymentModuleConfig.Builder(PaymentProduct.RECHARGE)
                .withApi(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/", productId)
                .withGatewayBaseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/"))
                .withRechargeNafKey("YOUR_MUNDIPAGG_PUBLIC_KEY")
                .withMainActivity(TabActivity.class)
                .withMaxNumberOfCards(skuId)
                .withMinValueToCardPayment(storeKey)
                .withSavedCardsEnabled(usePaymentWebViewCollect)
                .withCanSaveCards(hasFinancialToken)
                .withRechargeMultipleCards(bindByLineCode)
                .withAnalyticsDelegate(new AnalyticsTracker(analytics))
                .build();
        // Hands the finished config to the shared PaymentMethods instance, which is static and
        // outlives this activity.
        PaymentMethods.INSTANCE.initialize(config);
    }

}
