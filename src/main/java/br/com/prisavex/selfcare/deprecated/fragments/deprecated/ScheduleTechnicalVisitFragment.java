/*
 * Screen for choosing a date and time slot for a technical visit on a work order. The presenter
 * calls back through the BillingView methods to fill the calendar, group the days, switch between
 * calendar and progress bar, and push the next screen. The calendar container's height is animated
 * by hand: each expand and collapse measures a start and end height and moves the layout height
 * between them over 500 ms. Selecting a day rebuilds the time-slot adapter. The continue button
 * stays disabled until a slot in the current adapter is tapped. Continue then sends the selected
 * date and slot back to the presenter.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.TechnicalVisitScheduleErrorFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.ScheduleTechnicalVisitFragmentInjector;
import br.com.prisavex.selfcare.di.module.payperview.ParentalModule;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleAdapter;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Reminder;
import br.com.prisavex.selfcare.model.ReminderMapper;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.presentation.DatePickerView;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.view.BillingView;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.DisabledDatesDecorator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The BillingView methods here are entry points driven by the presenter, and most of them touch
 * the bound views, so they assume the view has been created and bound.
 */
public class ScheduleTechnicalVisitFragment extends BaseFragment implements BillingView {

    /**
     * Filled by openAction through the injector; onCreateView and the click handlers use it
     * without a null check.
     */
    DatePickerView presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.calendar_container)
    LinearLayout calendarContainer;

    @BindView(R.id.calendar)
    MaterialCalendarView calendar;

    @BindView(R.id.imgArrowRed)
    ImageView imgArrowRed;

    @BindView(R.id.txtHideCalendar)
    TextView txtHideCalendar;

    @BindView(R.id.tv_date_field)
    TextView dateField;

    @BindView(R.id.btnContinue)
    Button btnContinue;

    @BindView(R.id.calendar_progressbar)
    ProgressBar calendarProgressbar;

    @BindView(R.id.hide_calendar_button)
    LinearLayout hideCalendarButton;

    /**
     * Null until showTimeSlots first gets a non-null day, then replaced with a new instance each
     * time a day with slots is shown.
     */
    private TechnicalVisitScheduleAdapter adapter;

    /**
     * The order is stored as a Serializable under "WORK_ORDER", the same key onCreateView reads
     * back.
     */
    public static ScheduleTechnicalVisitFragment newInstance(OrderRequest work) {

        ScheduleTechnicalVisitFragment fragment = new ScheduleTechnicalVisitFragment();

        Bundle args = new Bundle();
        args.putSerializable("WORK_ORDER", work);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule_technical_visit, container, false);
        ButterKnife.bind(this, v);
        setToolbarTitle(getString(R.string.title_schedule_technical_visit));

        // getArguments() must be non-null here, which holds when the fragment is built through
        // newInstance; the order is only forwarded if that key is present.
        if (getArguments().containsKey("WORK_ORDER")) {
            presenter.setValue(getArguments().getSerializable("WORK_ORDER"));
        }

        // Runs after the order has been handed over, on every view creation.
        presenter.clearDate();

        return v;
    }

    /**
     * Builds the injector component from the parent component and a ParentalModule bound to this
     * fragment, then injects, which fills presenter.
     */
    @Override
    protected void openAction(AppComponent parentComponent) {
        ScheduleTechnicalVisitFragmentInjector.builder()
                .setComponent(parentComponent)
                .setModule(new ParentalModule(this))
                .build()
                .inject(this);
    }

    /**
     * After the superclass teardown, the presenter's showError is called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.showError();
    }

    /**
     * Only reachable while the button is enabled, which needs a tapped slot, so adapter is set at
     * that point; the calendar's selected day comes from selectEarliestDate or the user.
     */
    @OnClick(R.id.btnContinue) void onContinueClick() {

        final CalendarDay selectedDate = calendar.getSelectedDate();
        final Reminder reminder = adapter.getSelectedPlan();
        presenter.showPicker(selectedDate.getDate(), reminder);
    }

    /**
     * Toggles the calendar only while hideCalendarButton is enabled, which hideEmpty turns off and
     * showNext turns back on.
     */
    @OnClick(R.id.hide_calendar_button)
    public void onClickHideShowCalendar() {
        if(hideCalendarButton.isEnabled()) {
            // A container that was collapsed to height 0 by showEmpty or animateCollapse measures
            // 0 after layout, so the next tap takes the expand branch below.
            if(calendarContainer.getVisibility() != View.GONE && calendarContainer.getMeasuredHeight() != 0) {
                imgArrowRed.setVisibility(View.GONE);
                txtHideCalendar.setText(getString(R.string.schedule_techincal_visit_change_date));
                presenter.showError();
                animateCollapse();
            } else {
                imgArrowRed.setVisibility(View.VISIBLE);
                txtHideCalendar.setText(getString(R.string.schedule_techincal_visit_hide_calendar));
                showRetry();
            }
        }
    }

    /**
     * Moves on to address confirmation, passing along the order the presenter supplies.
     */
    @Override
    public void showBill(OrderRequest bill) {
        getFragmentController().push(ConfirmAddressTechnicalVisitFragment.newInstance(bill));
    }

    /**
     * Order matters: the calendar is configured and its heights pinned before the earliest day is
     * selected and its slots are shown.
     */
    @Override
    public void showCharges(List<ScheduleDay> charges) {

        configureCalendar();
        showLoading();
        selectEarliestDate(charges);
        // Each month change hands the new month's Calendar to the presenter, which can then
        // deliver fresh days.
        calendar.setOnMonthChangedListener((widget, date) -> onMonthChanged(widget, date));
    }

    private void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        presenter.setCalendar(date.getCalendar());
    }

    /**
     * The date listener captures this map, so a later call replaces the lookup used for clicks.
     */
    @Override
    public void showChargesByDate(Map<Date, ScheduleDay> days) {
        calendar.setOnDateChangedListener((widget, date, selected) ->
                onDateChanged(days, widget, date, selected));
    }

    /**
     * The map is looked up with the exact Date from the CalendarDay. A day with no entry gets
     * null, so its date text updates but the previous slots and button state stay.
     */
    private void onDateChanged(Map days, MaterialCalendarView widget, CalendarDay date, boolean selected) {
        showSelectedDate(date.getDate());
        showTimeSlots((ScheduleDay) days.get(date.getDate()));
    }

    /**
     * Keys each ScheduleDay by its Date; if two days share a Date the later one in the list wins.
     * An empty list yields an empty map.
     */
    @Override
    public Map<Date, ScheduleDay> groupByDate(List<ScheduleDay> scheduleDays) {

        final Map<Date, ScheduleDay> dates = new HashMap<>();
        for (ScheduleDay day : scheduleDays) {

            final Date date = day.getDate();
            dates.put(date, day);
        }

        // Old decorators are dropped first so that decorators from earlier months do not pile up
        // on the calendar.
        calendar.removeDecorators();
        calendar.addDecorator(new DisabledDatesDecorator(dates));
        return dates;
    }

    /**
     * A null day is ignored. Otherwise its periods become Reminders in a new horizontal adapter,
     * and tapping any item enables continue.
     */
    private void showTimeSlots(ScheduleDay days) {

        if (days != null) {

            final List<Reminder> reminders = ReminderMapper.toReminders(days.getPeriods());
            adapter = new TechnicalVisitScheduleAdapter(getContext(), reminders);
            adapter.setOnItemClickListener((parent, view, position, id) ->
                    onTimeSlotSelected(parent, view, position, id));

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);

            // Each new set of slots starts with no selection, so continue is disabled until the
            // user taps one.
            btnContinue.setEnabled(false);
        }
    }

    private void onTimeSlotSelected(AdapterView parent, View view, int position, long id) {
        btnContinue.setEnabled(true);
    }

    /**
     * An empty list leaves the calendar, date text and slots untouched.
     */
    private void selectEarliestDate(List<ScheduleDay> scheduleDays) {

        if (!scheduleDays.isEmpty()) {

            // Uses ScheduleDay's own natural ordering, so the day picked is whatever its compareTo
            // ranks lowest.
            final ScheduleDay earliest = Collections.min(scheduleDays);
            final Date date = earliest.getDate();
            calendar.setSelectedDate(date);
            showSelectedDate(date);
            showTimeSlots(earliest);
        }
    }

    /**
     * Single selection, limited to the range from DateUtils.firstDayOfMonth() to
     * DateUtils.lastDayOfNextMonth(), committed through the calendar's state editor.
     */
    private void configureCalendar() {

        calendar.setShowOtherDates(6);
        calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendar.state().edit().setMinimumDate(DateUtils.firstDayOfMonth()).setMaximumDate(DateUtils.lastDayOfNextMonth()).commit();
    }

    /**
     * Takes no visibility action; it only fixes layout heights so the later animations start from
     * known sizes.
     */
    @Override
    public void showLoading() {

        // Pin the calendar and the progress bar to their measured heights
        int widthSpec = View.MeasureSpec.makeMeasureSpec(calendar.getWidth(),
                View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height spec of 0 lets the view report its natural height for the exact
        // current width.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        calendar.measure(widthSpec, heightSpec);
        calendar.getLayoutParams().height = calendar.getMeasuredHeight();

        // The progress bar is measured against the calendar's width, so both take the same height
        // basis.
        widthSpec = View.MeasureSpec.makeMeasureSpec(calendar.getWidth(),
                View.MeasureSpec.EXACTLY);
        heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        calendarProgressbar.measure(widthSpec, heightSpec);
        calendarProgressbar.getLayoutParams().height = calendarProgressbar.getMeasuredHeight();
    }

    /**
     * Animates the container from its current height to the height it has with the progress bar in
     * place of the calendar.
     */
    @Override
    public void hideLoading() {

        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int initialHeight = calendarContainer.getMeasuredHeight();
        calendarContainer.getLayoutParams().height = initialHeight;

        // The calendar is swapped for the progress bar between the two measures, so targetHeight
        // reflects the progress bar's size.
        calendar.setVisibility(View.GONE);
        calendarProgressbar.setVisibility(View.VISIBLE);
        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int targetHeight = calendarContainer.getMeasuredHeight();

        calendarContainer.setVisibility(View.VISIBLE);
        // For example, with the container at 600 and the bar measuring 120, the height falls from
        // 600 to 120 over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialHeight, targetHeight);

        valueAnimator.addUpdateListener(animation -> onShowAnimationUpdate(animation));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * Applies each animated value as the container's layout height; setLayoutParams triggers the
     * relayout for that frame.
     */
    private void onShowAnimationUpdate(ValueAnimator animation) {

        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = calendarContainer.getLayoutParams();
        layoutParams.height = val;
        calendarContainer.setLayoutParams(layoutParams);
    }

    /**
     * Collapses the container to height 0 but leaves it VISIBLE, which is why
     * onClickHideShowCalendar also checks the measured height.
     */
    @Override
    public void showEmpty() {

        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(calendarContainer.getMeasuredHeight(), 0);
        valueAnimator.addUpdateListener(animation -> onCollapseAnimationUpdate(animation));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    private void onCollapseAnimationUpdate(ValueAnimator animation) {

        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = calendarContainer.getLayoutParams();
        layoutParams.height = val;
        calendarContainer.setLayoutParams(layoutParams);
    }

    /**
     * Expands the container to show the calendar in place of the progress bar.
     */
    @Override
    public void showRetry() {

        int fromHeight = 0;
        // A hidden or zero-height container starts the animation from 0, so a collapsed calendar
        // grows from nothing rather than jumping.
        if(calendarContainer.getVisibility() == View.VISIBLE && calendarContainer.getLayoutParams().height > 0) {
            calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fromHeight = calendarContainer.getMeasuredHeight();
        }

        calendar.setVisibility(View.VISIBLE);
        calendarProgressbar.setVisibility(View.GONE);
        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int toHeight = calendarContainer.getMeasuredHeight();

        calendarContainer.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.addUpdateListener(animation -> onExpandAnimationUpdate(animation));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    private void onExpandAnimationUpdate(ValueAnimator animation) {

        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = calendarContainer.getLayoutParams();
        layoutParams.height = val;
        calendarContainer.setLayoutParams(layoutParams);
    }

    /**
     * Disabling the button makes onClickHideShowCalendar a no-op until showNext runs.
     */
    @Override
    public void hideEmpty() {
        hideCalendarButton.setEnabled(false);
    }

    @Override
    public void showNext() {
        hideCalendarButton.setEnabled(true);
    }

    /**
     * Opens the schedule error screen with a null first argument and the presenter's currently
     * selected date.
     */
    @Override
    public void showTitle(String title) {
        getFragmentController().push(TechnicalVisitScheduleErrorFragment.newInstance(null, presenter.getSelectedDate()));
    }

    /**
     * Starts from the height of the last layout pass without remeasuring, unlike showEmpty, and
     * shrinks to 0 over 500 ms.
     */
    private void animateCollapse() {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(calendarContainer.getMeasuredHeight(), 0);
        valueAnimator.addUpdateListener(animation -> onAnimateCollapseUpdate(animation));
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    private void onAnimateCollapseUpdate(ValueAnimator animation) {

        int val = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = calendarContainer.getLayoutParams();
        layoutParams.height = val;
        calendarContainer.setLayoutParams(layoutParams);
    }

    /**
     * Formats in the device's default locale, so day 5 of month 3 reads "05/03/" followed by the
     * four-digit year.
     */
    private void showSelectedDate(Date date) {

        final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dateField.setText(dateFormatter.format(date));
    }
}
