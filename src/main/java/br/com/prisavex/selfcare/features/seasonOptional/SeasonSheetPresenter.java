/*
 * Season sheet contract: set the id, load, handle the action, dispose.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

public interface SeasonSheetPresenter {

    void setSeasonId(String seasonId);

    void loadSeason();

    void dispose();

    void handleAction();

}
