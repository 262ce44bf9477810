/*
 * Screen contract for program and channel details. A presenter toggles content, shows a guide
 * program, a channel, or program details with recording and reminder flags, asks for a permission
 * through a callback, opens the reminder dialog and reports errors.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.presenter.ProgramReminderPresenter;

public interface DebtView extends LoadingView {

    void hideContent();

    void showContent();

    void showProgram(GuideProgram program);

    void showChannel(Channel3 channel);

    void showProgramDetails(Program2 program, boolean canRecord, boolean hasReminder);

    void onImageUrlLoaded();

    void requestPermission(ProgramReminderPresenter.PermissionCallback callback);

    void showReminderDialog(String programId, String programTitle, String trailerUrl);

    void showError(Throwable error);
}
