/*
 * Screen where the customer confirms the installation address before a technical visit and may
 * type a reference point. It is created either with a work order, issue and eligibility (schedule
 * path) or with a service order and flow name (reschedule or reopen), all kept in the argument
 * bundle. onCreateView binds the views, forwards each bundle entry to the presenter, logs a page
 * event and asks the presenter to show the address. The presenter then calls back showAddress, and
 * later one of the open methods, which swap in the next fragment through the inherited callback.
 * The "not my address" link opens a dialog that starts a support chat.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection.AddressConfirmComponentImpl;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection.AddressConfirmModule;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumFragment;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalVisitConfirmAddressFragment extends BaseFragment implements ConfirmAddressView {

    /**
     * Holds the view bindings made in onCreateView; released in onDestroyView so the fragment
     * stops holding the old views.
     */
    private Unbinder unbinder;

    /**
     * Package-visible, not private, so ConfirmAddressInjector can assign presenter, interactor and
     * analytics; they must be set before onCreateView runs, since it calls presenter and analytics
     * directly.
     */
    ConfirmAddressPresenter presenter;

    SessionSettings interactor;

    EventTracker analytics;

    /**
     * Bound views are assigned by TechnicalVisitConfirmAddressFragment_ViewBinding when
     * ButterKnife.bind runs and set to null on unbind, so they are usable only between
     * onCreateView and onDestroyView.
     */
    @BindView(R.id.tv_street)
    TextView txtStreet;

    @BindView(R.id.tv_neighborhood)
    TextView txtNeighborhood;

    @BindView(R.id.tv_zip_code)
    TextView txtZipCode;

    @BindView(R.id.et_reference)
    EditText reference;

    @BindView(R.id.tv_complement)
    TextView tvComplement;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_help_installation_address)
    TextView tvHelpInstallationAddress;

    /**
     * Schedule-path factory; no FLOW_PARAM is stored, so the presenter keeps its default SCHEDULE
     * flow.
     */
    public static TechnicalVisitConfirmAddressFragment newInstance(OrderRequest workOrder, int issue, ServiceEligibility eligibility) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("WORK_ORDER", workOrder);
        bundle.putSerializable("eligible", eligibility);
        bundle.putInt("issue", issue);

        TechnicalVisitConfirmAddressFragment fragment = new TechnicalVisitConfirmAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reschedule or reopen factory; the flow is stored as its constant name so setFlow can parse
     * it back with valueOf.
     */
    public static TechnicalVisitConfirmAddressFragment newInstance(ServiceOrder order, SupportTypes.VisitAction flow) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER_PARAM", order);
        bundle.putString("FLOW_PARAM", flow.toString());

        TechnicalVisitConfirmAddressFragment fragment = new TechnicalVisitConfirmAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the screen's injection component with this fragment as the module's view and fills
     * the presenter, interactor and analytics fields.
     */
    @Override
    protected void inject(AppComponent appComponent) {
        AddressConfirmComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new AddressConfirmModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_technical_visit_address, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Each key is forwarded only if present, so one path serves both factories, and the
        // presenter sorts the serializables by type. getArguments is assumed non-null, which holds
        // when the fragment came from newInstance.
        if (getArguments().containsKey("WORK_ORDER"))
            presenter.setArgument(getArguments().getSerializable("WORK_ORDER"));

        if (getArguments().containsKey("issue"))
            presenter.setIssue(getArguments().getInt("issue", 0));

        if (getArguments().containsKey("eligible"))
            presenter.setArgument(getArguments().getSerializable("eligible"));

        if (getArguments().containsKey("ORDER_PARAM"))
            presenter.setArgument(getArguments().getSerializable("ORDER_PARAM"));

        if (getArguments().containsKey("FLOW_PARAM"))
            presenter.setFlow(getArguments().getString("FLOW_PARAM"));

        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_confirm_address_page).send();

        // Called after the flow is set, because the view's showAddress reads presenter.getFlow to
        // choose the help text.
        presenter.showAddress();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showAddress(Address address) {
        // SCHEDULE keeps the layout's own help text; only RESCHEDULE and REOPEN replace it.
        SupportTypes.VisitAction visitAction = presenter.getFlow();

        switch (visitAction) {
            case RESCHEDULE:
                tvHelpInstallationAddress.setText(getString(R.string.txt_to_reschedule_confirm_address));
                break;
            case REOPEN:
                tvHelpInstallationAddress.setText(getString(R.string.txt_to_reopen_confirm_address));
                break;
            case SCHEDULE:
                break;
        }

        // With a null address the text views keep their layout contents, and the scroll reset
        // below still runs.
        if (address != null) {
            String street = StringUtils.normalize(address.getStreetName());
            String streetNumber = StringUtils.normalize(address.getNumber());
            String neighborhood = StringUtils.normalize(address.getDistrict());
            String city = StringUtils.normalize(address.getCity());
            String state = address.getState();

            FormatUtils.showIfNotEmpty(address.getLine2(), tvComplement);
            FormatUtils.showIfNotEmpty(address.getDistrict(), txtNeighborhood);
            FormatUtils.showIfNotEmpty(address.getPostalCode(), txtZipCode);
            txtStreet.setText(String.format(getString(R.string.street_mask), street, streetNumber));
            tvComplement.setText(address.getLine2());
            txtZipCode.setText(String.format(getString(R.string.zip_code_mask), FormatUtils.formatCepWithDash(address.getPostalCode())));
            // The neighborhood row also carries city and state, filled into address_mask_full in
            // that order; state is used as is, while the other parts go through
            // StringUtils.normalize.
            txtNeighborhood.setText(String.format(getString(R.string.address_mask_full), neighborhood, city, state));
        }

        // Returns the view to the top each time the address is shown.
        scrollView.requestFocus();
        scrollView.scrollTo(0, 0);
    }

    @OnClick
    public void continueClick() {
        UiUtils.hideKeyboard(getContext(), reference);

        String referenceContent = reference.getText().toString();

        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_confirm_address_continue_click).send();

        // RESCHEDULE and REOPEN store the reference on the session address and continue from the
        // service order; SCHEDULE puts it on the work order, where the presenter may branch to
        // premium assistance.
        switch (presenter.getFlow()) {
            case RESCHEDULE:
                presenter.saveReference(referenceContent);
                break;
            case REOPEN:
                presenter.saveReference(referenceContent);
                break;
            case SCHEDULE:
                presenter.submitReference(referenceContent);
                break;
        }

    }

    @OnClick
    public void onClickIsNotMyAddressClick() {
        // Flow is read once here and captured by the chat button's lambda, which uses it when
        // tapped.
        SupportTypes.VisitAction flow = presenter.getFlow();

        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_confirm_address_wrong_address_click).send();
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_modal_outdated_address_page).send();

        new DefaultDialog.Builder(getContext())
                .setTitleRes(R.string.alert_chat_title_address_update)
                .setMessageRes(R.string.alert_chat_description_address_update)
                .addButton(R.string.cancel, dialog -> onCancelAddressUpdate(dialog), false)
                .addButton(R.string.button_chat, dialog -> onChatAddressUpdate(flow, dialog), true)
                .build()
                .show();
    }

    private void onCancelAddressUpdate(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_modal_outdated_address_cancel_click).send();
        dialog.dismiss();
    }

    private void onChatAddressUpdate(SupportTypes.VisitAction flow, DefaultDialog dialog) {
        // Defaults kept when the flow is SCHEDULE and the issue matches no case below: an empty
        // subject and ServiceCode.NONE; for example issue 42 starts the chat with "" and NONE.
        String chatSubject = "";
        SupportTypes.ServiceCode code = SupportTypes.ServiceCode.NONE;

        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_modal_outdated_address_chat_click).send();

        switch (flow) {
            case RESCHEDULE:
                // Reschedule and reopen subjects embed the order id from getOrderName, which is
                // empty when no ServiceOrder was passed.
                chatSubject = getString(R.string.technical_visit_reschedule_chat_subject, presenter.getOrderName());
                code = SupportTypes.ServiceCode.RESCHEDULE;
                break;
            case REOPEN:
                chatSubject = getString(R.string.technical_visit_reopen_chat_subject, presenter.getOrderName());
                code = SupportTypes.ServiceCode.REOPEN;
                break;
            case SCHEDULE:
                int issue = presenter.getIssue();
                // 100: no signal; 125 and 126: groups of error codes
                switch (issue) {
                    case 100:
                        // Issue 100 only sets code and subject, then falls through to the shared
                        // dismiss-and-start-chat call after the switch.
                        code = SupportTypes.ServiceCode.NO_SIGNAL;
                        chatSubject = "Ausência de sinal";
                        break;
                    case 125:
                        code = SupportTypes.ServiceCode.CODE1;
                        chatSubject = "Códigos 1, 2, 5, 7, 8, 11 e 25";
                        // Codes 125 and 126 dismiss and start the chat here and then return, so
                        // the shared call after the switch is not reached a second time.
                        dialog.dismiss();
                        ChatWebActivity.startChatWithUrlAndFlow(
                                this.getContext(),
                                chatSubject,
                                ChatUrls.getSupportChatUrl(this.getContext()),
                                code);
                        return;
                    case 126:
                        code = SupportTypes.ServiceCode.CODE771;
                        chatSubject = "Códigos 771, 775, 776";
                        dialog.dismiss();
                        ChatWebActivity.startChatWithUrlAndFlow(
                                this.getContext(),
                                chatSubject,
                                ChatUrls.getSupportChatUrl(this.getContext()),
                                code);
                        return;
                }
                break;
        }
        // Reached for RESCHEDULE, REOPEN and SCHEDULE with issue 100 or any unlisted issue; the
        // dialog is closed before the chat activity starts.
        dialog.dismiss();
        ChatWebActivity.startChatWithUrlAndFlow(
                TechnicalVisitConfirmAddressFragment.this.getContext(),
                chatSubject,
                ChatUrls.getSupportChatUrl(this.getContext()),
                code);
    }

    @Override
    public void openScheduleFromOrder(ServiceOrder order, SupportTypes.VisitAction flow) {
        // callback comes from BaseFragment; every navigation in this class passes false as the
        // second argument.
        callback.onFragmentChanged(
                TechnicalVisitScheduleFragment.createWithOrderAndFlow(order, flow),
                false
        );
    }

    @Override
    public void openSchedule(OrderRequest workOrder, ServiceEligibility eligibility, int issue) {

        callback.onFragmentChanged(
                TechnicalVisitScheduleFragment.createWithWorkOrderAndAssistance(workOrder, eligibility, issue),
                false
        );
    }

    @Override
    public void openAssistance(OrderRequest workOrder, ServiceEligibility eligibility, int issue) {
        callback.onFragmentChanged(
                TechnicalAssistancePremiumFragment.newInstance(workOrder, eligibility, issue),
                false
        );
    }
}
