/*
 * Contract for a player that reports an int status code, computes an int state from a
 * ReminderOption, GuideProgram and Channel3, controls playback (start, pause, seek, stop, mute)
 * and can be released.
 */
package br.com.prisavex.selfcare.presentation;

import android.content.Context;

import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.presenter.ProgramReminderPresenter;

import java.io.Serializable;

public interface PlaybackView {

    int getStatusCode(Context context);

    int computeState(Context context, ReminderOption reminder, GuideProgram program, Channel3 currentStatusCode);

    void startPlayback();

    void seekTo(int position);

    void showSeekPreview(Context context, int position);

    /**
     * The callback type is declared inside ProgramReminderPresenter, so implementers depend on
     * that class.
     */
    void attachListener(ProgramReminderPresenter.PermissionCallback callback);

    /**
     * Saving and restoring both take a Serializable, so the form of the saved state is left to the
     * implementer.
     */
    void restoreState(Serializable contractItem);

    void setSource(String source);

    void setMuted(boolean muted);

    void stopPlayback();

    void saveState(Serializable contractItem);

    void setTitle(String title);

    void release();

    boolean isPlaying();

    void pause();

    boolean isBuffering();
}
