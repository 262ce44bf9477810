/*
 * Dagger component contract that fills the injected fields of a ProgramSheetEpisodesFragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.di;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesFragment;

public interface EpisodesComponent {
    void inject(ProgramSheetEpisodesFragment fragment);
}
