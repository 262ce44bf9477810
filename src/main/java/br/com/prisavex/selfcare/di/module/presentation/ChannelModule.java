/*
 * Module that holds one TechnicalSolutionsView, handed in at construction, and builds a
 * TechnicalSolutionsPresenter for a view, returned as ActivityLauncher. ChannelViewFactory reads
 * the stored view through getView. ChannelPresenterFactory calls createChannelPresenter with a
 * view and the other injected services.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.presenter.TechnicalSolutionsPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

public class ChannelModule {

	private TechnicalSolutionsView view;

	public ChannelModule(TechnicalSolutionsView view) {
		this.view = view;
	}

	public TechnicalSolutionsView getView() {
		return view;
	}

	/**
	 * The view parameter is used, not the field, so the presenter gets whatever view the caller
	 * passes.
	 */
	public ActivityLauncher createChannelPresenter(TechnicalSolutionsView view,
											EventTracker analytics,
											RemoteConfigRepository repository,
											RemoteConfigManager firebase,
											SessionSettings settings,
											ActionFactory actionFactory) {
		return new TechnicalSolutionsPresenter(view,
				analytics,
				repository,
				firebase,
				settings,
				actionFactory);
	}


}
