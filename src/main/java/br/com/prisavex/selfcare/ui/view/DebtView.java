package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.presenter.ProgramReminderPresenter;

/**
 * Contract for a program screen with reminders, built on top of LoadingView.
 */
public interface DebtView extends LoadingView {

    void showChannel(Channel3 channel);

    void showProgram(Program2 program, boolean hasReminder, boolean isLive);

    void showGuideProgram(GuideProgram guideProgram);

    /**
     * The result comes back through ProgramReminderPresenter.PermissionCallback.
     */
    void requestPermission(ProgramReminderPresenter.PermissionCallback callback);

    void showAlert(String title, String message, String action);

    void showError(Throwable error);

    void showReminderAdded();

    void showReminderRemoved();

    void showProgramUnavailable();

    void refreshProgram();

    void closeProgram();
}
