/*
 * Module that holds a BooleanView and builds a new WatchPresenterImpl, returned as WatchPresenter,
 * for a given view and RemoteConfigRepository. HomeViewFactory and HomePresenterFactory call its
 * two methods.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.features.skyPlay.home.WatchPresenter;
import br.com.prisavex.selfcare.features.skyPlay.home.WatchPresenterImpl;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.BooleanView;

public class HomeModule {

	private BooleanView view;

	public HomeModule(BooleanView view) {
		this.view = view;
	}

	public BooleanView getView() {
		return view;
	}

	public WatchPresenter createHomePresenter(BooleanView view, RemoteConfigRepository repository) {
		return new WatchPresenterImpl(view, repository);
	}

}
