package x;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.store.prePaid.buyBasic.ui.BuyBasicWebViewActivity;

/** Builds the basic-plan purchase web screen's injector from the app's component and the screen's module. */
public final class BuyBasicInjector {
    private AppComponent appComponent;
    private BuyBasicModule module;

    private BuyBasicInjector() {
    }

    public static BuyBasicInjector builder() {
        return new BuyBasicInjector();
    }

    public BuyBasicInjector appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public BuyBasicInjector module(BuyBasicModule module) {
        this.module = module;
        return this;
    }

    public BuyBasicInjector build() {
        return this;
    }

    /** Fills the screen's analytics builder (the app provides no core Analytics to inject). */
    public void inject(BuyBasicWebViewActivity activity) {
        activity.setAnalyticsBuilder(new AnalyticsBuilder());
    }
}
