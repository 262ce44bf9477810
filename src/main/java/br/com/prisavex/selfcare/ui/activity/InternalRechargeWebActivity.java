package br.com.prisavex.selfcare.ui.activity;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.InternalWebActivityInjector;
import br.com.prisavex.selfcare.interactor.SessionStore;

/**
 * The recharge pages, shown in the app's web screen (INTERNAL_URL and TITLE extras).
 */
public class InternalRechargeWebActivity extends InternalWebActivity {

    EventTracker analytics;
    SessionStore interactor;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        InternalWebActivityInjector.builder()
                .setAppComponent(appComponent)
                .build().inject(this);
    }
}
