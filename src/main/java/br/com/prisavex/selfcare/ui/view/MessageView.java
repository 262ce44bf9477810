/*
 * Contract for messages about guide programs: errors shown and hidden, a channel detail, a counted
 * message with a code, and a confirmation with a recurrent flag.
 */
package br.com.prisavex.selfcare.ui.view;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;

public interface MessageView {

    void showError(GuideProgram program);

    void showDetail(Channel3 channel);

    void hideError(GuideProgram program);

    void showErrorRes(GuideProgram program, @StringRes int message);

    void showCounted(String message, Integer code, GuideProgram program);

    void showConfirm(String message, GuideProgram program, boolean recurrent);
}
