/*
 * Drives a screen where the user confirms recording a guide program, either once or as a recurring
 * series. onCreate reads optional serializable extras, forwards each one present to the injected
 * ConfirmationView presenter, then calls reset on it. The MessageView methods overridden here
 * update the layout and send analytics events. hideError reveals the once-or-recurrent choice, and
 * the two choice buttons show the progress bar and pass the choice to the presenter through
 * setConfirmed. showConfirm or showCounted then hide the progress bar and reveal the success or
 * the error panel. The close and back-to-programming buttons both just finish the activity.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.RecordActivityInjector;
import br.com.prisavex.selfcare.di.module.payperview.ContactModule;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.presentation.ConfirmationView;
import br.com.prisavex.selfcare.ui.view.MessageView;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RecordActivity extends BaseActivity implements MessageView {

    /**
     * Filled in by injectComponent; it must be set before onCreate reaches the extras checks,
     * which call it directly.
     */
    @Inject
    ConfirmationView presenter;

    @Inject
    EventTracker analyticsTracker;

    @BindView(R.id.pb_record)
    ProgressBar pbRecord;

    @BindView(R.id.rl_record_scheduled)
    RelativeLayout rlRecordScheduled;

    @BindView(R.id.rl_error_container)
    RelativeLayout rlErrorContainer;

    @BindView(R.id.bt_back_to_programming)
    Button btBackProgramming;

    @BindView(R.id.rl_record_next_schedules)
    RelativeLayout rlRecordNextSchedules;

    @BindView(R.id.ll_container_back)
    LinearLayout llContainerBack;

    @BindView(R.id.tv_info_availability)
    TextView tvInfoAvailability;

    @BindView(R.id.tv_program_name)
    TextView tvProgramName;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.tv_channel)
    TextView tvChannel;

    //GA Dynamics Strings
    @BindString(R.string.ga_category_remote_record)
    String gaCategoryRecord;

    @BindString(R.string.ga_event_epg_record_success)
    String gaCategoryRecordSuccess;

    @BindString(R.string.ga_event_epg_record_recurrent)
    String gaCategoryRecordRecurrent;

    @BindString(R.string.ga_event_epg_record_only_one)
    String gaCategoryRecordOnlyOne;


    private GuideProgram program;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        // The launching intent is expected to carry an extras bundle, since getExtras() is used
        // directly. Each of the three extras below is optional and forwarded independently, in the
        // order program, channel, program_detail, so any combination of them may be present.
        if (getIntent().getExtras().getSerializable("program") != null) {
            presenter.showConfirmation((GuideProgram) getIntent().getExtras().getSerializable("program"));
        }
        if (getIntent().getExtras().getSerializable("channel") != null) {
            presenter.showError(((Channel3) getIntent().getExtras().getSerializable("channel")));
        }
        if (getIntent().getExtras().getSerializable("program_detail") != null) {
            presenter.showResult(getIntent().getExtras().getSerializable("program_detail"));
        }
        // Replaces the category string that ButterKnife.bind loaded a few lines above; this must
        // run after bind, or the binding would overwrite it with the resource value.
        if (getIntent().hasExtra("K")) {
            gaCategoryRecord = "chatbot K";
        }
        // Runs after all forwarding calls, whatever subset of extras was present.
        presenter.reset();
    }

    @Override
    protected void injectComponent(AppComponent component) {
        // Builds an injector for this activity from the app component plus a ContactModule
        // wrapping this activity, and fills the @Inject fields presenter and analyticsTracker.
        RecordActivityInjector
                .builder()
                .setComponent(component)
                .setModule(new ContactModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.bt_back_to_programming)
    public void backProgramming() {
        finish();
    }

    @OnClick(R.id.bt_close)
    public void backButtonProgramming() {
        finish();
    }

    /**
     * Keeps the program and shows its title; it changes no visibility, so the surrounding panels
     * stay as they are.
     */
    @Override
    public void showError(GuideProgram program) {
        this.program = program;
        tvProgramName.setText(program.getTitle());
    }

    /**
     * Shows the channel as id and title joined by a dash, e.g. id 501 and title News give 501 -
     * News.
     */
    @Override
    public void showDetail(Channel3 channel) {
        tvChannel.setText(channel.getId() + " - " + channel.getTitle());
    }

    /**
     * Sends the recurrent-record page event with the program's id and title, then swaps the
     * progress bar for the once-or-recurrent choice panel, which recordRecurrent and recordOnlyOne
     * later hide again.
     */
    @Override
    public void hideError(GuideProgram program) {
        analyticsTracker
                .putLowercaseString("hash", getString(R.string.gtm_program_record_recurrent_page))
                .putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
                .putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
                .send();

        UiUtils.fadeIn(pbRecord, View.GONE);
        UiUtils.fadeIn(rlRecordNextSchedules, View.VISIBLE);
    }

    /**
     * Puts the screen back in the waiting state (progress visible, choice hidden) before handing
     * true to the presenter, so the choice panel cannot be tapped again while the request runs;
     * recordOnlyOne does the same with false.
     */
    @OnClick(R.id.bt_record_recurrent)
    public void recordRecurrent() {
        UiUtils.fadeIn(pbRecord, View.VISIBLE);
        UiUtils.fadeIn(rlRecordNextSchedules, View.GONE);
        presenter.setConfirmed(true);
    }

    /**
     * Only sends an analytics event whose hash is the text of the given string resource; no view
     * changes.
     */
    @Override
    public void showErrorRes(GuideProgram program, @StringRes int message) {
        analyticsTracker
                .putLowercaseString("hash", getString(message))
                .putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
                .putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
                .send();
    }

    @OnClick(R.id.bt_record_only_one)
    public void recordOnlyOne() {
        UiUtils.fadeIn(pbRecord, View.VISIBLE);
        UiUtils.fadeIn(rlRecordNextSchedules, View.GONE);
        presenter.setConfirmed(false);
    }

    /**
     * Does nothing when the activity is already finishing or count is null, so a late callback
     * after the user left produces no event and no view work. Otherwise count is sent as the error
     * parameter, e.g. 404 becomes the string 404, and the error panel with its back button
     * replaces the progress bar and the availability text.
     */
    @Override
    public void showCounted(String message, Integer count, GuideProgram program) {
        if (!isFinishing() && count != null) {
            analyticsTracker
                    .putLowercaseString("hash", getString(R.string.gtm_program_record_error_page))
                    .putStringParam(R.string.gtm_param_error, count.toString())
                    .putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
                    .putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
                    .send();

            UiUtils.fadeIn(rlErrorContainer, View.VISIBLE);
            UiUtils.fadeIn(btBackProgramming, View.VISIBLE);
            UiUtils.fadeIn(tvInfoAvailability, View.GONE);
            UiUtils.fadeIn(llContainerBack, View.VISIBLE);
            UiUtils.fadeIn(pbRecord, View.GONE);
        }
    }

    /**
     * Sends the success event with the record type taken from recurrent, recorrente for true and
     * pontual for false. It then shows the message in the scheduled panel and hides the progress
     * bar and the error container.
     */
    @Override
    public void showConfirm(String message, GuideProgram program, boolean recurrent) {
        analyticsTracker
                .setHashFromResource(R.string.gtm_program_record_success_page)
                .putResourceLowercase(R.string.gtm_param_id_content, program.getId(), 20)
                .putResourceLowercase(R.string.gtm_param_name_content, program.getTitle(), 25)
                .putResourceLowercase(R.string.gtm_param_type_record, recurrent ? "recorrente" : "pontual", 89)
                .send();

        tvMessage.setText(message);
        UiUtils.fadeIn(pbRecord, View.GONE);
        UiUtils.fadeIn(rlRecordScheduled, View.VISIBLE);
        UiUtils.fadeIn(llContainerBack, View.VISIBLE);
        UiUtils.fadeIn(rlErrorContainer, View.GONE);
    }
}
