package x;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.listCacheLog.ListCacheLogActivity;

import dagger.internal.Preconditions;

/** Injects ListCacheLogActivity's presenter from a ListCacheLogModule and the AppComponent's preferences. */
public final class DaggerListCacheLogComponent {
  private final AppComponent appComponent;

  private final ListCacheLogModule listCacheLogModule;

  private DaggerListCacheLogComponent(ListCacheLogModule listCacheLogModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.listCacheLogModule = listCacheLogModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ListCacheLogActivity activity) {
    activity.presenter = listCacheLogModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private ListCacheLogModule listCacheLogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder listCacheLogModule(ListCacheLogModule listCacheLogModule) {
      this.listCacheLogModule = Preconditions.checkNotNull(listCacheLogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerListCacheLogComponent build() {
      Preconditions.checkBuilderRequirement(listCacheLogModule, ListCacheLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerListCacheLogComponent(listCacheLogModule, appComponent);
    }
  }
}
