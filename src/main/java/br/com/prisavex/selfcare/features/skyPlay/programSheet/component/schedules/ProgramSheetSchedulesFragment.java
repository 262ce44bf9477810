/*
 * Hosts the schedules section of a program sheet. It takes the program from its arguments, hands
 * it to an injected presenter and renders what the presenter chooses: the schedule list or the
 * empty message. onCreateView runs in a fixed order: bind views, inject, set the program, register
 * a refresh callback with the host activity, then load. Loading comes last because it reads the
 * program and calls back into these views. Alarm and record clicks from the adapter return here,
 * where the entry is read from view tags. The fragment then opens the reminder sheet, asks the
 * presenter to drop an existing reminder, or starts the record screen.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.GtmProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.NoOpProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker.ProgramSheetTracker;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberSheetFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection.SchedulesComponentImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.injection.SchedulesModule;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProgramSheetSchedulesFragment extends Fragment implements ProgramSheetSchedulesView {

    static {
        // A process-wide AppCompat setting, applied once when this class loads and before any of
        // the fragment's views are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_schedules)
    TextView tvNoSchedules;

    @Inject
    ProgramSheetSchedulesPresenter schedulesPresenter;

    @Inject
    EventTracker analytics;

    private ProgramSheetSchedulesAdapter adapter;

    /**
     * Set according to the program kind in setProgramType.
     */
    private ProgramSheetTracker programSheetPresenter;

    public ProgramSheetSchedulesFragment() {
    }

    /**
     * The program travels as a Serializable under the key that onCreateView reads back, so
     * Program3 must stay serializable.
     */
    public static ProgramSheetSchedulesFragment newInstance(Program3 program3) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_PROGRAM", program3);

        ProgramSheetSchedulesFragment fragment = new ProgramSheetSchedulesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.view_program_sheet_schedules_component, container, false);

        ButterKnife.bind(this, view);

        // Injection must come before the presenter calls below, which read the injected fields.
        injectDependencies(App.getAppComponent(getContext()));

        // Without arguments, no program is handed to the presenter before loading.
        if (getArguments() != null) {
            schedulesPresenter.setProgram((Program3) getArguments().getSerializable("BUNDLE_PROGRAM"));
        }

        ((ProgramSheetActivity) getActivity()).setScheduleListener(() -> refreshSchedules());

        // The presenter calls showSchedules or showNoSchedules and then setProgramType before this
        // call returns.
        schedulesPresenter.loadSchedules();

        return view;
    }

    private void injectDependencies(AppComponent appComponent) {
        SchedulesComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new SchedulesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setProgramType(ProgramKind programKind) {

        // Series get NoOpProgramSheetTracker, and every other kind gets GtmProgramSheetTracker.
        if (programKind == ProgramKind.SERIE) {
            this.programSheetPresenter = new NoOpProgramSheetTracker(getContext(), analytics);
        } else {
            this.programSheetPresenter = new GtmProgramSheetTracker(getContext(), analytics);
        }
    }

    @Override
    public void showNoSchedules() {
        recyclerView.setVisibility(View.GONE);
        tvNoSchedules.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSchedules(Program3 program, AppPreferences reminders, boolean availableRecord) {
        // Record buttons follow availableRecord and alarm buttons follow the program's
        // remember-later flag, passed in the adapter's own argument order.
        this.adapter = new ProgramSheetSchedulesAdapter(getContext(), availableRecord, program.getProgramId(), program.getSkyPlaySchedules(), program.isRememberLater());
        this.adapter.setAlarmClickListener(view -> onAlarmClick(reminders, program, view));
        this.adapter.setRecordClickListener((view) -> onRecordClick(program, view));

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setVisibility(View.VISIBLE);
        tvNoSchedules.setVisibility(View.GONE);
    }

    // Opens the reminder sheet when no reminder exists yet, otherwise removes the existing one.
    private void onAlarmClick(AppPreferences reminders, Program3 program, View view) {
        // The adapter passes the entry's item view, whose tag holds its ScheduleEntry.
        ScheduleEntry content = (ScheduleEntry) view.getTag(R.string.tag_content_schedule);

        if (!reminders.hasKey(content.buildRememberKey(program.getProgramId()))) {
            openRememberSheet(program, content);

        } else {
            schedulesPresenter.onRememberClick(getContext(), content);
            // Rebinds every row so the alarm icon reflects the removed key.
            adapter.notifyDataSetChanged();
        }
    }

    private void onRecordClick(Program3 program, View view) {
        // The adapter passes the row view. Its entry tag was set to the clicked entry just before
        // dispatch.
        ScheduleGroup day = (ScheduleGroup) view.getTag(R.string.tag_schedule);
        ScheduleEntry hour = (ScheduleEntry) view.getTag(R.string.tag_content_schedule);

        openRecordSheet(program, day, hour);
    }

    /**
     * Forwards the flag to the host activity's setFavorite, so the host must be a
     * ProgramSheetActivity.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        ((ProgramSheetActivity) getActivity()).setFavorite(visible);
    }

    public void openRecordSheet(Program3 program, ScheduleGroup day, ScheduleEntry hour) {
        RecordSheetActivity.start(getActivity(), program, day, hour);
    }

    public void refreshSchedules() {
        // The activity callback can fire before showSchedules has created an adapter, or when only
        // the empty message is shown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    private void openRememberSheet(Program3 program, ScheduleEntry scheduleEntry) {
        RememberSheetFragment rememberSheetFragment = RememberSheetFragment.newInstance(program, scheduleEntry);

        // Without a fragment manager, the sheet is not shown and no listener is attached.
        if (getFragmentManager() != null) {
            rememberSheetFragment.show(getFragmentManager(), "");
            // The listener is attached after show.
            rememberSheetFragment.setOnScheduleListener(alarm -> onRememberChanged(alarm));
        }
    }

    private void onRememberChanged(boolean remember) {
        // Any callback from the sheet refreshes the alarm icons and passes true to
        // setProgressVisible.
        adapter.notifyDataSetChanged();
        setProgressVisible(true);
    }

}
