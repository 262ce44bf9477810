/*
 * Module with no state whose single method builds a CachedPresenter from eight dependencies and
 * returns it as SelectableListView. DataCoordinatorFactory supplies the arguments from its
 * providers and calls this method once per get().
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.presentation.SelectableListView;
import br.com.prisavex.selfcare.presenter.CachedPresenter;

public class DataCoordinatorModule {

	/**
	 * Returns a new CachedPresenter on every call. The parameters reach its constructor in the
	 * same order they arrive.
	 */
	public SelectableListView createDataCoordinator(ContentInteractor contentInteractor, ProductInteractor productInteractor,
											 BillInteractor billInteractor, SearchInteractor searchInteractor,
											 SessionSettings sessionSettings, AccountInteractor accountInteractor,
											 ZapperInteractor zapperInteractor, AppPreferences dataSource) {
		return new CachedPresenter(contentInteractor,
				productInteractor,
				billInteractor,
				searchInteractor,
				sessionSettings,
				accountInteractor,
				zapperInteractor,
				dataSource);
	}

}
