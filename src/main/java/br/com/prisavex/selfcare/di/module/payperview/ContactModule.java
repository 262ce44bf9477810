/*
 * Stores a MessageView for ContactViewFactory and builds a new ProgramRecordPresenter from a view,
 * a ContactInteractor and AppPreferences for ContactPresenterFactory.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.presentation.ConfirmationView;
import br.com.prisavex.selfcare.presenter.ProgramRecordPresenter;
import br.com.prisavex.selfcare.ui.view.MessageView;

public class ContactModule {

    private MessageView view;

    public ContactModule(MessageView view) {
        this.view = view;
    }

    public MessageView getView() {
        return view;
    }

    /**
     * The view comes in as an argument, so the presenter receives whatever
     * ContactPresenterFactory's view provider supplies rather than reading the field.
     */
    public ConfirmationView createPresenter(MessageView view,
                                            ContactInteractor interactor,
                                            AppPreferences data) {
        return new ProgramRecordPresenter(view, interactor, data);
    }
}
