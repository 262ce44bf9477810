/*
 * Shows the full-screen confirmation for a rented pay-per-view program and lets the user ask for a
 * reminder. The constructor binds the views, injects a presenter through a module built with this
 * dialog, and asks that presenter for the program details. From DialogView2, showDialogWithTitle
 * fills the titles, showDialog sends an analytics event and dismiss2 can finish the host activity.
 * For soccer programs a checkbox appears; its changes go to the presenter, and a scheduler dialog
 * hands the chosen reminder back to it.
 */
package br.com.prisavex.selfcare.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.SuccessDialogPayperviewDetailInjector;
import br.com.prisavex.selfcare.di.module.payperview.SubscriptionModule;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.presentation.SuccessDialogView;
import br.com.prisavex.selfcare.ui.component.SchedulerAlertDialog;
import br.com.prisavex.selfcare.ui.view.DialogView2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class SuccessDialogPayperviewDetail extends Dialog implements CompoundButton.OnCheckedChangeListener, DialogView2 {

    public interface PermissionCallback {
        void onPermissionGranted();
    }

    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;

    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;

    @BindView(R.id.tv_watch_next_24h)
    TextView tvWatchNext20;

    @BindView(R.id.cb_notification)
    CheckBox cbNotification;

    @BindView(R.id.bt_back_to_entretainment)
    Button btBackToEntratainment;

    @Inject
    SuccessDialogView presenter;

    private Activity activity;

    /**
     * The constructor overwrites this default; dismiss2 reads it to decide whether the host
     * activity is finished.
     */
    private boolean finishOnSuccess = true;

    /**
     * The views are bound and the presenter injected before showDetails runs, because that call
     * needs a non-null presenter. activity is kept so dismiss2 can close it.
     */
    public SuccessDialogPayperviewDetail(Activity context, Program program, boolean finishOnSuccess) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.activity = context;
        setContentView(R.layout.view_payperview_modal_success);
        ButterKnife.bind(this);
        this.finishOnSuccess = finishOnSuccess;
        inject(App.getAppComponent(getContext()));
        presenter.showDetails(getContext(), program);
    }


    protected void inject(AppComponent appComponent) {
        SuccessDialogPayperviewDetailInjector.builder()
                .setComponent(appComponent)
                .setModule(new SubscriptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDialogWithTitle(Program program, String contentTitle) {
        tvTitleOne.setText(contentTitle);
        // For example, channel 105 named Sports fills the rented-channel string with 105 and
        // Sports as its two arguments, in that order.
        tvTitleTwo.setText(String.format(getContext().getString(R.string.payperview_channel_name_rented),
                program.getChannelNumber(), program.getChannelName()));

        // Both COMBAT and SOCCER hide the watch-next text; only SOCCER also gets the reminder
        // checkbox below.
        if (program.getType() == PayPerViewType.COMBAT || program.getType() == PayPerViewType.SOCCER)
            hideWatchNext();

        if (program.getType() == PayPerViewType.SOCCER) {
            showNotificationCheckbox();
            // The check state is set before the listener is attached, so restoring the presenter's
            // state does not fire onCheckedChanged.
            setNotificationChecked(presenter.isVisible());
            cbNotification.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking does not open the scheduler directly; it registers a callback with the
        // presenter that opens it. Unchecking calls presenter.close.
        if (isChecked) {
            presenter.setListener(() -> showScheduler());
        } else {
            presenter.close();
        }
    }

    private void showScheduler() {
        // The scheduler gets the presenter's duration and reports the picked ReminderOption to
        // onScheduleSelected, which passes it to presenter.bindItem.
        new SchedulerAlertDialog(getContext(), presenter.getDuration())
                .setListener((this::onScheduleSelected));
    }

    private void onScheduleSelected(ReminderOption notificationTime) {
        presenter.bindItem(notificationTime);
    }

    @OnClick
    public void backToEntretaiment() {
        // The dialog is dismissed first, and only then is the presenter told through hide.
        dismiss();
        presenter.hide();
    }

    @Override
    public void showDialog(Program program) {
        App.getAppComponent(getContext()).getAnalytics()
                .withEvent(R.string.gtm_store_movies_rent_checkout_success_click)
                .withParam(R.string.gtm_param_name_content, program.getTitle())
                .send();
    }

    @Override
    public void dismiss2() {
        // The dialog itself is not dismissed here; when finishOnSuccess is false this method does
        // nothing.
        if (finishOnSuccess) {
            activity.finish();
        }

    }

    @OnClick
    public void close() {
        dismiss();
    }

    public void hideWatchNext() {
        tvWatchNext20.setVisibility(View.GONE);
    }

    public void showNotificationCheckbox() {
        cbNotification.setVisibility(View.VISIBLE);
    }

    public void setNotificationChecked(final boolean isChecked) {
        cbNotification.setChecked(isChecked);
    }
}
