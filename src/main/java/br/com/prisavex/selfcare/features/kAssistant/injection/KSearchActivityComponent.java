/*
 * Injects only analytics into a KSearchActivity, taking it from an AppComponent. The builder needs
 * just AppComponent, and build fails if it was never set. Each inject call asks AppComponent again
 * and null-checks the result before writing the field.
 */
package br.com.prisavex.selfcare.features.kAssistant.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.kAssistant.KSearchActivity;
import br.com.prisavex.selfcare.features.kAssistant.KSearchActivityInjector;

public final class KSearchActivityComponent implements KSearchComponent {
  private final AppComponent diComponent;

  private KSearchActivityComponent(AppComponent diComponentParam) {
    diComponent = diComponentParam;
  }

  public static KSearchActivityComponentBuilder builder() {
    return new KSearchActivityComponentBuilder();
  }

  @Override
  public void inject(KSearchActivity activity) {
    injectActivity(activity);
  }

  private KSearchActivity injectActivity(KSearchActivity instance) {
    KSearchActivityInjector.setAnalytics(instance,
            Preconditions.checkNotNull(diComponent.getAnalytics(),
                    "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class KSearchActivityComponentBuilder {
    private AppComponent diComponent;

    private KSearchActivityComponentBuilder() {
    }

    /**
     * The module is only null-checked and then dropped, never stored; build neither needs nor uses
     * it.
     */
    @Deprecated
    public KSearchActivityComponentBuilder assistantModule(KSearchModule assistantModule) {
      Preconditions.checkNotNull(assistantModule);
      return this;
    }

    public KSearchActivityComponentBuilder diComponent(AppComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }

    public KSearchComponent build() {
      Preconditions.checkBuilderRequirement(diComponent, AppComponent.class);
      return new KSearchActivityComponent(diComponent);
    }
  }
}
