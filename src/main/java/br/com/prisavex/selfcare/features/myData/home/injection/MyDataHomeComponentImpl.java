/*
 * Injects a MyDataHomeActivity with a presenter taken from a MyDataHomeModule. The nested builder
 * requires both a module and an AppComponent, rejects null arguments, and fails in build() if
 * either was never set. The component stores only the module, and the presenter comes solely from
 * that module through MyDataHomeProvider's static method.
 */
package br.com.prisavex.selfcare.features.myData.home.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivity;
import br.com.prisavex.selfcare.features.myData.home.MyDataHomeActivityInjector;

public final class MyDataHomeComponentImpl implements MyDataHomeComponent {
  private final MyDataHomeModule module;

  private MyDataHomeComponentImpl(MyDataHomeModule myDataHomeModuleParam,
                                  AppComponent appComponentParam) {
    this.module = myDataHomeModuleParam;
  }

  public static MyDataHomeComponentBuilder builder() {
    return new MyDataHomeComponentBuilder();
  }

  @Override
  public void inject(MyDataHomeActivity myDataHomeActivity) {
    injectMembers(myDataHomeActivity);
  }

  /**
   * On every inject this calls the module's providePresenter once and assigns whatever it returns.
   * A null result throws a NullPointerException, so the activity's field is never set to null
   * here.
   */
  private MyDataHomeActivity injectMembers(MyDataHomeActivity instance) {
    MyDataHomeActivityInjector.setPresenter(instance, MyDataHomeProvider.provideMyDataHome(module));
    return instance;
  }

  public static final class MyDataHomeComponentBuilder {
    private MyDataHomeModule myDataHomeModuleParam;

    private AppComponent appComponentParam;

    private MyDataHomeComponentBuilder() {
    }

    public MyDataHomeComponentBuilder setMyDataHomeModule(
        MyDataHomeModule myDataHomeModule) {
      this.myDataHomeModuleParam = Preconditions.checkNotNull(myDataHomeModule);
      return this;
    }

    public MyDataHomeComponentBuilder setAppComponent(
        AppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, build() throws IllegalStateException before the constructor
     * runs.
     */
    public MyDataHomeComponent build() {
      Preconditions.checkBuilderRequirement(myDataHomeModuleParam, MyDataHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new MyDataHomeComponentImpl(myDataHomeModuleParam, appComponentParam);
    }
  }
}
