package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import android.content.Context;

import br.com.prisavex.selfcare.model.Program3;

/**
 * Drives the program sheet (ProgramSheetView). setProgramIds must come before loadProgram; most
 * other calls read the loaded program.
 */
public interface ProgramSheetPresenter {

    void setProgramIds(String programId, String programType);

    void start();

    void stop();

    void onTabSelected(int index);

    void onShareClicked();

    void onPlayClicked();

    void onMoreOptions();

    void onActionClicked(Context context);

    void onUpgradeClicked();

    void loadProgram();

    void requestStream(Context context, String hashKey, String contentId);

    void onPlaybackProgress(long milliseconds);

    void refreshSeasons();

    void logout(Context context);

    boolean hasEpisodes();

    String getProgramTitle();

    Program3 getProgramDetail();
}
