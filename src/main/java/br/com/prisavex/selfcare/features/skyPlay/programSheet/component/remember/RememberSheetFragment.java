/*
 * Shows a bottom sheet for choosing when to be reminded of an airing and passes that choice to the
 * presenter. newInstance stores the program in the arguments, and also the schedule when one is
 * given. onCreate injects the presenter and analytics, which onCreateView needs because it
 * forwards the arguments to the presenter and calls load. The presenter answers through
 * showSchedule, which writes the title and hides lead times that have already passed, and through
 * closeView once a reminder is scheduled. A click reads the minutes from the view's tag, and the
 * optional listener is told afterwards.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a.DaggerRememberComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a.RememberModule;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.Program3;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Date;

public class RememberSheetFragment extends BottomSheetDialogFragment implements RememberView {

  @BindView(R.id.remember_0) RelativeLayout containerRememberAtNow;
  @BindView(R.id.remember_5) RelativeLayout containerRemember5Minutes;
  @BindView(R.id.remember_15) RelativeLayout containerRemember15Minutes;
  @BindView(R.id.remember_30) RelativeLayout containerRemember30Minutes;
  @BindView(R.id.title_info) TextView titleTextView;
  RememberPresenter presenter;
  EventTracker analytics;
  private RememberSheetFragment.OnScheduleListener listener;

  public static RememberSheetFragment newInstance(Program3 program,
      ScheduleEntry schedule) {
    Bundle args = new Bundle();
    args.putSerializable("TAG_PROGRAM", program);

    // Leaving the schedule out makes the presenter search the program for the next upcoming
    // airing.
    if (schedule != null) {
      args.putSerializable("TAG_SCHEDULE", schedule);
    }

    RememberSheetFragment fragment = new RememberSheetFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.view_program_sheet_remember, container, false);
    // Must run before load, because load may call showSchedule synchronously, and showSchedule
    // writes to the bound views.
    ButterKnife.bind(this, view);

    // Relies on the arguments set by newInstance.
    if (getArguments().containsKey("TAG_PROGRAM")) {
      presenter.setData(getArguments().getSerializable("TAG_PROGRAM"));
    }
    if (getArguments().containsKey("TAG_SCHEDULE")) {
      presenter.setData(getArguments().getSerializable("TAG_SCHEDULE"));
    }

    presenter.load();
    return view;
  }

  /**
   * Builds a component for this fragment with the fragment as the view, then fills presenter and
   * analytics; it is protected, so a subclass can replace it.
   */
  protected void inject(AppComponent component) {
    DaggerRememberComponent.builder().setAppComponent(component)
        .setModule(new RememberModule(this))
        .build().inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injecting here, before onCreateView, means presenter exists when the arguments are forwarded
    // to it.
    AppComponent component = App.getAppComponent(getContext());
    inject(component);
  }

  @Override
  public void showSchedule(ScheduleEntry schedule) {

    // Joins channel title, channel number in parentheses, day and month, then hour and minutes,
    // all formatted for the current context.
    String title = String.format("%s (%d) %s - %s", schedule.getChannelTitle(),
        schedule.getChannelNumber(), schedule.formatDayMonth(getContext()),
        schedule.formatHourMinutes(getContext()));
    titleTextView.setText(title);

    hideUnavailableOptions(schedule);
  }

  // Hides the reminder options that would fire before now.
  public void hideUnavailableOptions(ScheduleEntry schedule) {
    // Example: 20 minutes until air (1,200,000 ms) hides only the 30-minute option; at exactly 5
    // minutes the 5-minute option is hidden as well, because the checks use <=. This method does
    // not hide the air-time option.
    long timeUntilAir = schedule.getAirTime().getTime() - new Date().getTime();

    if (timeUntilAir <= 300000) {
      containerRemember5Minutes.setVisibility(View.GONE);
    }
    if (timeUntilAir <= 900000) {
      containerRemember15Minutes.setVisibility(View.GONE);
    }
    if (timeUntilAir <= 1800000) {
      containerRemember30Minutes.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Sets the dialog window's enter and exit animation, a transparent background and a
    // translucent status bar.
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogSignaturesAnimations;
    getDialog().getWindow()
        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
  }

  // The clicked view's tag holds the minutes before air time.
  @OnClick({
      R.id.remember_0, R.id.remember_30, R.id.remember_15, R.id.remember_5
  }) public void onClick(View sender) {
    // Each option's tag must hold an integer string; the presenter dismisses the sheet before the
    // listener below is told.
    presenter.scheduleReminder(getContext(), Integer.parseInt(sender.getTag().toString()));
    if (listener != null) {
      // The listener is told true in every case, since scheduleReminder returns no result.
      listener.onSchedule(true);
    }
  }

  @Override
  public int getTheme() {
    return R.style.DialogSignatures;
  }

  @Override
  public void closeView() {
    this.dismiss();
  }

  /**
   * Optional; without a listener, clicks still schedule reminders.
   */
  public void setOnScheduleListener(OnScheduleListener listener) {
    this.listener = listener;
  }

  public interface OnScheduleListener {
    void onSchedule(boolean scheduled);
  }
}
