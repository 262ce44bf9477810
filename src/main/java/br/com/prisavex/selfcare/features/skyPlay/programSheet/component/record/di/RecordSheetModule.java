/*
 * Keeps the view given at construction and passes it into a new RecordSheetPresenterImpl each time
 * providePresenter runs, along with the interactor and preferences supplied for that call. Every
 * presenter made by one module therefore shares that one view.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.di;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record.RecordSheetView;
import br.com.prisavex.selfcare.interactor.ContactInteractor;

public class RecordSheetModule {

    private RecordSheetView presenterFactory;

    public RecordSheetModule(RecordSheetView presenterFactory){
        this.presenterFactory = presenterFactory;
    }

    public RecordSheetPresenter providePresenter(ContactInteractor interactor, AppPreferences preferences){
        return new RecordSheetPresenterImpl(presenterFactory, interactor, preferences);
    }
}
