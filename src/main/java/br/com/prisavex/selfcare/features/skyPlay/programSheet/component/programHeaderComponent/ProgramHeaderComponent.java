/*
 * Builds the header area of a program sheet. attachTo inflates the layout and starts with the
 * message container hidden; each bindProgram call empties that container and refills it from the
 * program's action, watched percentage, position, duration and message. A component constructed
 * disabled never reads the program and shows only the fixed purchase-unavailable message. Each
 * helper that adds a child also makes the container visible. attachTo must be called before
 * resetPadding or bindProgram, since only binding sets the container field.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.iOSPurchasedBlocked.iOSPurchasedBlockedComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent.progress.ProgramSheetProgressComponentView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProgramHeaderComponent {

    @BindView(R.id.action_message_container)
    ViewGroup actionMessageContainer;

    private Context context;
    /**
     * Fixed at construction; picks between the program-driven branch and the fixed
     * purchase-unavailable message in bindProgram.
     */
    private boolean enabled;

    public ProgramHeaderComponent(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public void attachTo(ViewGroup parent) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_program_sheet_header_component, parent, false);

        ButterKnife.bind(this, view);

        parent.addView(view);
        // Stays hidden until bindProgram adds a child through one of the add helpers below.
        actionMessageContainer.setVisibility(View.GONE);
    }

    public void resetPadding() {
        actionMessageContainer.setPadding(0, 0, 0, 0);
    }

    public void bindProgram(Program3 program) {
        // Clearing first lets bindProgram run again for another program without stacking old rows;
        // if this call adds nothing, the container keeps the visibility an earlier call left.
        actionMessageContainer.removeAllViews();
        if (enabled) {
            // PLAY_BLOCKED skips the progress test, but the message test below still runs, so a
            // blocked program with a non-empty message gets both the blocked row and a message
            // row.
            if (program.getAction() == Program3.ProgramAction.PLAY_BLOCKED) {
                addPurchaseBlockedView(program);
            } else if ((program.getAction() == Program3.ProgramAction.PLAY && program.getPercentageWatched() != null && program.getPercentageWatched() > 0)
                    || (program.getAction() == Program3.ProgramAction.PLAY && !org.apache.commons.lang3.StringUtils.isEmpty(program.getCurrentPositionInMinutes()) && !org.apache.commons.lang3.StringUtils.isEmpty(program.getDuration()))) {
                // Progress is shown for PLAY when the percentage is above zero, or when position
                // and duration are both non-empty; for example percentage 0 with position "12" and
                // duration "45" still qualifies through the second clause.
                addProgressView(program);
            }
            if (!org.apache.commons.lang3.StringUtils.isEmpty(program.getActionMessage())) {
                // The message row is inserted at index 0 after any progress or blocked view, so it
                // sits above that view.
                addMessageView(program);
            }
        } else {
            // Disabled: the program is not inspected, and the purchase-unavailable row is shown
            // regardless of its action.
            addActionMessage();
        }
    }

    private void addProgressView(Program3 program) {
        ProgramSheetProgressComponentView progressView = new ProgramSheetProgressComponentView(context);
        progressView.setSkyPlayProgram(program);
        progressView.show();
        actionMessageContainer.addView(progressView, 0);
        actionMessageContainer.setVisibility(View.VISIBLE);
    }

    private void addPurchaseBlockedView(Program3 program) {
        iOSPurchasedBlockedComponent component = new iOSPurchasedBlockedComponent(context, program.getActionMessage());
        component.attachTo(actionMessageContainer);
        actionMessageContainer.setVisibility(View.VISIBLE);
    }

    private void addActionMessage() {
        ProgramActionMessageComponent actionMessage = new ProgramActionMessageComponent(context);
        actionMessage.attachTo(actionMessageContainer);
        actionMessage.showPurchaseUnavailable();
        actionMessageContainer.setVisibility(View.VISIBLE);
    }

    private void addMessageView(Program3 program) {
        ProgramActionMessageComponent actionMessageComponent = new ProgramActionMessageComponent(context);
        actionMessageComponent.attachTo(actionMessageContainer);
        actionMessageComponent.showMessage(program.getActionMessage());
        actionMessageContainer.setVisibility(View.VISIBLE);
    }
}
