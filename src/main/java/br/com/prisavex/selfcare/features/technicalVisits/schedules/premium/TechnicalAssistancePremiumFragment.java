/*
 * Screen where the user picks premium assistance or a single visit. newInstance packs the work
 * order, eligibility and issue code into arguments. onCreateView passes the first two to the
 * presenter and calls load. The view methods below are how results come back: showing prices,
 * overlaying an error panel with retry and chat, confirming a purchase in a dialog, or moving on
 * to TechnicalVisitScheduleFragment. The two radio buttons and their containers are kept mutually
 * exclusive by hand.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.error.TechnicalVisitScheduleError;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection.TechnicalAssistancePremiumComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection.PremiumPresenterModule;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalAssistancePremiumFragment extends BaseFragment implements TechnicalAssistancePremiumView {
    @BindView(R.id.btn_continue)
    Button btnNext;
    @BindView(R.id.scrollView)
    ScrollView svContentContainer;
    @BindView(R.id.container_main)
    RelativeLayout rlMainContainer;
    @BindView(R.id.container_bottom)
    RelativeLayout rlButtonContainer;
    @BindView(R.id.rbt_assistance_premium)
    RadioButton rbtAssistancePremium;
    @BindView(R.id.rbt_assistance_sporadic)
    RadioButton rbtAssistanceSporadic;
    @BindView(R.id.tv_label_assistance_premium)
    TextView tvLabelAssistancePremium;
    @BindView(R.id.tv_label_assistance_sporadic)
    TextView tvLabelAssistanceSporadic;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    PremiumPresenter presenter;
    /**
     * Set only when both object arguments are present; otherwise it stays 0 and the error chat
     * gets no specific topic.
     */
    private int issueCode;

    /**
     * Read only when building the error panel, to decide whether its chat button is shown.
     */
    RemoteConfigRepository remoteConfig;

    EventTracker analytics;

    /**
     * The keys here must match those read in onCreateView; the issue code travels as an int under
     * "issue".
     */
    public static TechnicalAssistancePremiumFragment newInstance(OrderRequest workOrder, ServiceEligibility serviceEligibility, int issueCode) {
        Bundle args = new Bundle();
        args.putSerializable("WORK_ORDER", workOrder);
        args.putSerializable("PREMIUM_ASSISTANCE", serviceEligibility);
        args.putInt("issue", issueCode);
        TechnicalAssistancePremiumFragment fragment = new TechnicalAssistancePremiumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_assistance_premium, container, false);
        unbinder = ButterKnife.bind(this, view);

        // getArguments() is dereferenced without a null check, so the fragment must be created
        // through newInstance. The presenter receives the arguments only when both keys are
        // present.
        if (getArguments().containsKey("WORK_ORDER") && getArguments().containsKey("PREMIUM_ASSISTANCE")) {
            presenter.onArgumentsReady(getArguments().getSerializable("WORK_ORDER"), getArguments().getSerializable("PREMIUM_ASSISTANCE"));
            // A missing "issue" key yields 0.
            this.issueCode = getArguments().getInt("issue", 0);
        }

        // onCreateView runs again when the fragment returns from the back stack, so this page
        // event is sent on each view creation, before load is called.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_page).send();
        presenter.load();
        return view;
    }

    @Override
    protected void openAction(AppComponent appComponent) {
        // Builds a fresh component with this fragment as the presenter's view and injects it.
        // presenter, analytics and remoteConfig are used in onCreateView, so this must already
        // have run.
        TechnicalAssistancePremiumComponent.builder()
                .setAppComponent(appComponent)
                .setPresenterModule(new PremiumPresenterModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_continue)
    public void onClickNext() {
        // Sets the event hash without sending; the param added in either branch below and the
        // final send complete a single click event carrying the chosen option.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_next_click);

        // Any state other than premium checked, including neither box checked, is treated as the
        // sporadic choice and tagged "avulsa".
        if (rbtAssistancePremium.isChecked()) {
            analytics.putStringParam(R.string.gtm_param_contracted_assistance, "premium").send();
            presenter.proceedWithPremium();
        } else {
            analytics.putStringParam(R.string.gtm_param_contracted_assistance, "avulsa").send();
            presenter.proceedWithSporadic();
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void showPurchase(OrderRequest workOrder, ServiceEligibility serviceEligibility) {
        // Hands the host the scheduling fragment built from the presenter's work order and
        // eligibility plus the issue code kept from the arguments.
        callback.onFragmentChanged(TechnicalVisitScheduleFragment.createWithWorkOrderAndAssistance(workOrder, serviceEligibility, this.issueCode), false);
    }

    @Override
    public void showPurchaseResult(ServiceEligibility serviceEligibility) {
        // Hides continue until the user makes a choice. The prices are inserted as format
        // arguments into the two label strings, e.g. the assistance price fills the premium label.
        btnNext.setVisibility(View.INVISIBLE);
        tvLabelAssistancePremium.setText(getString(R.string.label_technical_assistance_premium_price, serviceEligibility.getAssistancePrice()));
        tvLabelAssistanceSporadic.setText(getString(R.string.label_technical_assistance_sporadic_price, serviceEligibility.getSingleVisitPrice()));
    }

    @OnCheckedChanged({R.id.rbt_assistance_premium, R.id.rbt_assistance_sporadic})
    public void onRadioButtonCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        btnNext.setVisibility(View.VISIBLE);

        // Only the checking event acts, by unchecking the other radio. That uncheck re-enters this
        // method with isChecked false and stops here, so there is no loop; continue is still made
        // visible on every change.
        if (isChecked) switch (compoundButton.getId()) {
            case R.id.rbt_assistance_premium:
                rbtAssistanceSporadic.setChecked(false);
                break;
            case R.id.rbt_assistance_sporadic:
                rbtAssistancePremium.setChecked(false);
                break;
        }
    }

    @OnClick({R.id.container_premium, R.id.container_sporadic})
    public void onClickContainers(View view) {
        btnNext.setVisibility(View.VISIBLE);

        // Containers set both radios explicitly; each change also fires onRadioButtonCheckChanged,
        // which makes the same exclusivity hold.
        switch (view.getId()) {
            case R.id.container_premium:
                rbtAssistancePremium.setChecked(true);
                rbtAssistanceSporadic.setChecked(false);
                break;
            case R.id.container_sporadic:
                rbtAssistanceSporadic.setChecked(true);
                rbtAssistancePremium.setChecked(false);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null, so no view callback may touch them.
        unbinder.unbind();
    }

    /**
     * Despite the name, this shows the PURCHASE_ERROR panel. It dismisses progress, logs the error
     * page, overlays the panel and hides the content and bottom bar.
     */
    @Override
    public void showLoading() {
        dismissProgress();
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_error_page).send();

        // The panel's chat button is hidden whenever the remote flag shouldHideChat is true.
        TechnicalVisitScheduleError error = new TechnicalVisitScheduleError(getContext(), TechnicalVisitScheduleError.ErrorType.PURCHASE_ERROR, remoteConfig.getFlags().shouldHideChat());

        error.setOnActionButtonClick(new TechnicalVisitScheduleError.ActionListener() {
            @Override
            public void onRetry() {
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_error_retry_click).send();

                // Reloads, then restores the continue button, bottom bar and content hidden by
                // showLoading, and removes this same panel, captured from the enclosing call.
                presenter.load();
                btnNext.setVisibility(View.VISIBLE);
                rlButtonContainer.setVisibility(View.VISIBLE);
                svContentContainer.setVisibility(View.VISIBLE);
                rlMainContainer.removeView(error);
            }

            @Override
            public void onChat() {
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_error_chat_click).send();

                // The reported issue selects the chat topic and flow
                SupportTypes.ServiceCode serviceCode = SupportTypes.ServiceCode.NONE;
                String chatHeader = "";
                // Example: issueCode 125 gives the second header with CODE1. Any other value,
                // including the default 0, keeps the empty header and NONE.
                switch (issueCode) {
                    case 100:
                        chatHeader = "Ausência de sinal";
                        serviceCode = SupportTypes.ServiceCode.NO_SIGNAL;
                        break;
                    case 125:
                        chatHeader = "Códigos 1, 2, 5, 7, 8, 11 e 25";
                        serviceCode = SupportTypes.ServiceCode.CODE1;
                        break;
                    case 126:
                        chatHeader = "Códigos 771, 775, 776";
                        serviceCode = SupportTypes.ServiceCode.CODE771;
                        break;
                }
                // Opens chat with the chosen header, service code and the default chat URL.
                ChatWebActivity.startChatWithUrlAndFlow(getContext(), chatHeader, ChatUrls.getDefaultChatUrl(getContext()), serviceCode);
            }
        });

        // The panel goes into rlMainContainer, and the content and bottom bar become GONE so only
        // the panel takes space.
        rlMainContainer.addView(error);

        rlButtonContainer.setVisibility(View.GONE);
        svContentContainer.setVisibility(View.GONE);
    }

    @Override
    public void finishScreen() {
        // Sends the success event, then blocks the screen with a dialog whose single button leads
        // to onContinueClicked.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_success_page).send();

        new DefaultDialog.Builder(getContext())
                .setMessageRes(R.string.finished_contracting_assistance_premium)
                .addButton(R.string.title_continue, this::onContinueClicked, true)
                .build().show();
    }

    private void onContinueClicked(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_premium_success_continue_click).send();

        dialog.dismiss();
        // After a successful premium purchase, the flow continues through proceedWithSporadic once
        // the dialog is closed.
        presenter.proceedWithSporadic();
    }

    @Override
    public void showError() {
        // Only clears progress; the current content stays on screen with no error panel.
        dismissProgress();
    }
}
