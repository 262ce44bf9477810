/*
 * Wires a NewAccountDetailActivity. A builder collects a NewAccountDetailPresenterFactory and an
 * AppComponent, refuses to build until both are set, and creates a component that holds them. On
 * inject, the component takes the analytics tracker from the AppComponent and gets a presenter
 * from NewAccountDetailModule using the factory. It writes both into the activity through the
 * static setters of the feature-level NewAccountDetailInjector class.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.component;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.NewAccountDetailActivity;
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.module.NewAccountDetailModule;
import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.module.NewAccountDetailPresenterFactory;

public final class NewAccountDetailComponent implements NewAccountDetailInjector {
  private final AppComponent appComponent;

  private final NewAccountDetailPresenterFactory module;

  private NewAccountDetailComponent(NewAccountDetailPresenterFactory module,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static NewAccountDetailComponentBuilder builder() {
    return new NewAccountDetailComponentBuilder();
  }

  @Override
  public void inject(NewAccountDetailActivity activity) {
    injectMembers(activity);
  }

  private NewAccountDetailActivity injectMembers(NewAccountDetailActivity instance) {
    // A null tracker from the AppComponent throws here, so the activity is never left with an
    // empty analytics field.
    br.com.prisavex.selfcare.features.upgrade.newAccountDetail.NewAccountDetailInjector.injectAnalytics(instance, checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter is called again on every inject; this component keeps no presenter of its
    // own.
    br.com.prisavex.selfcare.features.upgrade.newAccountDetail.NewAccountDetailInjector.injectPresenter(instance, NewAccountDetailModule.providePresenter(module));
    return instance;
  }

  public static final class NewAccountDetailComponentBuilder {
    private NewAccountDetailPresenterFactory module;

    private AppComponent appComponent;

    private NewAccountDetailComponentBuilder() {
    }

    public NewAccountDetailComponentBuilder setModule(NewAccountDetailPresenterFactory module) {
      // Null is rejected at once, so a null module can only reach build if this setter is never
      // called.
      this.module = checkNotNull(module);
      return this;
    }

    public NewAccountDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public NewAccountDetailInjector build() {
      // build throws, naming the missing class, if either setter was skipped; the setters already
      // refuse null, so this check only catches values that were never set.
      checkBuilderRequirement(module, NewAccountDetailPresenterFactory.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAccountDetailComponent(module, appComponent);
    }
  }
}
