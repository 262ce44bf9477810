/*
 * Module that stores a GuideView from its constructor and exposes it through getView. It also
 * builds a new GuideDetailPresenter, returned as CounterView, from a view, a GuideInteractor,
 * AppPreferences and a RemoteConfigRepository.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.GuideInteractor;
import br.com.prisavex.selfcare.presentation.CounterView;
import br.com.prisavex.selfcare.presenter.GuideDetailPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.GuideView;

public class GuideModule {

	private GuideView view;

	public GuideModule(GuideView view) {
		this.view = view;
	}

	public GuideView getView() {
		return view;
	}

	/**
	 * The presenter uses the view argument, not the stored field.
	 */
	public CounterView createGuidePresenter(GuideView view, GuideInteractor guideInteractor,
									 AppPreferences dataSource, RemoteConfigRepository remoteConfigRepository) {
		return new GuideDetailPresenter(view,
				guideInteractor,
				dataSource,
				remoteConfigRepository);
	}

}
