/*
 * Shows the summary of a technical visit before the user confirms it, then reacts to the outcome.
 * One factory method packs a work order with its eligibility and an issue code into the arguments;
 * the other packs a service order with a visit action. onCreateView hands these to the injected
 * presenter and calls start(), which answers through the ConfirmView callbacks to fill the date,
 * hour and cost. Confirming calls the presenter, which then opens the success screen or calls
 * showTimeSlot, where an error view replaces the content and offers retry or chat.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di.ConfirmModule;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di.DaggerConfirmComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.error.TechnicalVisitScheduleError;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.TechnicalVisitScheduleSuccessFragment;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalVisitScheduleConfirmFragment extends BaseFragment implements ConfirmView {
    /**
     * Argument keys: the first factory method writes WORK_ORDER, PREMIUM_ASSISTANCE and
     * ISSUE_CODE_PARAM, and the second writes ORDER_PARAM and FLOW_PARAM.
     */
    private static final String WORK_ORDER = "WORK_ORDER";
    private static final String PREMIUM_ASSISTANCE = "PREMIUM_ASSISTANCE";
    private static final String ISSUE_CODE_PARAM = "ISSUE_CODE_PARAM";
    private static final String ORDER_PARAM = "ORDER_PARAM";
    private static final String FLOW_PARAM = "FLOW_PARAM";

    @BindView(R.id.container_bottom)
    RelativeLayout containerBottom;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.container_cost)
    LinearLayout containerCost;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_increase_value)
    TextView tvIncreaseValue;
    @BindView(R.id.txtCost)
    TextView txtCost;
    @BindView(R.id.txtDatePeriod)
    TextView txtDatePeriod;
    @BindView(R.id.txtHour)
    TextView txtHour;
    @BindView(R.id.txtSchduleTechnicalVisitSuccess)
    TextView txtSchduleTechnicalVisitSuccess;
    /**
     * Package-private so that TechnicalVisitScheduleConfirmInjector can assign these three fields;
     * onCreateView and the click handlers dereference them, so injection must come before the view
     * is created.
     */
    TechnicalVisitScheduleConfirmPresenter presenter;
    EventTracker analytics;
    RemoteConfigRepository remoteConfig;
    private Unbinder unbinder;

    /**
     * Stays 0 when the fragment was built from a service order, because only the work-order
     * factory stores ISSUE_CODE_PARAM; in the chat handler a 0 matches no case, which leaves an
     * empty subject and ServiceCode.NONE.
     */
    private int issueCode;

    /**
     * Schedule path: the work order drives start() and confirm(), and the eligibility feeds
     * showPrices; no flow is stored, so the presenter keeps its SCHEDULE default.
     */
    public static TechnicalVisitScheduleConfirmFragment newInstance(OrderRequest workOrder, ServiceEligibility premiumAssistance, int issueCode) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(WORK_ORDER, workOrder);
        arguments.putSerializable(PREMIUM_ASSISTANCE, premiumAssistance);
        arguments.putInt(ISSUE_CODE_PARAM, issueCode);

        final TechnicalVisitScheduleConfirmFragment fragment = new TechnicalVisitScheduleConfirmFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Reschedule or reopen path: the flow travels in its string form and the presenter parses it
     * back with VisitAction.valueOf, so toString must yield the constant name.
     */
    public static TechnicalVisitScheduleConfirmFragment newInstance(ServiceOrder order, SupportTypes.VisitAction flow) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ORDER_PARAM, order);
        arguments.putString(FLOW_PARAM, flow.toString());

        final TechnicalVisitScheduleConfirmFragment fragment = new TechnicalVisitScheduleConfirmFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.fragment_schedule_technical_visit_confirm, viewGroup, false);
        // Binding must happen before any view field is read below or in a presenter callback; the
        // Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this, view);

        ViewCompat.setElevation(containerBottom, getResources().getDimension(R.dimen.default_elevation));

        // Both values are passed even if only one key is present; the missing one comes back null
        // and setArgument ignores it, since null fails every instanceof test.
        if (getArguments().containsKey(WORK_ORDER) || getArguments().containsKey(PREMIUM_ASSISTANCE)) {
            presenter.setArgument(getArguments().getSerializable(WORK_ORDER));
            presenter.setArgument(getArguments().getSerializable(PREMIUM_ASSISTANCE));
        }

        // Without FLOW_PARAM the presenter keeps SCHEDULE, which is the case for the work-order
        // factory.
        if (getArguments() != null && getArguments().containsKey(FLOW_PARAM)) {
            presenter.setFlow(getArguments().getString(FLOW_PARAM));
        }

        if (getArguments() != null && getArguments().containsKey(ORDER_PARAM)) {
            presenter.setArgument(getArguments().getSerializable(ORDER_PARAM));
        }

        if (getArguments() != null && getArguments().containsKey(ISSUE_CODE_PARAM)) {
            issueCode = getArguments().getInt(ISSUE_CODE_PARAM);
        }

        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_confirm_page)
                .send();

        // Must run after all arguments are set, because start() picks the work-order or the
        // service-order display depending on which argument arrived.
        presenter.start();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unbinder stays null when onCreateView never ran, so this check avoids a null
        // dereference.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Builds the confirm component from the app component and a ConfirmModule given this fragment,
     * then injects this fragment's dependencies.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerConfirmComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ConfirmModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_back)
    public void onBackClick() {

        // Reports the period exactly as the presenter returns it, whereas the confirm click below
        // lower-cases it.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_confirm_back_click)
                .putStringParam(R.string.gtm_param_period_os, presenter.getPeriod())
                .send();

        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick() {
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_confirm_next_click)
                .putStringParam(R.string.gtm_param_period_os, presenter.getPeriod().toLowerCase())
                .send();
        // Starts the request for the current flow; the result arrives later through
        // showWorkOrderDetails, showSchedule or showTimeSlot.
        presenter.confirm();
    }

    // Callbacks
    @Override
    public void showWorkOrder(OrderRequest workOrder) {
        // The label template receives the date formatted by DateUtils.formatDateBr and the period
        // name; the extra-value notice is hidden for work orders.
        txtDatePeriod.setText(String.format(getString(R.string.label_schedule_technical_visit_date_period), DateUtils.formatDateBr(workOrder.getDate()), workOrder.getPeriod()));
        txtHour.setText(workOrder.getPeriodTime());
        tvIncreaseValue.setVisibility(View.GONE);
    }

    @Override
    public void showScheduleDetails(ServiceOrder order, SupportTypes.VisitAction flow) {
        // For SCHEDULE neither branch runs, so the heading keeps its layout text.
        if (flow.equals(SupportTypes.VisitAction.RESCHEDULE)) {
            txtSchduleTechnicalVisitSuccess.setText(getString(R.string.message_reschedule_technical_visit_confirm));
        } else if (flow.equals(SupportTypes.VisitAction.REOPEN)) {
            txtSchduleTechnicalVisitSuccess.setText(getString(R.string.message_reopen_technical_visit_confirm));
        }

        txtDatePeriod.setText(String.format(getString(R.string.label_schedule_technical_visit_date_period), DateUtils.formatDateBr(order.getScheduledDate()), order.getPeriod()));
        txtHour.setText(order.getPeriodTime());
        // Service-order flows show no cost block, unlike the work-order path, which fills txtCost
        // through showPrices.
        containerCost.setVisibility(View.GONE);
        tvIncreaseValue.setVisibility(View.GONE);
    }

    @Override
    public void showPrices(ServiceEligibility premiumAssistance) {
        // Warranty wins over premium, so an eligibility flagged as both shows the warranty text;
        // the single-visit price is formatted into the cost string only when neither flag is set.
        if (premiumAssistance.isWarranty()) {
            txtCost.setText(getString(R.string.schedule_techincal_visit_cost_warranty));
        } else if (premiumAssistance.isPremium()) {
            txtCost.setText(getString(R.string.schedule_techincal_visit_cost_premium));
        } else {
            txtCost.setText(getString(R.string.schedule_techincal_visit_cost, premiumAssistance.getSingleVisitPrice()));
        }
    }

    @Override
    public void showWorkOrderDetails(OrderRequest workOrder, Protocol protocol) {
        // Replaces this screen with the success fragment through the host callback inherited from
        // BaseFragment.
        callback.onFragmentChanged(TechnicalVisitScheduleSuccessFragment.newInstanceForWorkOrder(workOrder, protocol), false);
    }

    @Override
    public void showSchedule(ServiceOrder order, Protocol protocol, SupportTypes.VisitAction flow) {
        callback.onFragmentChanged(TechnicalVisitScheduleSuccessFragment.newInstanceForOrder(order, protocol, flow), false);
    }

    /**
     * Error path for every flow. order is null when the failed request was for a work order, and
     * errorCode is the HTTP status, or 0 for other failures.
     */
    @Override
    public void showTimeSlot(ServiceOrder order, SupportTypes.VisitAction flow, int errorCode) {
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_error_page)
                .putStringParam(R.string.gtm_param_error, String.valueOf(errorCode))
                .send();

        // The remote config flag is read each time an error is shown and is passed to the error
        // view.
        final TechnicalVisitScheduleError error = new TechnicalVisitScheduleError(getContext(), TechnicalVisitScheduleError.ErrorType.ERROR_DEFAULT, remoteConfig.getFlags().shouldHideChat());

        error.setOnActionButtonClick(new TechnicalVisitScheduleError.ActionListener() {
            @Override
            public void onRetry() {
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_error_retry_click)
                        .send();

                // start() re-renders the summary before the content is shown again. The error view
                // is then removed so that retries do not stack it, and confirm() resends the
                // request for the same flow.
                presenter.start();
                containerBottom.setVisibility(View.VISIBLE);
                content.setVisibility(View.VISIBLE);
                containerMain.removeView(error);
                presenter.confirm();
            }

            @Override
            public void onChat() {
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_error_chat_click)
                        .send();

                String subject = "";
                SupportTypes.ServiceCode serviceCode = SupportTypes.ServiceCode.NONE;

                switch (flow) {
                    case SCHEDULE:
                        // Only codes 100, 125 and 126 get a subject and a service code; any other
                        // value, including the 0 left when no issue code was passed, opens chat
                        // with an empty subject and NONE.
                        switch (issueCode) {
                            case 100:
                                subject = "Ausência de sinal";
                                serviceCode = SupportTypes.ServiceCode.NO_SIGNAL;
                                break;
                            case 125:
                                subject = "Códigos 1, 2, 5, 7, 8, 11 e 25";
                                serviceCode = SupportTypes.ServiceCode.CODE1;
                                break;
                            case 126:
                                subject = "Códigos 771, 775, 776";
                                serviceCode = SupportTypes.ServiceCode.CODE771;
                                break;
                        }

                        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subject, ChatUrls.getSupportChatUrl(getContext()), serviceCode);
                        break;

                    case RESCHEDULE:
                        // The subject embeds the order id; in these flows the presenter passes its
                        // service order rather than null.
                        subject = getString(R.string.technical_visit_reschedule_chat_subject, order.getId());
                        serviceCode = SupportTypes.ServiceCode.RESCHEDULE;
                        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subject, ChatUrls.getSupportChatUrl(getContext()), serviceCode);
                        break;

                    case REOPEN:
                        subject = getString(R.string.technical_visit_reopen_chat_subject, order.getId());
                        serviceCode = SupportTypes.ServiceCode.REOPEN;
                        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subject, ChatUrls.getSupportChatUrl(getContext()), serviceCode);
                        break;

                    default:
                        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subject, ChatUrls.getSupportChatUrl(getContext()), serviceCode);
                        break;
                }


            }
        });

        // The error view is added to the main container and the summary and buttons are hidden;
        // onRetry reverses both steps.
        containerMain.addView(error);

        containerBottom.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }
}
