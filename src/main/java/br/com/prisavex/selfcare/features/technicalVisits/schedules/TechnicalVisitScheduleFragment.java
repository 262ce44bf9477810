/*
 * Lets the user pick a date and period for a technical visit. The presenter supplies the available
 * days, which the view keys by date and marks on a month calendar, and choosing a day fills a
 * horizontal list of periods for that day. onCreateView hands the arguments set by the static
 * factories to the presenter before presenter.start(), so the presenter already holds the work
 * order, eligibility, issue code, flow or service order when it starts. The calendar container
 * collapses and expands through height animations. On continue, the presenter receives the date
 * and period. Upgrade flows instead return both to the calling activity, and failures swap the
 * form for an error view with retry and chat actions.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.injection.DaggerScheduleComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.injection.ScheduleModule;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.error.TechnicalVisitScheduleError;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Reminder;
import br.com.prisavex.selfcare.model.ReminderMapper;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.DisabledDatesDecorator;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
 * Implements ScheduleView so the injected presenter can drive it. openAction fills presenter,
 * analytics and remoteConfig, and ButterKnife binds the views in onCreateView.
 */
public class TechnicalVisitScheduleFragment extends BaseFragment implements ScheduleView {

    @Inject ScheduleContract presenter;
    @Inject EventTracker analytics;
    @Inject RemoteConfigRepository remoteConfig;
    @BindView(R.id.calendar) MaterialCalendarView calendar;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.calendar_container) LinearLayout calendarContainer;
    @BindView(R.id.hide_calendar_button) LinearLayout hideCalendarButton;
    @BindView(R.id.btn_continue) Button btnContinue;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.tv_date_field) TextView dateField;
    @BindView(R.id.container_main) RelativeLayout containerMain;
    @BindView(R.id.container_bottom) RelativeLayout containerBottom;
    @BindView(R.id.tv_help_date_field) TextView tvHelpDateField;
    @BindView(R.id.calendar_progressbar) ProgressBar calendarProgressbar;
    @BindView(R.id.imgArrowRed) ImageView imgArrowRed;
    @BindView(R.id.txtHideCalendar) TextView txtHideCalendar;
    @BindView(R.id.btn_action_finalize) Button btnFinalize;
    /**
     * A new adapter is built each time a day with periods is shown, and the previous one is
     * replaced. The field stays null until then, and getSelectedPlan on it gives the chosen
     * period.
     */
    private TechnicalVisitScheduleAdapter adapter;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound views.
     */
    private Unbinder unbinder;


    /**
     * Stores the work order and eligibility as Serializable extras and the issue code as an int.
     * onCreateView passes both objects to presenter.restoreState and the code to setSelectedIndex,
     * which later decides the chat subject in showError.
     */
    public static TechnicalVisitScheduleFragment createWithWorkOrderAndAssistance(OrderRequest workOrder, ServiceEligibility premiumAssistance, int issueCode) {
        Bundle args = new Bundle();
        args.putSerializable("WORK_ORDER", workOrder);
        args.putSerializable("PREMIUM_ASSISTANCE", premiumAssistance);
        args.putInt("issue", issueCode);
        TechnicalVisitScheduleFragment fragment = new TechnicalVisitScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flow under FLOW_PARAM with putSerializable. onCreateView reads it back with
     * getString, which works because the stored value is a String.
     */
    public static TechnicalVisitScheduleFragment createWithFlowParam(String scheduleType) {
        Bundle args = new Bundle();
        args.putSerializable("FLOW_PARAM", scheduleType);
        TechnicalVisitScheduleFragment fragment = new TechnicalVisitScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the service order and the action's toString form. onCreateView restores the order
     * into the presenter and passes the string to presenter.setScheduleType.
     */
    public static TechnicalVisitScheduleFragment createWithOrderAndFlow(ServiceOrder serviceOrder, SupportTypes.VisitAction scheduleType) {
        Bundle args = new Bundle();
        args.putSerializable("ORDER_PARAM", serviceOrder);
        args.putString("FLOW_PARAM", scheduleType.toString());
        TechnicalVisitScheduleFragment fragment = new TechnicalVisitScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Deprecated
    public static TechnicalVisitScheduleFragment createWithWorkOrder(OrderRequest workOrder) {
        Bundle args = new Bundle();
        args.putSerializable("WORK_ORDER", workOrder);
        TechnicalVisitScheduleFragment fragment = new TechnicalVisitScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void openAction(AppComponent component) {
        // Builds the feature's Dagger component with this fragment as the module's view, then
        // injects the @Inject fields. onCreateView depends on presenter and analytics already
        // being set.
        DaggerScheduleComponent.builder()
                .setAppComponent(component)
                .setScheduleModule(new ScheduleModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_technical_visit, container, false);
        unbinder = ButterKnife.bind(this, view);
        ViewCompat.setElevation(containerBottom, getResources().getDimension(R.dimen.default_elevation));
        // Both keys are read whenever either one is present, so a missing one reaches restoreState
        // as null.
        if (getArguments() != null && (getArguments().containsKey("WORK_ORDER") || getArguments().containsKey("PREMIUM_ASSISTANCE"))) {
            presenter.restoreState(getArguments().getSerializable("WORK_ORDER"));
            presenter.restoreState(getArguments().getSerializable("PREMIUM_ASSISTANCE"));
        }
        if (getArguments() != null && getArguments().containsKey("issue")) {
            presenter.setSelectedIndex(getArguments().getInt("issue", 0));
        }
        // Set before start so that the presenter knows the flow when it first calls back into the
        // view.
        if (getArguments() != null && getArguments().containsKey("FLOW_PARAM")) {
            presenter.setScheduleType(getArguments().getString("FLOW_PARAM"));
        }
        if (getArguments() != null && getArguments().containsKey("ORDER_PARAM")) {
            presenter.restoreState(getArguments().getSerializable("ORDER_PARAM"));
        }
        // Sends the calendar page event each time the view is created, before the presenter
        // starts.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_calendar_page).send();
        // Called last, so every argument above is already in the presenter when it starts.
        presenter.start();
        return view;
    }

    /**
     * Formats the selected day as month/day/year, which differs from the day/month/year shown in
     * dateField. It puts that date and the chosen period into a RESULT_OK intent, then finishes
     * the hosting activity. It needs both a selected date and a selected period.
     */
    public void returnSelectedDate() {
        CalendarDay selectedDate = calendar.getSelectedDate();
        Reminder selectedPlan = adapter.getSelectedPlan();
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(selectedDate.getDate());

        Intent returnIntent = new Intent();
        returnIntent.putExtra("calendarParam", date);
        returnIntent.putExtra("periodParam", selectedPlan.getPeriod());
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the animator listeners below
        // check their views for null.
        unbinder.unbind();
        presenter.dispose();
    }

    /**
     * Acts only when the host is TechnicalSolutionsContainerActivity. It hands the upgrade banner
     * a callback that opens the abandon dialog for the given action. In any other host nothing
     * happens.
     */
    @Override
    public void showScheduleType(SupportTypes.VisitAction scheduleType) {
        if (getActivity() != null && getActivity() instanceof TechnicalSolutionsContainerActivity) {
            ((TechnicalSolutionsContainerActivity) getActivity()).showUpgradeBanner(() -> showAbandonDialog(scheduleType));
        }
    }

    /**
     * Adds both buttons first, then the switch sets the text and sends a page event for each
     * action. SCHEDULE adds a title and the premium message when presenter.isAvailable() is true,
     * and a plain message otherwise. RESCHEDULE and REOPEN share one page event but show different
     * messages. UPGRADE_CAPEX sets a message and sends no event.
     */
    private void showAbandonDialog(SupportTypes.VisitAction PCOrderType) {
        if (getContext() != null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(getContext())
                    .addButton(R.string.cancel, d -> onAbandonCancelClick(PCOrderType, d), false)
                    .addButton(R.string.message_technical_visits_abandon_cancel, d -> onAbandonConfirmClick(PCOrderType, d), true);

            switch (PCOrderType) {
                case SCHEDULE:
                    this.analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_abandon_page).send();
                    if (this.presenter.isAvailable()) {
                        builder.setTitleRes(R.string.message_technical_visits_schedule_abandon)
                                .setMessageRes(R.string.message_technical_visits_schedule_abandon_premium);
                        break;
                    } else {
                        builder.setMessageRes(R.string.message_technical_visits_schedule_abandon);
                        break;
                    }
                case RESCHEDULE:
                    this.analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_page).send();
                    builder.setMessageRes(R.string.message_technical_visits_reschedule_abandon);
                    break;
                case REOPEN:
                    this.analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_page).send();
                    builder.setMessageRes(R.string.message_technical_visits_reopen_abandon);
                    break;
                case UPGRADE_CAPEX:
                    builder.setMessageRes(R.string.message_technical_visits_schedule_abandon);
                    break;
            }
            builder.build().show();
        }
    }

    /**
     * Logs a cancel event only for SCHEDULE, RESCHEDULE and REOPEN, then dismisses the dialog. The
     * flow stays open.
     */
    private void onAbandonCancelClick(SupportTypes.VisitAction PCOrderType, DefaultDialog defaultDialog) {
        switch (PCOrderType) {

            case SCHEDULE:
                this.analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_abandon_no_click).send();
                break;
            case RESCHEDULE:
            case REOPEN:
                this.analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_cancel_click).send();
                break;
        }
        defaultDialog.dismiss();
    }

    /**
     * Logs the confirm event per action in the same way as the cancel handler and dismisses the
     * dialog. It then finishes the host activity, and the getActivity check covers a fragment that
     * is already detached.
     */
    private void onAbandonConfirmClick(SupportTypes.VisitAction PCOrderType, DefaultDialog defaultDialog) {
        switch (PCOrderType) {
            case SCHEDULE:
                this.analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_abandon_yes_click).send();
                break;
            case RESCHEDULE:
            case REOPEN:
                this.analytics.setHashFromResource(R.string.gtm_reschedule_reopen_abandon_confirmation_click).send();
                break;
        }
        defaultDialog.dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick
    void onBackClick() {
        getFragmentManager().popBackStack();
    }

    /**
     * Passes the selected day and period to presenter.selectDate. clearDates enables the continue
     * button only when both exist.
     */
    @OnClick
    void onContinueClick() {
        CalendarDay date = calendar.getSelectedDate();
        Reminder reminder = adapter.getSelectedPlan();
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_calendar_next_click).send();
        presenter.selectDate(date.getDate(), reminder);
    }

    /**
     * The presenter calls this and showServiceOrder once a date is accepted. Each one moves on to
     * the confirmation fragment built from the matching set of arguments.
     */
    @Override
    public void showWorkOrder(OrderRequest service, ServiceEligibility premiumAssistance, int issue) {
        callback.onFragmentChanged(TechnicalVisitScheduleConfirmFragment.newInstance(service, premiumAssistance, issue), false);
    }

    @Override
    public void showServiceOrder(ServiceOrder serviceOrder, SupportTypes.VisitAction scheduleType){
        callback.onFragmentChanged(TechnicalVisitScheduleConfirmFragment.newInstance(serviceOrder, scheduleType), false);
    }

    /**
     * The calendar range is set and the heights are fixed before the earliest day is selected,
     * which fills dateField and the period list. Month changes are then forwarded to
     * presenter.changeMonth as a Calendar.
     */
    @Override
    public void showDates(List<ScheduleDay> days) {
        configureCalendar();
        clearSelection();
        selectEarliestDate(days);
        calendar.setOnMonthChangedListener((widget, date) -> presenter.changeMonth(date.getCalendar()));
    }

    @Override
    public void showDateMap(Map<Date, ScheduleDay> scheduleMap) {
        // Each tap looks up the tapped Date in scheduleMap through Date.equals, so a key must
        // carry the same millisecond value the calendar reports. A day missing from the map keeps
        // the previous period list, because setupScheduleList ignores null. clearDates then
        // rechecks the continue button, and the view scrolls to the bottom.
        calendar.setOnDateChangedListener((widget, cDay, selected) -> {
            setDateField(cDay.getDate());
            setupScheduleList(scheduleMap.get(cDay.getDate()));
            clearDates();
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        });
    }

    /**
     * Keys each ScheduleDay by its date, and with duplicate dates the later entry wins. It also
     * removes every existing calendar decorator and adds one DisabledDatesDecorator built over the
     * new map.
     */
    @Override
    public Map<Date, ScheduleDay> mapDates(List<ScheduleDay> days) {
        Map<Date, ScheduleDay> scheduleMap = new HashMap<>();
        for (ScheduleDay scheduleDay : days) {
            scheduleMap.put(scheduleDay.getDate(), scheduleDay);
        }
        calendar.removeDecorators();
        calendar.addDecorator(new DisabledDatesDecorator(scheduleMap));
        return scheduleMap;
    }

    @Override
    public void updateScheduleType(SupportTypes.VisitAction scheduleType) {
        // Only RESCHEDULE changes the helper text. Every other action keeps the text from the
        // layout.
        if(scheduleType.equals(SupportTypes.VisitAction.RESCHEDULE)) {
            tvHelpDateField.setText( getString(R.string.reschedule_techincal_visit_description));
        }
    }

    /**
     * Maps the day's periods to Reminders and builds a fresh horizontal adapter in which any item
     * click asks the presenter to refresh. A null day leaves the current adapter in place.
     */
    private void setupScheduleList(ScheduleDay schedules) {
        if (schedules != null) {
            List<Reminder> reminders = ReminderMapper.toReminders(schedules.getPeriods());
            adapter = new TechnicalVisitScheduleAdapter(getContext(), reminders);
            adapter.setOnItemClickListener((parent, view, position, id) -> presenter.refresh());

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Collections.min uses ScheduleDay's natural ordering, so the day chosen is the one its
     * compareTo ranks lowest. An empty list selects nothing and leaves the adapter unchanged.
     */
    private void selectEarliestDate(List<ScheduleDay> days) {
        if (!days.isEmpty()) {
            ScheduleDay day = Collections.min(days);
            Date date = day.getDate();
            calendar.setSelectedDate(date);
            setDateField(date);
            setupScheduleList(day);
        }
    }


    private void configureCalendar() {
        calendar.setShowOtherDates(6);
        calendar.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // The selectable range runs from the first day of the current month to the last day of the
        // next month, as DateUtils computes them, so only two months can be paged through.
        calendar.state().edit().setMinimumDate(DateUtils.firstDayOfMonth())
                .setMaximumDate(DateUtils.lastDayOfNextMonth()).commit();
    }

    @Override
    public void clearSelection() {
        // Fixes the heights of the calendar and the progress bar: each is measured at the
        // calendar's current width with unbounded height, and its layout height is set to the
        // result. Before the calendar is laid out, that width is 0.
        int specWidth = View.MeasureSpec.makeMeasureSpec(calendar.getWidth(), View.MeasureSpec.EXACTLY);
        int specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        calendar.measure(specWidth, specHeight);
        calendar.getLayoutParams().height = calendar.getMeasuredHeight();

        int specWidthCalendar = View.MeasureSpec.makeMeasureSpec(calendar.getWidth(), View.MeasureSpec.EXACTLY);
        int specHeightCalendar = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        calendarProgressbar.measure(specWidthCalendar, specHeightCalendar);
        calendarProgressbar.getLayoutParams().height = calendarProgressbar.getMeasuredHeight();
    }


    @Override
    public void hideLoading() {
        // Swaps the calendar for the progress bar and animates the container over 500 ms, from its
        // current height to the height it measures with the progress bar. The current height is
        // first written into the layout params, so the animation starts from that height.
        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int fromHeight = calendarContainer.getMeasuredHeight();
        calendarContainer.getLayoutParams().height = fromHeight;

        calendar.setVisibility(View.GONE);
        calendarProgressbar.setVisibility(View.VISIBLE);

        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int toHeight = calendarContainer.getMeasuredHeight();

        calendarContainer.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // This listener can run after onDestroyView has cleared the bound field, which is why
            // it checks for null.
            if (calendarContainer != null) {
                ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
                params.height = value;
                calendarContainer.setLayoutParams(params);
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void showSlots() {
        // Collapses the calendar container from its measured height to 0 over 500 ms, without
        // changing its visibility.
        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ValueAnimator animator = ValueAnimator.ofInt(calendarContainer.getMeasuredHeight(), 0);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (calendarContainer != null) {
                ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
                params.height = value;
                calendarContainer.setLayoutParams(params);
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void showLoading() {
        // Restores the arrow and the hide-calendar label, shows the calendar, hides the progress
        // bar, and expands the container to the calendar's measured height. The animation starts
        // at 0 when the container is hidden or its params height is 0, and otherwise at its
        // measured height. When the animation ends, focus moves to the period list.
        imgArrowRed.setVisibility(View.VISIBLE);
        txtHideCalendar.setText(getString(R.string.schedule_techincal_visit_hide_calendar));
        final int fromHeight;
        if(calendarContainer.getVisibility() == View.VISIBLE && calendarContainer.getLayoutParams().height > 0){
            calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fromHeight = calendarContainer.getMeasuredHeight();
        } else {
            fromHeight = 0;
        }

        calendar.setVisibility(View.VISIBLE);
        calendarProgressbar.setVisibility(View.GONE);

        calendarContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int toheight = calendarContainer.getMeasuredHeight();
        calendarContainer.setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toheight);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (calendarContainer != null) {
                ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
                params.height = value;
                calendarContainer.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (recyclerView != null) {
                    recyclerView.requestFocus();
                }
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void showDatePicker() {
        // Disables the hide/show button while the date picker is up, and hideDatePicker enables it
        // again. onClickHideShowCalendar ignores clicks while the button is disabled.
        hideCalendarButton.setEnabled(false);
    }

    @Override
    public void hideDatePicker() {
        hideCalendarButton.setEnabled(true);
    }

    /**
     * If the container is visible and its measured height is non-zero, this hides the arrow,
     * changes the label to change date, disposes the presenter and collapses the calendar before
     * focusing dateField. Otherwise it expands the calendar again through showLoading and logs the
     * change-date click.
     */
    @OnClick
    public void onClickHideShowCalendar() {
        if (hideCalendarButton.isEnabled()) {
            if (calendarContainer.getVisibility() != View.GONE && calendarContainer.getMeasuredHeight() != 0) {
                imgArrowRed.setVisibility(View.GONE);
                txtHideCalendar.setText(getString(R.string.schedule_techincal_visit_change_date));
                presenter.dispose();
                collapseCalendarAndFocusDate();
            } else {
                showLoading();
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_calendar_change_date_click).send();
            }
        }
    }

    @Override
    public void clearDates() {
        // Enables continue in the accent color only when a date is selected and the adapter has a
        // selected period. Otherwise the button is disabled and greyed. It reads adapter, so a
        // period list must already have been built.
        if (calendar.getSelectedDate() == null || adapter.getSelectedPlan() == null) {
            btnContinue.setEnabled(false);
            btnContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.black_20));
        } else {
            btnContinue.setEnabled(true);
            btnContinue.setTextColor(ContextCompat.getColor(getContext(), R.color.coral_two));
        }
    }

    @Override
    public void showError(ServiceOrder serviceOrder, String chatSubject, int serviceCode) {
        // Logs the error page with serviceCode as a parameter. The chat button's visibility
        // follows the hideChat flag from remote config.
        analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_error_page).putStringParam(R.string.gtm_param_error, String.valueOf(serviceCode)).send();
        TechnicalVisitScheduleError errorView = new TechnicalVisitScheduleError(getContext(), TechnicalVisitScheduleError.ErrorType.ERROR_DEFAULT, this.remoteConfig.getFlags().shouldHideChat());
        errorView.setOnActionButtonClick(new TechnicalVisitScheduleError.ActionListener() {
            @Override
            public void onRetry() {
                // Restarts the presenter, shows the form again and removes this error view.
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_error_retry_click).send();
                presenter.start();
                containerBottom.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                containerMain.removeView(errorView);
            }

            @Override
            public void onChat() {
                String chatSubject = "";
                SupportTypes.ServiceCode serviceCode = SupportTypes.ServiceCode.NONE;
                SupportTypes.VisitAction scheduleType = presenter.getScheduleType();
                analytics.setHashFromResource(R.string.gtm_schedule_technical_visit_error_chat_click).send();

                // Subject and service code follow the flow and, when scheduling, the issue code
                switch (scheduleType) {
                    case SCHEDULE:
                        // Issue codes other than the three listed below keep the empty subject and
                        // ServiceCode.NONE, and so does any action without a case.
                        int index = presenter.getSelectedIndex();
                        switch (index) {
                            case 100:
                                chatSubject = "Ausência de sinal";
                                serviceCode = SupportTypes.ServiceCode.NO_SIGNAL;
                                break;
                            case 125:
                                chatSubject = "Códigos 1, 2, 5, 7, 8, 11 e 25";
                                serviceCode = SupportTypes.ServiceCode.CODE1;
                                break;
                            case 126:
                                chatSubject = "Códigos 771, 775, 776";
                                serviceCode = SupportTypes.ServiceCode.CODE771;
                                break;
                        }
                        break;
                    case REOPEN:
                        // The reopen and reschedule subjects include the id of the service order
                        // passed to showError.
                        chatSubject = getString(R.string.technical_visit_reopen_chat_subject, serviceOrder.getId());
                        serviceCode = SupportTypes.ServiceCode.REOPEN;
                        break;
                    case RESCHEDULE:
                        chatSubject = getString(R.string.technical_visit_reschedule_chat_subject, serviceOrder.getId());
                        serviceCode = SupportTypes.ServiceCode.RESCHEDULE;
                        break;
                }

                // Opens the default chat URL with the chosen subject and service code, and the
                // subject may be empty.
                ChatWebActivity.startChatWithUrlAndFlow(getContext(), chatSubject, ChatUrls.getDefaultChatUrl(getContext()), serviceCode);
            }
        });

        // The error view is placed over containerMain, while the form and the bottom bar are
        // hidden until onRetry.
        containerMain.addView(errorView);
        containerBottom.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showUpgradeOptions() {
        // Replaces the bottom bar with the finalize button. The button stays disabled until
        // showUpgradeCancel enables it, and clicking it opens the confirmation dialog.
        containerBottom.setVisibility(View.GONE);
        btnFinalize.setVisibility(View.VISIBLE);
        btnFinalize.setEnabled(false);
        btnFinalize.setOnClickListener(this::onFinalizeClick);
    }

    private void onFinalizeClick(View v) {
        showUpgradeCapexDialog();
    }

    public void showUpgradeCapexDialog() {
        // Cancel only dismisses the dialog. Confirm goes to onUpgradeConfirmed, which returns the
        // selected date and period to the calling activity through returnSelectedDate.
        new DefaultDialog.Builder(getContext())
                .setTitleRes(R.string.upgrade_capex_confirmation_dialog_title)
                .setMessageRes(R.string.upgrade_capex_confirmation_dialog_message)
                .addButton(R.string.btn_cancel_my_sky_logout_dialog, Dialog::dismiss, false)
                .addButton(R.string.confirmar, this::onUpgradeConfirmed, true)
                .build()
                .show();
    }

    @Override
    public void showUpgradeCancel() {
        btnFinalize.setEnabled(true);
    }

    private void onUpgradeConfirmed(DefaultDialog defaultDialog) {
        returnSelectedDate();
    }

    private void collapseCalendarAndFocusDate() {
        // Animates the container height from its measured height to 0 over 500 ms, then moves
        // focus to dateField once the animation ends.
        ValueAnimator animator = ValueAnimator.ofInt(calendarContainer.getMeasuredHeight(), 0);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (calendarContainer != null) {
                ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
                params.height = value;
                calendarContainer.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                if (dateField != null) {
                    dateField.requestFocus();
                }
            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    private void setDateField(Date date) {
        // Shows the date as day/month/year in the default locale, while returnSelectedDate returns
        // it as month/day/year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        dateField.setText(sdf.format(date));
    }
}
