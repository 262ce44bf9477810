/*
 * Opens a program's detail screen. It uses the program sheet in guide flow when the remote flag is
 * on and ProgramActivity otherwise.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;

public class ActionOpenProgram extends BaseAction {

	private RemoteConfigRepository remoteConfig;
	private Context context;
	private String programId;

	public ActionOpenProgram(String programId, ActionContext context) {
		super(programId, context);
		this.context = context.getActivity();
		this.programId = programId;
		this.remoteConfig = context.getRemoteConfig();
	}

	@Override
	public void execute() {
		// The flag is read at each execute, not in the constructor, so a config change between
		// creation and execution is honoured.
		if (remoteConfig.getFlags().isProgramSheetActive()) {
			ProgramSheetActivity.start(context, programId, br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity.SheetFlow.GUIDE);
		} else {
			Intent intent = new Intent(context, ProgramActivity.class);
			// The program id travels under the PROGRAM_ID extra key, which ProgramActivity must
			// read by the same name.
			intent.putExtra("PROGRAM_ID", programId);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	public void onResult(String message, String type) {
	}
}
