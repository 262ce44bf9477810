/*
 * Shows a dialog listing reminder offsets before a target time and reports the chosen offset to a
 * listener. Calling setListener shows the dialog, and onCreate then fills the list. Tapping an
 * option notifies the listener if one is set and then always dismisses the dialog. Only offsets
 * that still lie at or after the current time are offered.
 */
package br.com.prisavex.selfcare.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.ui.adapter.SchedulerAlertDialogAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SchedulerAlertDialog extends Dialog{

	@BindView(R.id.rv_schedules) RecyclerView rv_scheduler;
	private long targetTime;
	private Context context;
	private OnSelectedListener listener;
	
	/**
	 * targetTime is an epoch time in milliseconds, compared with new Date().getTime().
	 */
	public SchedulerAlertDialog(Context context, long targetTime) {
		super(context, R.style.AppCompactDialog);
		this.context = context;
        this.targetTime = targetTime;
		// The title feature must be requested before setContentView, which runs later in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	/**
	 * This also shows the dialog, so calling it is how callers open the picker.
	 */
	public void setListener(OnSelectedListener listener) {
		this.listener = listener;
		show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_to_notification_dialog);
		ButterKnife.bind(this);
		populateOptions();
	}
	
	private void populateOptions() {
		List<ReminderOption> options = buildOptions();
		SchedulerAlertDialogAdapter adapter = new SchedulerAlertDialogAdapter(context, options);
		// The adapter is captured so the clicked position can be mapped back to its
		// ReminderOption.
		adapter.setItemClickListener((parent, item, position, id) -> onOptionSelected(adapter, parent, item, position, id));
		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		rv_scheduler.setLayoutManager(manager);
		rv_scheduler.setAdapter(adapter);
	}
	
	/**
	 * dismiss runs even when no listener was set, so a tap always closes the dialog.
	 */
	private void onOptionSelected(SchedulerAlertDialogAdapter adapter, AdapterView parent, View item, int position, long id) {
		if(listener != null){
			ReminderOption option = adapter.getItem(position);
			listener.onSelected(option);
		}
		dismiss();
	}
	
	@NonNull
	private List<ReminderOption> buildOptions() {
		List<ReminderOption> options = new ArrayList<>();

		// The first option, with offset 0, is always offered and means a reminder at the target
		// time itself.
		options.add(new ReminderOption(context.getString(R.string.send_notification_air_time), 0));

		long now = new Date().getTime();

		// Example: target at 12:20 and now at 12:08 gives the 5 and 10 minute options, since 12:15
		// and 12:10 are not earlier than 12:08, but not 15 minutes, since 12:05 is earlier.
		if (targetTime - (5 * 60 * 1000) >= now) {
			options.add(new ReminderOption(context.getString(R.string.send_notification_five_minutes), 5 * 60 * 1000));
		}

		if (targetTime - (10 * 60 * 1000) >= now) {
			options.add(new ReminderOption(context.getString(R.string.send_notification_ten_minutes), 10 * 60 * 1000));
		}

		if (targetTime - (15 * 60 * 1000) >= now) {
			options.add(new ReminderOption(context.getString(R.string.send_notification_fifteen_minutes), 15 * 60 * 1000));
		}

		if (targetTime - (30 * 60 * 1000) >= now) {
			options.add(new ReminderOption(context.getString(R.string.send_notification_thirty_minutes), 30 * 60 * 1000));
		}

		// 60 * 60 * 1000 is 3,600,000, which fits in an int before it is widened in the
		// subtraction.
		if (targetTime - (60 * 60 * 1000) >= now) {
			options.add(new ReminderOption(context.getString(R.string.send_notification_one_hour), 60 * 60 * 1000));
		}

		return options;
	}
	
	public interface OnSelectedListener{
		void onSelected(ReminderOption option);
	}

}
