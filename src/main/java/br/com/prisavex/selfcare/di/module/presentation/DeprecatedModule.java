/*
 * Module that keeps the DetailView passed to its constructor and builds the presenter.
 * DeprecatedViewFactory reads the view through getView. DeprecatedPresenterFactory calls
 * createDeprecatedPresenter with a view from its own provider plus four services.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.deprecated.presenter.impl.ReceiverSearchPresenter;
import br.com.prisavex.selfcare.deprecated.view.DetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;

/**
 * Holds a DetailView. createDeprecatedPresenter builds a ReceiverSearchPresenter from the given
 * view, com.squareup.otto.Bus, RemoteInteractor, AppPreferences and RemoteConfigManager, and returns it as
 * RemoteControlView.
 */
public class DeprecatedModule {

	private DetailView view;

	public DeprecatedModule(DetailView view) {
		this.view = view;
	}

	public DetailView getView() {
		return view;
	}

	/**
	 * Uses the view parameter rather than the stored field, and constructs a new presenter on each
	 * call.
	 */
	public RemoteControlView createDeprecatedPresenter(DetailView view, com.squareup.otto.Bus bus,
												RemoteInteractor remoteInteractor, AppPreferences storage,
												RemoteConfigManager firebase) {
		return new ReceiverSearchPresenter(view,
				bus,
				remoteInteractor,
				storage,
				firebase);
	}

}
