package x;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.search.NewSearchActivity;

import dagger.internal.Preconditions;

/** Injects NewSearchActivity's presenter from a SearchModule and the AppComponent. */
public final class SearchInjector {
  private final AppComponent appComponent;

  private final SearchModule searchModule;

  private SearchInjector(SearchModule searchModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.searchModule = searchModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(NewSearchActivity activity) {
    activity.presenter = searchModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
        searchModule.provideApi(),
        Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchInjector build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchInjector(searchModule, appComponent);
    }
  }
}
