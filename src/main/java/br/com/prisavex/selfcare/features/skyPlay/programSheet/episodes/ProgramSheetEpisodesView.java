/*
 * Presenter contract used by the episodes fragment: loadPage(0) follows a season change, while
 * loadNextPage receives the page numbers reported by scrolling.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import android.content.Context;

import java.io.Serializable;

public interface ProgramSheetEpisodesView {

    void initialize();

    void loadProgram(Serializable program);

    void navigateToProgramSheet(Context context, String programHasKey, String title, String gridType);

    void loadPage(int page);

    void selectSeason(String season);

    void loadNextPage(int page);

}
