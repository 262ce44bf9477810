/*
 * Runs the record flow for one program. It hands the program and schedule extras to the presenter
 * and starts it, then swaps whichever panel the presenter asks for into a single frame container.
 * Each panel's buttons either call back into the presenter or end the screen. Success returns
 * RESULT_OK with a result extra, the error panel returns RESULT_CANCELED, and the home button
 * finishes without setting a result. Every exit goes through the overridden finish, so the same
 * exit animation runs each time.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.di.DaggerRecordSheetComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.di.RecordSheetModule;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.error.RecordSheetErrorView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.recurrent.RecordSheetRecurrentView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.success.RecordSheetSuccessView;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.warning.RecordSheetWarningView;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

public class RecordSheetActivity extends BaseActivity implements RecordSheetView {
  /**
   * Set by the component built in injectDependencies or by RecordSheetPresenterInjector; onCreate
   * uses it without a null check.
   */
  @Inject
  RecordSheetPresenter presenter;

  @BindView(R.id.iv_program_backdrop)
  ImageView programBackdrop;

  /**
   * Holds the panel currently shown; most show methods clear it before adding their own view.
   */
  @BindView(R.id.fragment_container)
  FrameLayout fragmentContainer;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.container)
  View container;

  @BindView(R.id.toolbar_container)
  View toolbarContainer;

  /**
   * Opens this screen with request code 3. The three extra keys are read back by name in onCreate,
   * so the strings must stay in step.
   */
  public static void start(Activity activity, Program3 program, ScheduleGroup schedule, ScheduleEntry scheduleContent) {
    Intent intent = new Intent(activity, RecordSheetActivity.class);
    intent.putExtra("PROGRAM_PARAM", program);
    intent.putExtra("SCHEDULE_PARAM", schedule);
    intent.putExtra("SCHEDULE_CONTENT_PARAM", scheduleContent);
    activity.startActivityForResult(intent, 3);
    activity.overridePendingTransition(R.anim.enter_from_right, R.anim.none);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up the bound views inside it.
    setContentView(R.layout.activity_record_sheet);

    ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    // Extras are passed on only when the program extra exists. A missing schedule or content extra
    // comes back as null, and setSchedule's type checks leave that field unset.
    if (getIntent().hasExtra("PROGRAM_PARAM")) {
      presenter.setProgram(getIntent().getExtras().getSerializable("PROGRAM_PARAM"));
      presenter.setSchedule(getIntent().getExtras().getSerializable("SCHEDULE_PARAM"), getIntent().getExtras().getSerializable("SCHEDULE_CONTENT_PARAM"));
    }

    // start reads the program at once for the backdrop and title, so the program must already be
    // set here.
    presenter.start();

    ViewUtils.setupToolbarContainer(toolbarContainer, this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.stop();
  }

  @Override
  public void showBackdrop(Program3 program) {
    // StringUtils.isEmpty is true for both null and "", so either case falls back to the primary
    // cover.
    if (org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) program.getBackgroundUrl())) {
      Glide.with(this)
          .load(program.getPrimaryCover())
          .into(programBackdrop);
    } else {
      Glide.with(this)
          .load(program.getBackgroundUrl())
          .into(programBackdrop);
    }
  }

  @Override
  public void showWarning(String title) {
    // The checkbox listener saves the never-show flag on every toggle, before the user confirms.
    RecordSheetWarningView warningView = new RecordSheetWarningView(this, this::onWarningToggled);
    // Confirming goes to onRecordClicked, which chooses between the recurrent choice and an
    // immediate single recording.
    warningView.setOnClickRecordListener(this::onWarningConfirmed);
    fragmentContainer.addView(warningView);
  }

  private void onWarningToggled(CompoundButton compoundButton, boolean isChecked) {
    presenter.setNeverShowWarning(isChecked);
  }

  private void onWarningConfirmed(View v) {
    presenter.onRecordClicked();
  }

  @Override
  public void showRecurrent(String title) {
    RecordSheetRecurrentView recurrentView = new RecordSheetRecurrentView(this);
    // The two buttons map to record(false) and record(true).
    recurrentView.setOnClickSingleRecordListener(this::onSingleClicked);
    recurrentView.setOnClickRecurrentRecordListener(this::onRecurrentClicked);
    fragmentContainer.removeAllViews();
    fragmentContainer.addView(recurrentView);
  }

  private void onSingleClicked(View v) {
    presenter.record(false);
  }

  private void onRecurrentClicked(View v) {
    presenter.record(true);
  }

  @Override
  public void showError(String title, String errorMessage) {
    RecordSheetErrorView errorView = new RecordSheetErrorView(this);
    errorView.setOnClickOkListener(this::onErrorOk);
    fragmentContainer.removeAllViews();
    fragmentContainer.addView(errorView);
  }

  private void onErrorOk(View v) {
    // OK on the error panel returns RESULT_CANCELED, so the caller can tell it apart from the
    // success result.
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public void showSuccess(final boolean recurrent, final ScheduleGroup schedule, ScheduleEntry scheduleContent, String title) {
    RecordSheetSuccessView successView = new RecordSheetSuccessView(this, schedule, scheduleContent);
    // The recurrent flag from the presenter picks the record type the success panel shows.
    if (recurrent) {
      successView.setRecordType(RecordSheetSuccessView.RecordType.RECURRENT);
    } else {
      successView.setRecordType(RecordSheetSuccessView.RecordType.SINGLE);
    }
    successView.setOnClickOKListener(this::onSuccessOk);
    fragmentContainer.removeAllViews();
    fragmentContainer.addView(successView);
  }

  private void onSuccessOk(View v) {
    Intent result = new Intent();
    // The extra carries 3, the same number as the request code used in start.
    result.putExtra("RESULT_PARAM", 3);
    setResult(RESULT_OK, result);
    finish();
  }

  @Override
  public void showLoading() {
    // Replaces whatever panel is showing; the presenter calls this when the record request is
    // subscribed.
    View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.activity_skyplay_recordloading, null, false);
    fragmentContainer.removeAllViews();
    fragmentContainer.addView(view);
  }

  @Override
  protected void injectDependencies(AppComponent appComponent) {
    // Builds the record component from the app component and a module holding this activity as the
    // view, then injects the presenter field.
    DaggerRecordSheetComponent.builder()
        .setAppComponent(appComponent)
        .setRecordSheetModule(new RecordSheetModule(this))
        .build()
        .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up button finishes the screen; the item is still passed to the superclass
    // afterwards.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void finish() {
    super.finish();
    // Runs on every finish call, so each way out uses the same exit animation.
    overridePendingTransition(R.anim.none, R.anim.exit_from_left);
  }

  @Override
  public Context getViewContext() {
    // The presenter uses this context to format air times as hour and minute.
    return this;
  }
}
