/*
 * Presents a bottom sheet for choosing when to be reminded of a program. newInstance packs the
 * program and channel number into the arguments, and onCreateView reads them back. It builds the
 * reminder choices from the program's air time, hands them to a RememberSheetAdapter and sets the
 * sheet title. A tap passes the chosen ReminderOption to the registered ScheduleSelectedListener
 * and closes the sheet, and onActivityCreated makes the dialog window transparent and animated.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RememberSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.rvSchedules)
    RecyclerView rvSchedules;
    @BindView(R.id.title_info)
    TextView titleTextView;

    /**
     * Optional: when it is null, a tap only dismisses the sheet.
     */
    private ScheduleSelectedListener listener;

    public static RememberSheetFragment newInstance(ZapperProgram program, Integer channelNumber) {

        RememberSheetFragment dialog = new RememberSheetFragment();

        Bundle args = new Bundle();

        // onCreateView reads the program back with this same literal key, so the two must change
        // together.
        args.putSerializable("br.com.prisavex.selfcare.features.zapper.home.ZapperFullProgram", program);
        // channelNumber must not be null, because putInt unboxes it.
        args.putInt("channelNumber", channelNumber);

        dialog.setArguments(args);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_program_sheet_remember_zapper, container, false);
        ButterKnife.bind(this, view);

        // Without the program argument, the sheet shows an empty list and the layout's default
        // title.
        if (getArguments().containsKey("br.com.prisavex.selfcare.features.zapper.home.ZapperFullProgram")) {
            ZapperProgram program = (ZapperProgram) getArguments().getSerializable("br.com.prisavex.selfcare.features.zapper.home.ZapperFullProgram");

            // The air time's getTime value is compared with the current clock in milliseconds to
            // decide which earlier reminders are offered.
            List<ReminderOption> items = buildReminderOptions(program.getAirTime().getTime());

            RememberSheetAdapter adapter = new RememberSheetAdapter(getActivity(), items);
            // position indexes the same items list that the adapter shows, so the listener gets
            // exactly the tapped option. The sheet is dismissed even when no listener is set.
            adapter.setItemClickListener((parent, itemView, position, id) -> {

                if (listener != null) {
                    listener.onScheduleSelected(items.get(position));
                }

                dismiss();
            });

            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rvSchedules.setLayoutManager(llm);
            rvSchedules.setAdapter(adapter);

            // For example, a title "News" on channel 12 gives "News (12) <day-month> - <time>",
            // where the last two parts come from DateUtils applied to the air time.
            String programTitle = String.format("%s (%d) %s - %s", program.getTitle(), getArguments().getInt("channelNumber"), DateUtils.formatDayMonth(program.getAirTime()), DateUtils.formatTime(program.getAirTime()));

            titleTextView.setText(programTitle);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is used directly, so this relies on the fragment being shown as a dialog,
        // which is the case once the activity is created.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogSignaturesAnimations;
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The translucent status flag is added only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setScheduleSelectedListener(ScheduleSelectedListener scheduleSelectedListener) {
        this.listener = scheduleSelectedListener;
    }

    // Offers air time plus only those earlier reminder times that are still in the future
    @NonNull
    private List<ReminderOption> buildReminderOptions(long programAirTime) {
        List<ReminderOption> options = new ArrayList<>();
        // The air-time option, with offset 0, always comes first, even if the program has already
        // started.
        options.add(new ReminderOption(getString(R.string.send_notification_air_time), 0));

        long currentTimeMillis = new Date().getTime();

        // Offsets are in milliseconds, so 300000 is 5 minutes. For example, with air time 20
        // minutes from now (1,200,000 ms), the 5, 10 and 15 minute options are kept, because
        // 1,200,000 - 900,000 is still ahead. The 30 minute and one hour options are dropped, and
        // the options stay ordered by growing offset.
        if ((programAirTime - 300000L) >= currentTimeMillis) {
            options.add(new ReminderOption(getString(R.string.send_notification_five_minutes), 300000));
        }

        if ((programAirTime - 600000L) >= currentTimeMillis) {
            options.add(new ReminderOption(getString(R.string.send_notification_ten_minutes), 600000));
        }

        if ((programAirTime - 900000L) >= currentTimeMillis) {
            options.add(new ReminderOption(getString(R.string.send_notification_fifteen_minutes), 900000));
        }

        if ((programAirTime - 1800000L) >= currentTimeMillis) {
            options.add(new ReminderOption(getString(R.string.send_notification_thirty_minutes), 1800000));
        }

        if ((programAirTime - 3600000L) >= currentTimeMillis) {
            options.add(new ReminderOption(getString(R.string.send_notification_one_hour), 3600000));
        }
        return options;
    }

    @Override
    public int getTheme() {
        // The sheet's dialog theme, used together with the animation style set in
        // onActivityCreated.
        return R.style.DialogSignatures;
    }

    /**
     * Called once per tap with the chosen option, just before the sheet dismisses.
     */
    public interface ScheduleSelectedListener {
        void onScheduleSelected(ReminderOption reminderOption);
    }
}
