package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.di;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetActivity;

/**
 *Componente responsavel por instanciar as classes utilizadas no fluxo
 *
 */
public interface RecordSheetComponent {
    /**
     * Sets the record sheet presenter on the given activity.
     */
    void inject (RecordSheetActivity activity);
}
