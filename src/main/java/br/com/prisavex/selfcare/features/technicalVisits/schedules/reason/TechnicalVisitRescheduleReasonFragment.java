/*
 * Screen where the user picks one of two reasons for reopening or rescheduling a technical visit.
 * The arguments carry the service order and the flow name. onCreateView passes both to the
 * injected presenter and then calls onContinue. showFlowHeader, bindFlow and submitRequest
 * implement ReasonView. The two radio buttons are kept mutually exclusive by hand, and the
 * continue button is enabled once a container is tapped or a radio becomes checked. submitRequest
 * logs the chosen reason, then offers chat, shows an appreciation dialog, or moves on to address
 * confirmation, depending on the reason and the order's action.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.TechnicalVisitConfirmAddressFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection.DaggerReasonComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection.ReasonPresenterModule;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.StringUtils;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.SupportTypes.VisitAction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

public class TechnicalVisitRescheduleReasonFragment extends BaseFragment implements ReasonView {

    /**
     * Package-private so TechnicalVisitRescheduleReasonInjector can assign them. Both must be set
     * by inject before onCreateView, which calls the presenter straight away.
     */
    TechnicalVisitRescheduleReasonPresenter presenter;
    EventTracker analytics;

    @BindView(R.id.container_first_reason) RelativeLayout containerFirstReason;
    @BindView(R.id.container_second_reason) RelativeLayout containerSecondReason;

    @BindView(R.id.rbt_first_reason) RadioButton rbtFirstReason;
    @BindView(R.id.rbt_second_reason) RadioButton rbtSecondReason;

    @BindView(R.id.btn_continue) Button btnContinue;

    @BindView(R.id.tv_label_second_reason) TextView tvLabelSecondReason;
    @BindView(R.id.tv_label_first_reason) TextView tvLabelFirstReason;
    @BindView(R.id.tv_title) TextView tvTitle;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    public TechnicalVisitRescheduleReasonFragment() {

    }

    /**
     * The flow is stored as its toString text, so the presenter receives it back as a String
     * through loadFlow.
     */
    public static TechnicalVisitRescheduleReasonFragment newInstance(ServiceOrder serviceOrder, VisitAction flow) {
        Bundle args = new Bundle();
        TechnicalVisitRescheduleReasonFragment fragment = new TechnicalVisitRescheduleReasonFragment();
        args.putSerializable("order_param", serviceOrder);
        args.putString("param_flow", flow.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reschedule_reason_technical_visit, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A missing argument key just skips that load; onContinue is still called below.
        if (getArguments() != null && getArguments().containsKey("order_param")) {
            presenter.loadOrder(getArguments().getSerializable("order_param"));
        }

        if (getArguments() != null && getArguments().containsKey("param_flow")) {
            presenter.loadFlow(getArguments().getString("param_flow"));
        }

        // Runs after both loads, so the presenter already holds whatever order and flow were
        // supplied.
        presenter.onContinue();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only the first time the page is shown.
        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_page).send();
    }

    @Override
    public void bindFlow(VisitAction flow) {
        // Only a TechnicalSolutionsContainerActivity host gets the banner. The abandon dialog is
        // reachable from this fragment only through the lambda handed to that banner.
        if (getActivity() != null && getActivity() instanceof TechnicalSolutionsContainerActivity) {
            ((TechnicalSolutionsContainerActivity) getActivity()).showUpgradeBanner(() -> showAbandonDialog(flow));
        }
    }

    private void showAbandonDialog(VisitAction flow) {

        analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_page).send();

        DefaultDialog.Builder builder = new DefaultDialog.Builder(this.getContext())
            .addButton(R.string.cancel, this::onCancelAbandon, false)
            .addButton(R.string.message_technical_visits_abandon_cancel, this::onConfirmAbandon, true);

        // Any VisitAction other than REOPEN or RESCHEDULE leaves the dialog without a message.
        switch (flow) {
            case REOPEN:
                builder.setMessageRes(R.string.message_technical_visits_reopen_abandon);
                break;
            case RESCHEDULE:
                builder.setMessageRes(R.string.message_technical_visits_reschedule_abandon);
                break;
        }

        builder.build().show();

    }

    private void onCancelAbandon(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_cancel_click).send();
        dialog.dismiss();
    }

    private void onConfirmAbandon(DefaultDialog dialog) {
        analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_confirmation_click).send();
        dialog.dismiss();
        // Closing the host activity ends the whole flow, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view and listener; the binding throws IllegalStateException if unbind
        // runs twice.
        unbinder.unbind();
    }

    /**
     * The enabled state follows the argument, but the text colour follows the radio buttons. For
     * example, showFlowHeader passes false with nothing checked, which gives a disabled button in
     * black_20. After a radio is checked, onRadioButtonCheckChanged passes true, which gives an
     * enabled button in coral.
     */
    private void updateContinueButton(boolean enabled) {
        btnContinue.setEnabled(enabled);
        if (rbtFirstReason.isChecked() || rbtSecondReason.isChecked()) {
            btnContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.coral));
        } else {
            btnContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.black_20));
        }
    }

    @OnClick
    public void onContinueClick() {
        // The continue tap goes straight to presenter.onAbandon; this fragment checks nothing
        // before it.
        presenter.onAbandon();
    }

    @OnClick
    public void onClickContainer(View view) {
        // Runs before the radios change. On a first tap nothing is checked yet, so the colour is
        // briefly black_20. setChecked(true) then fires onRadioButtonCheckChanged, which calls
        // this again and sets coral. If that radio was already checked, no change event fires and
        // the colour is already coral.
        updateContinueButton(true);
        switch (view.getId()) {
            case R.id.container_first_reason:
                rbtFirstReason.setChecked(true);
                rbtSecondReason.setChecked(false);
                break;
            case R.id.container_second_reason:
                rbtFirstReason.setChecked(false);
                rbtSecondReason.setChecked(true);
                break;
        }
    }

    @OnCheckedChanged
    public void onRadioButtonCheckChanged(CompoundButton compoundButton, boolean checked) {
        // Only a newly checked radio acts. Unchecking the other radio fires this listener again
        // with false, and that call is ignored, which stops the two radios from triggering each
        // other endlessly.
        if (checked) {
            updateContinueButton(checked);
            switch (compoundButton.getId()) {
                case R.id.rbt_first_reason:
                    rbtSecondReason.setChecked(false);
                    break;
                case R.id.rbt_second_reason:
                    rbtFirstReason.setChecked(false);
                    break;
            }
        }
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Builds the reason component with this fragment as the view in ReasonPresenterModule and
        // fills presenter and analytics.
        DaggerReasonComponent.builder()
            .withAppComponent(appComponent)
            .withPresenterModule(new ReasonPresenterModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showFlowHeader(VisitAction flow) {
        switch (flow) {
            case REOPEN:
                tvTitle.setText(getString(R.string.technical_visit_reason_reopen_title));
                tvLabelFirstReason.setText(getString(R.string.technical_visit_reopen_first_reason));
                tvLabelSecondReason.setText(getString(R.string.technical_visit_reopen_second_reason));
                break;
            case RESCHEDULE:
                tvTitle.setText(getString(R.string.technical_visit_reason_reschedule_title));
                tvLabelFirstReason.setText(getString(R.string.technical_visit_reschedule_first_reason));
                tvLabelSecondReason.setText(getString(R.string.technical_visit_reschedule_second_reason));
                break;
        }
        // Each new header resets the button to disabled, with the colour taken from whatever radio
        // is still checked.
        updateContinueButton(false);
    }

    @Override
    public void submitRequest(ServiceOrder order, VisitAction flow) {

        // The hash is only set here; the reason parameter is added next, and a single send below
        // reports both together.
        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_next_click);

        // The else branch covers both the second reason and the case where no radio is checked.
        // Either way the second label is reported.
        if (rbtFirstReason.isChecked()) {
            analytics.putResourceLowercase(
                R.string.gtm_param_reason, StringUtils.normalize(tvLabelFirstReason.getText().toString().toLowerCase()), 89);
        } else {
            analytics.putResourceLowercase(
                R.string.gtm_param_reason, StringUtils.normalize(tvLabelSecondReason.getText().toString().toLowerCase()), 89);
        }

        analytics.send();

        // Routing rule: with the first reason, a chat action opens the chat dialog with the modal
        // message and any other action shows the appreciation dialog. Otherwise, a chat action
        // opens the chat dialog with the chat message and any other action goes straight to
        // address confirmation. For example, CHAT_REOPEN with the second reason uses
        // technical_visit_reopen_message_chat.
        if (rbtFirstReason.isChecked()) {
            // Actions are compared by lower-cased toString text, so differences in case never
            // matter.
            if (order.getAction().toString().toLowerCase().equals(ServiceOrder.OrderAction.CHAT_RESCHEDULE.toString().toLowerCase())) {
                showChatModal(order, getString(R.string.technical_visit_reschedule_modal_chat_message));
            } else if (order.getAction().toString().toLowerCase().equals(ServiceOrder.OrderAction.CHAT_REOPEN.toString().toLowerCase())) {
                showChatModal(order, getString(R.string.technical_visit_reopen_modal_chat_message));
            } else {
                showAppreciationModal(order, flow);
            }
        } else {
            if (order.getAction().toString().toLowerCase().equals(ServiceOrder.OrderAction.CHAT_RESCHEDULE.toString().toLowerCase())) {
                showChatModal(order, getString(R.string.technical_visit_reschedule_message_chat));
            } else if (order.getAction().toString().toLowerCase().equals(ServiceOrder.OrderAction.CHAT_REOPEN.toString().toLowerCase())) {
                showChatModal(order, getString(R.string.technical_visit_reopen_message_chat));
            } else {
                // This path skips both the dialog and presenter.onReasonSelected.
                callback.onFragmentChanged(TechnicalVisitConfirmAddressFragment.newInstance(order, flow), false);
            }
        }
    }

    /**
     * Its only button is continue, which leads to onModalContinue.
     */
    private void showAppreciationModal(ServiceOrder order, VisitAction flow) {
        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_appreciation_modal_page).send();
        new DefaultDialog.Builder(getContext())
            .setMessageRes(R.string.technical_visit_reschedule_modal_message)
            .addButton(R.string.button_continue, d -> onModalContinue(order, flow, d), true)
            .build().show();
    }

    private void onModalContinue(ServiceOrder order, VisitAction flow, DefaultDialog dialog) {
        // The presenter is told about the reason before the dialog closes and the screen changes.
        presenter.onReasonSelected();
        dialog.dismiss();
        callback.onFragmentChanged(TechnicalVisitConfirmAddressFragment.newInstance(order, flow), false);
    }

    /**
     * Cancel only dismisses; open chat goes on to openChat with the same order.
     */
    private void showChatModal(ServiceOrder order, String message) {
        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_chat_modal_page).send();
        new DefaultDialog.Builder(this.getContext())
            .setMessage(message)
            .addButton(R.string.cancel, Dialog::dismiss, false)
            .addButton(R.string.open_chat, dialog -> openChat(order, dialog), true)
            .build().show();
    }

    /**
     * Builds the chat subject from the order id and the checked reason's label, reports
     * onReasonSelected only for the first reason, closes the dialog and the host activity, and
     * then starts the support chat.
     */
    private void openChat(ServiceOrder order, DefaultDialog dialog) {

        String subject = "";
        SupportTypes.ServiceCode flow = SupportTypes.ServiceCode.NONE;

        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_chat_modal_click).send();

        // Actions other than CHAT_REOPEN and CHAT_RESCHEDULE leave subject and flow at their
        // initial values set above.
        switch (order.getAction()) {
            case CHAT_REOPEN:

                flow = SupportTypes.ServiceCode.REOPEN;

                if (rbtFirstReason.isChecked()) {
                    subject = getString(R.string.technical_visit_reopen_reason_chat_subject,
                        order.getId(), tvLabelFirstReason.getText().toString());
                    presenter.onReasonSelected();
                } else {
                    subject = getString(R.string.technical_visit_reopen_reason_chat_subject,
                        order.getId(), tvLabelSecondReason.getText().toString());
                }
                break;
            case CHAT_RESCHEDULE:

                flow = SupportTypes.ServiceCode.RESCHEDULE;

                if (rbtFirstReason.isChecked()) {
                    subject = getString(R.string.technical_visit_reschedule_reason_chat_subject,
                        order.getId(), tvLabelFirstReason.getText().toString());
                    presenter.onReasonSelected();
                } else {
                    subject = getString(R.string.technical_visit_reschedule_reason_chat_subject,
                        order.getId(), tvLabelSecondReason.getText().toString());
                }
                break;
        }

        // The dialog is dismissed and the host finished before the chat starts, and getContext()
        // still supplies the context for the chat launch.
        dialog.dismiss();
        getActivity().finish();
        ChatWebActivity.startChatWithUrlAndFlow(getContext(), subject, ChatUrls.getSupportChatUrl(getContext()), flow);
    }
}
