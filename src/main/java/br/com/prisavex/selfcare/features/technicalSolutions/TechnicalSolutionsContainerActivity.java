/*
 * Hosts a chain of support screens in one container and picks the first fragment in onCreate from
 * the extras the launching intent carries. The possible first screens are a sent-signal result, a
 * send-signal screen, a visit reschedule or reopen flow, or visit scheduling. The newIntent
 * overloads build intents that lead into those branches. Every screen goes through
 * onFragmentChanged into sheet_container with a back-stack entry. Back and close share one
 * optional listener; without it, close logs an event and finishes, while back uses the default
 * behaviour.
 */
package br.com.prisavex.selfcare.features.technicalSolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.model.RechargeStatus;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection.ContainerComponentImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendSignalFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SentSignalFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.TechnicalVisitConfirmAddressFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonFragment;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TechnicalSolutionsContainerActivity extends BaseActivity
        implements BaseFragment.FragmentCallback {
    /**
     * Extra keys read back in onCreate; for several branches only whether a key is present
     * matters, not its value.
     */
    private static final String PARAM_ORDER = "order";
    private static final String PARAM_FORCE_SCHEDULE = "forceSchedule";
    private static final String PARAM_SCHEDULE = "schedule";
    private static final String PARAM_ISSUE = "PARAM_ISSUE";
    private static final String PARAM_SCREEN_TITLE = "SCREEN_TITLE";
    private static final String PARAM_SENT_SIGNAL = "PARAM_SENT_SIGNAL";
    private static final String PARAM_FLOW = "flow";
    private static final String PARAM_ELIGIBLE = "eligible";
    private static final String PARAM_UPGRADE_CAPEX_FLOW = "UPGRADE_CAPEX";
    private static final String PARAM_RECHARGE_STATUS = "PARAM_RECHARGE_STATUS";

    @BindView(R.id.sheet_container)
    RelativeLayout mSheetContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set from outside before use: onDismissed needs analytics and showRechargeNowPrePaid needs
     * preferences.
     */
    EventTracker analytics;
    AppPreferences preferences;

    /**
     * Null unless showUpgradeBanner stored one; when set it takes over both the close button and
     * the system back press.
     */
    private OnBackClickListener backClickListener;

    public interface OnBackClickListener {
        void onBackClick();
    }

    /**
     * PARAM_SCHEDULE is always put, whatever its boolean value, so the send-signal branch, which
     * needs that key absent, is skipped and onCreate reaches the final else. Example: schedule
     * false and issueId 7 still open the confirm-address screen with the order, 7 and the
     * eligibility.
     */
    public static Intent newIntent(
            Context context,
            OrderRequest orderRequest,
            boolean schedule,
            int issueId,
            ServiceEligibility eligible
    ) {
        Intent intent = new Intent(context, TechnicalSolutionsContainerActivity.class);
        intent.putExtra(PARAM_ORDER, orderRequest);
        intent.putExtra(PARAM_SCHEDULE, schedule);
        intent.putExtra(PARAM_ISSUE, issueId);
        intent.putExtra(PARAM_ELIGIBLE, eligible);
        return intent;
    }

    /**
     * The flow is stored as text and parsed back with VisitAction.valueOf, so its toString must
     * give the constant's name.
     */
    public static Intent newIntent(Context context, ServiceOrder serviceOrder,
                                   SupportTypes.VisitAction flow) {
        Intent intent = new Intent(context, TechnicalSolutionsContainerActivity.class);
        intent.putExtra(PARAM_ORDER, serviceOrder);
        intent.putExtra(PARAM_FLOW, flow.toString());
        return intent;
    }

    /**
     * Carries only the upgrade extra, so onCreate falls to the final else and, lacking
     * force-schedule, opens the schedule screen built from this value; the order and eligibility
     * read there are null.
     */
    public static Intent newIntent(Context context, String upgradeFlow) {
        Intent intent = new Intent(context, TechnicalSolutionsContainerActivity.class);
        intent.putExtra(PARAM_UPGRADE_CAPEX_FLOW, upgradeFlow);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_solutions_container);
        // Binding must come before any setScreenTitle call, because tvTitle is only filled in
        // here.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_android);
            getSupportActionBar().setElevation(0);
        }

        // An intent title is applied first, but each visit branch below overwrites it, so it stays
        // only on the two signal screens.
        String screenTitle = getIntent().getExtras().getString(PARAM_SCREEN_TITLE);
        if (screenTitle != null) {
            setScreenTitle(screenTitle);
        }

        // Branches are tested in order and the first match wins: sent signal needs both the
        // sent-signal and issue extras, send signal needs the issue without the schedule extra,
        // then the flow extra, else scheduling.
        if (getIntent().hasExtra(PARAM_SENT_SIGNAL) && getIntent().hasExtra(PARAM_ISSUE)) {
            onFragmentChanged(SentSignalFragment.newInstance(getIntent().getIntExtra(PARAM_ISSUE, 0), null), true);
        } else if (getIntent().hasExtra(PARAM_ISSUE) && !getIntent().hasExtra(PARAM_SCHEDULE)) {
            int signalType = getIntent().getIntExtra(PARAM_ISSUE, 0);
            RechargeStatus rechargeStatus = null;
            if (getIntent().hasExtra(PARAM_RECHARGE_STATUS)) {
                rechargeStatus = (RechargeStatus) getIntent().getSerializableExtra(PARAM_RECHARGE_STATUS);
            }

            // The listener is installed only for a courtesy without an active recharge; after
            // that, back and close both end the screen through showRechargeNowPrePaid.
            if (null != rechargeStatus) {
                if (rechargeStatus.hasCourtesy() && !rechargeStatus.hasActiveRecharge()) {
                    showUpgradeBanner(this::showRechargeNowPrePaid);
                }
            }
            onFragmentChanged(SendSignalFragment.newInstance(signalType, rechargeStatus), true);
        } else if (getIntent().hasExtra(PARAM_FLOW)) {
            // valueOf throws IllegalArgumentException if the stored text names no VisitAction
            // constant.
            SupportTypes.VisitAction flow = SupportTypes.VisitAction.valueOf(getIntent().getExtras().getString(PARAM_FLOW));
            ServiceOrder serviceOrder = (ServiceOrder) getIntent().getExtras().getSerializable(PARAM_ORDER);

            if (flow.equals(SupportTypes.VisitAction.RESCHEDULE)) {
                setScreenTitle(getString(R.string.title_reschedule_technical_visit));
                // An expired order asks for a reschedule reason first; a valid or null order goes
                // to address confirmation.
                if (serviceOrder != null && serviceOrder.isExpired()) {
                    onFragmentChanged(TechnicalVisitRescheduleReasonFragment.newInstance(serviceOrder, flow), true);
                } else {
                    onFragmentChanged(TechnicalVisitConfirmAddressFragment.newInstance(serviceOrder, flow), true);
                }
            } else {
                // Every action other than RESCHEDULE is handled as a reopen and starts at the
                // reason screen.
                setScreenTitle(getString(R.string.title_reopen_technical_visit));
                onFragmentChanged(TechnicalVisitRescheduleReasonFragment.newInstance(serviceOrder, flow), true);
            }
        } else {
            setScreenTitle(getString(R.string.title_schedule_technical_visit));
            OrderRequest orderRequest = (OrderRequest) getIntent().getExtras().getSerializable(PARAM_ORDER);
            int issueId = getIntent().getExtras().getInt(PARAM_ISSUE, 0);
            ServiceEligibility serviceEligibility = (ServiceEligibility) getIntent().getExtras().getSerializable(PARAM_ELIGIBLE);

            // Force-schedule wins over the upgrade flow when both extras exist; with neither, the
            // visit starts at address confirmation with an issue id of 0 if none was passed.
            if (getIntent().hasExtra(PARAM_FORCE_SCHEDULE)) {
                onFragmentChanged(TechnicalVisitScheduleFragment.createWithWorkOrderAndAssistance(orderRequest, serviceEligibility, issueId), true);
            } else if (getIntent().hasExtra(PARAM_UPGRADE_CAPEX_FLOW)) {
                onFragmentChanged(TechnicalVisitScheduleFragment.createWithFlowParam(getIntent().getExtras().getString(PARAM_UPGRADE_CAPEX_FLOW)), true);
            } else {
                onFragmentChanged(TechnicalVisitConfirmAddressFragment.newInstance(orderRequest, issueId, serviceEligibility), true);
            }
        }
    }

    /**
     * Stores the flag, then sets RESULT_OK before finish so the caller receives it.
     */
    private void showRechargeNowPrePaid() {
        preferences.putBoolean("SHOW_RECHARGE_NOW_PRE_PAID", Boolean.valueOf(true));
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Close and back differ only in their fallback: close logs an event through onDismissed and
     * finishes, while back lets the framework pop the fragment back stack first.
     */
    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        if (backClickListener != null) {
            backClickListener.onBackClick();
        } else {
            onDismissed();
        }
    }

    @Override
    public void onBackPressed() {
        if (backClickListener != null) {
            backClickListener.onBackClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Builds a new container component on every call and injects this activity from the given
        // app component.
        ContainerComponentImpl.builder()
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean withBackStack) {
        // Ignores the request once the activity is finishing or destroyed, so late fragment
        // callbacks cannot push screens into a closing activity.
        if (!isFinishing() && !UiUtils.isActivityDestroyed(this)) {
            replaceFragment(R.id.sheet_container, fragment, withBackStack);
        }
    }

    /**
     * Keeps the window title and the in-layout title the same.
     */
    public void setScreenTitle(String title) {
        setTitle(title);
        tvTitle.setText(title);
    }

    @Override
    public void onDismissed() {
        analytics.setHashFromResource(R.string.gtm_technical_solutions_close_click).send();
        finish();
    }

    /**
     * Only stores the listener; later back and close presses go to it, and nothing here clears it.
     */
    public void showUpgradeBanner(OnBackClickListener listener) {
        this.backClickListener = listener;
    }
}
