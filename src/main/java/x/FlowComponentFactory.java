package x;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.alternativeFlows.activity.AlternativeFlowsActivity;

import dagger.internal.Preconditions;

/** Injects AlternativeFlowsActivity's loader, analytics, events and presenter from a AlternativeFlowModule and the AppComponent. */
public final class FlowComponentFactory {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private final AppComponent appComponent;

  private final AlternativeFlowModule module;

  private FlowComponentFactory(AlternativeFlowModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AlternativeFlowsActivity activity) {
    activity.loader = module.provideLoader(Preconditions.checkNotNull(appComponent.getUiComponent(), NON_NULL));
    activity.analytics = module.provideAnalytics(Preconditions.checkNotNull(appComponent.getContext(), NON_NULL),
        Preconditions.checkNotNull(appComponent.getAnalytics(), NON_NULL));
    activity.navigator = module.provideEvent(Preconditions.checkNotNull(appComponent.getAnalytics(), NON_NULL),
        Preconditions.checkNotNull(appComponent.getFirebase(), NON_NULL));
    activity.presenter = module.providePresenter(activity.analytics);
  }

  public static final class Builder {
    private AlternativeFlowModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(AlternativeFlowModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FlowComponentFactory build() {
      Preconditions.checkBuilderRequirement(module, AlternativeFlowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlowComponentFactory(module, appComponent);
    }
  }
}
