/*
 * Renders the detail of one service order and turns taps into navigation. onCreateView binds the
 * views, passes the order from the arguments to the presenter and starts it. The
 * TechnicalVisitDetailView overrides fill the header with date, period, coloured status and an
 * optional action button, list the order items, send analytics events, and open chat, technical
 * solution, invoice or dialog flows. Presenter, analytics and flagStore are filled by inject and
 * must be set before onCreateView runs. onResume closes the host activity once the flag store
 * reports a visit success, and onDestroyView releases the view bindings.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.animation.CollapseAnimationListener;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.di.DaggerTechnicalVisitDetailComponent;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.di.TechnicalVisitDetailModule;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.OrderItem;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.model.ServiceOrder.OrderAction;
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TechnicalVisitDetailFragment extends BaseFragment implements TechnicalVisitDetailView {

    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_period) TextView tvPeriod;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.btn_action) Button btnAction;
    @BindView(R.id.header_date) TextView headerDate;
    @BindView(R.id.header_period) TextView headerPeriod;
    @BindView(R.id.header_status) TextView headerStatus;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Package-private rather than private, so TechnicalVisitDetailFragmentInjector in this package
     * can assign them; all three stay null until injection.
     */
    TechnicalVisitDetailPresenter presenter;
    EventTracker analytics;
    AppPreferences flagStore;
    private Unbinder unbinder;

    /**
     * One key for both the activity's intent extra and this fragment's argument bundle, so
     * changing it changes both.
     */
    static final String PARAM_ORDER = "PARAM_ORDER";

    public static TechnicalVisitDetailFragment newInstance(ServiceOrder serviceOrder) {
        Bundle args = new Bundle();
        TechnicalVisitDetailFragment fragment = new TechnicalVisitDetailFragment();
        // A null order is stored as well, so containsKey in onCreateView is still true and
        // setOrder then receives null.
        args.putSerializable(PARAM_ORDER, serviceOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_technical_visit_detail, container, false);

        unbinder = ButterKnife.bind(this, view);
        // The value goes to setOrder still typed as Serializable. setOrder runs before start
        // whenever the key is present; with no arguments, start runs without any order set.
        if (getArguments() != null && getArguments().containsKey(PARAM_ORDER)) {
            presenter.setOrder(getArguments().getSerializable(PARAM_ORDER));
        }
        presenter.start();
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Checked on every resume, including returns from screens this fragment opened; when the
        // stored flag is set, the host activity is finished.
        if (flagStore.hasTechnicalVisitSuccess()) {
            getActivity().finish();
        }
    }

    /**
     * Despite the name, this only sends the detail-page analytics event with the status as a
     * parameter and changes no views.
     */
    @Override public void showHeader(String status) {
        analytics.setHashFromResource(R.string.gtm_reschedule_reopen_order_detail_page)
                .putStringParam(R.string.gtm_param_status_os, status)
                .send();
    }

    @OnClick public void onClickAction() {
        presenter.onActionClick();
    }

    @Override public void openVisitAction(ServiceOrder order, SupportTypes.VisitAction action) {
        startActivity(TechnicalSolutionsContainerActivity.newIntent(getActivity(), order, action));
    }

    @Override public void openReschedule(ServiceOrder order) {
        DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext());
        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_chat_modal_page).send();
        // Only the two chat actions set a message; for any other action the dialog is built
        // without one.
        switch (order.getAction()) {
            case CHAT_REOPEN:
                builder.setMessageRes(R.string.technical_visit_reopen_message_chat);
                break;
            case CHAT_RESCHEDULE:
                builder.setMessageRes(R.string.technical_visit_reschedule_message_chat);
                break;
        }
        // The back button just dismisses the dialog, while the open chat button hands the order
        // and dialog to openChat.
        builder.addButton(R.string.back_button, DefaultDialog::dismiss, false)
                .addButton(R.string.open_chat, dialog -> openChat(order, dialog), true)
                .build().show();
    }

    private void openChat(ServiceOrder order, DefaultDialog dialog) {
        // Defaults for any action other than the two chat ones: an empty subject and
        // ServiceCode.NONE.
        String subject = "";
        SupportTypes.ServiceCode serviceCode = SupportTypes.ServiceCode.NONE;
        analytics.setHashFromResource(R.string.gtm_reopen_reschedule_reason_chat_modal_click).send();
        switch (order.getAction()) {
            case CHAT_REOPEN:
                serviceCode = SupportTypes.ServiceCode.REOPEN;
                break;
            case CHAT_RESCHEDULE:
                // Only the reschedule chat gets a subject, formatted with the order id; a reopen
                // chat opens with the REOPEN code and an empty subject.
                subject = getString(R.string.technical_visit_reschedule_chat_subject, order.getId());
                serviceCode = SupportTypes.ServiceCode.RESCHEDULE;
                break;
        }
        ChatWebActivity.startChatWithUrlAndFlow(getContext(),
                subject, ChatUrls.getSupportChatUrl(getContext()), serviceCode);
    }

    @Override public void showVisitDetails(ServiceOrder order, String actionsSerial) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        // Hands the action button and both sets of date, period and status views to a listener for
        // the app bar's offset; each call adds another listener.
        appBarLayout.addOnOffsetChangedListener(new CollapseAnimationListener(getContext(), btnAction, headerDate, headerPeriod, headerStatus,
                tvDate, tvPeriod, tvStatus));
        // A missing scheduled date leaves the date field empty rather than failing.
        tvDate.setText(order.getScheduledDate() != null ? dateFormat.format(order.getScheduledDate()) : "");
        tvPeriod.setText(order.getPeriod());
        tvStatus.setText(order.getStatus().getValue());
        applyStatusColor(order.getStatus(), tvStatus);

        // Enabled actions arrive as a ';'-separated list of lowercase action names
        List<String> actions = new ArrayList<>();
        // actionsSerial must be non-null. For example, "reopen;chat_reopen" gives the entries
        // reopen and chat_reopen, while an empty string gives a single empty entry that matches no
        // action.
        List<String> serialActions = new ArrayList<>(Arrays.asList(actionsSerial.split(";")));
        actions.addAll(serialActions);

        // The button appears only when the lower-cased toString() of the order's own action is in
        // the list, and this method never hides it. If RESCHEDULE lower-cases to reschedule, the
        // example list has no match and the button keeps its layout visibility. A null action
        // throws here.
        switch (order.getAction()) {
            case CHAT_REOPEN:
                if (actions.contains(ServiceOrder.OrderAction.CHAT_REOPEN.toString().toLowerCase())) {
                    showActionButton(getString(R.string.reopen_technical_visit_button));
                }
                break;
            case CHAT_RESCHEDULE:
                if (actions.contains(ServiceOrder.OrderAction.CHAT_RESCHEDULE.toString().toLowerCase())) {
                    showActionButton(getString(R.string.reschedule_technical_visit_button));
                }
                break;
            case RESCHEDULE:
                if (actions.contains(ServiceOrder.OrderAction.RESCHEDULE.toString().toLowerCase())) {
                    showActionButton(getString(R.string.reschedule_technical_visit_button));
                }
                break;
            case REOPEN:
                if (actions.contains(ServiceOrder.OrderAction.REOPEN.toString().toLowerCase())) {
                    showActionButton(getString(R.string.reopen_technical_visit_button));
                }
                break;
            case SCOB_RESCHEDULE:
                if (actions.contains(ServiceOrder.OrderAction.SCOB_RESCHEDULE.toString().toLowerCase())) {
                    showActionButton(getString(R.string.reschedule_technical_visit_button));
                }
                break;
            case SCOB_REOPEN:
                if (actions.contains(ServiceOrder.OrderAction.SCOB_REOPEN.toString().toLowerCase())) {
                    showActionButton(getString(R.string.reopen_technical_visit_button));
                }
                break;
            case NONE:
                // For orders with no action, the app bar and collapsing toolbar are cut to 84dp,
                // converted to pixels for the display and truncated to int: density 2.0 gives 168
                // px, and 1.5 gives 126.
                appBarLayout.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        84, getResources().getDisplayMetrics());
                collapsingToolbarLayout.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        84, getResources().getDisplayMetrics());
                break;
        }
    }

    private void showActionButton(String text) {
        btnAction.setText(text);
        btnAction.setVisibility(View.VISIBLE);
    }

    /**
     * OPENED and PENDENCY share butterscotch, and any status not listed falls to black_54. The
     * parameter shadows the field of the same name and is given that field.
     */
    private void applyStatusColor(ServiceOrder.OrderStatus status, TextView tvStatus) {
        switch (status) {
            case OPENED:
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.butterscotch));
                break;
            case PENDENCY:
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.butterscotch));
                break;
            case CANCELED:
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.coral_two));
                break;
            case DONE:
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.dark_lime_green));
                break;
            default:
                tvStatus.setTextColor(ContextCompat.getColor(tvStatus.getContext(), R.color.black_54));
                break;
        }

    }

    @Override public void showItems(List<OrderItem> items) {
        // Each call builds a fresh adapter and layout manager, replacing any earlier list. Nested
        // scrolling is turned off for the list, so its scrolls are not dispatched to
        // nested-scrolling parents.
        TechnicalVisitDetailAdapter adapter = new TechnicalVisitDetailAdapter(items);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override public void trackEvent(int hashKey) {
        // hashKey is a string resource id, like the constants passed to setHashFromResource
        // elsewhere in this class.
        analytics.setHashFromResource(hashKey).send();
    }

    @Override public void openAction(OrderAction orderAction) {
        // A detached fragment has no context for the dialog, so nothing is tracked or shown.
        if (getContext() == null) {
            return;
        }
        // Any action other than SCOB_REOPEN, null included, is tracked with the reschedule event.
        if (OrderAction.SCOB_REOPEN.equals(orderAction)) {
            analytics.setHashFromResource(R.string.gtm_myVisits_reopen_inDebit).send();
        } else {
            analytics.setHashFromResource(R.string.gtm_myVisits_reschedule_inDebit).send();
        }

        // Each of the three buttons logs its own label resource through presenter.logAction before
        // acting; negotiate is the only one added with true.
        new DefaultDialog.Builder(getContext())
                .setTitleRes(R.string.title_ops)
                .setMessageRes(R.string.in_debit_dialog_message)
                .addButton(R.string.negotiate_invoice, dialog -> onNegotiateClick(orderAction, dialog), true)
                .addButton(R.string.title_inform_payment, dialog -> onInformPaymentClick(orderAction, dialog), false)
                .addButton(R.string.not_now, dialog -> onNotNowClick(orderAction, dialog), false)
                .build().show();
    }

    private void onNegotiateClick(OrderAction orderAction, DefaultDialog dialog) {
        presenter.logAction(orderAction, R.string.negotiate_invoice);
        dialog.dismiss();
        // Logging and dismissal happen before the chat opens with the negotiator chat type.
        ChatWebActivity.startChatWithType(getContext(), SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onInformPaymentClick(OrderAction orderAction, DefaultDialog dialog) {
        presenter.logAction(orderAction, R.string.title_inform_payment);
        dialog.dismiss();
        Intent intent = new Intent(getContext(), InvoiceDetailActivity.class);
        // Opens the invoice detail screen with FLAG_ACTIVITY_NEW_TASK and no extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onNotNowClick(OrderAction orderAction, DefaultDialog dialog) {
        presenter.logAction(orderAction, R.string.not_now);
        // "Not now" only logs and closes the dialog; the detail screen stays as it is.
        dialog.dismiss();
    }

    @Override protected void inject(AppComponent appComponent) {
        // The module receives this fragment, which is the object behind every
        // TechnicalVisitDetailView override in this class; the built component then injects into
        // it.
        DaggerTechnicalVisitDetailComponent.builder()
                .setAppComponent(appComponent)
                .setPresenterModule(new TechnicalVisitDetailModule(this))
                .build()
                .inject(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Afterwards the bound view fields stay null until onCreateView binds again; unbinding
        // twice throws IllegalStateException.
        unbinder.unbind();
    }
}
