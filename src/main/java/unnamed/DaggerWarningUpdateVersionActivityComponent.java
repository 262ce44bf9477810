package unnamed;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.remoteconfigsky.WarningUpdateVersionActivity;
import br.com.prisavex.selfcare.remoteconfigsky.WarningUpdateVersionActivityInjector;
import dagger.internal.Preconditions;

/**
 * Fills WarningUpdateVersionActivity's analytics from the app component; build() requires it.
 */
public final class DaggerWarningUpdateVersionActivityComponent implements WarningUpdateVersionActivityComponent {
  private final AppComponent appComponent;

  private DaggerWarningUpdateVersionActivityComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static WarningUpdateVersionActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WarningUpdateVersionActivity activity) {
    injectWarningUpdateVersionActivity(activity);
  }

  private WarningUpdateVersionActivity injectWarningUpdateVersionActivity(WarningUpdateVersionActivity instance) {
    WarningUpdateVersionActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements WarningUpdateVersionActivityComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WarningUpdateVersionActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWarningUpdateVersionActivityComponent(appComponent);
    }
  }
}
