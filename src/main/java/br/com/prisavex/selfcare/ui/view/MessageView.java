package br.com.prisavex.selfcare.ui.view;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;

/**
 * Presenter-facing contract for showing guide programs and channels, and for reporting program
 * errors and actions.
 */
public interface MessageView {
    void showProgram(GuideProgram program);

    void showProgramError(GuideProgram program, @StringRes int errorStringId);

    void showChannel(Channel3 channel);

    void openProgram(String channelId, GuideProgram program, boolean showCart);

    void onProgramAction(String channelId, Integer code, GuideProgram program);

    void updateProgram(GuideProgram program);
}
