package shared;

import br.com.prisavex.core.analytics.AnalyticsBuilder;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.store.prePaid.home.ui.storeHomeTab.StoreTabFragment;

import dagger.internal.Preconditions;

/**
 * Injects the prepaid store tab (StoreTabFragment) from the AppComponent and the tab's StoreTabModule:
 * its presenter, component renderer, page tracker and analytics builder. The app provides no core
 * Analytics, so that field is left to its screen.
 */
public final class StoreTabInjector {
  private final AppComponent appComponent;

  private final StoreTabModule listener;

  private StoreTabInjector(AppComponent appComponent, StoreTabModule listener) {
    this.appComponent = appComponent;
    this.listener = listener;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void bindTo(StoreTabFragment fragment) {
    fragment.presenter = new StorePresenter(listener,
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    fragment.renderer = new ComponentRenderer(listener.getCallbacks());
    fragment.tracker = new StoreTracker();
    fragment.analyticsBuilder = new AnalyticsBuilder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StoreTabModule listener;

    private Builder() {
    }

    public Builder create(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder createInteractor(StoreTabModule listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    public StoreTabInjector execute() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(listener, StoreTabModule.class);
      return new StoreTabInjector(appComponent, listener);
    }
  }
}
