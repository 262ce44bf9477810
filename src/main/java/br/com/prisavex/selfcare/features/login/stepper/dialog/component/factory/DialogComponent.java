/*
 * Injects a QuestionFragment with a QuestionPresenter. The presenter is built by
 * DialogFactory.provideDialog from the QuestionModule and the AppComponent's login interactor,
 * then written into the fragment by DialogFieldInjector. Instances are made only through Builder,
 * which needs both the module and the AppComponent before build().
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.DialogFieldInjector;
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionFragment;
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.QuestionPresenter;

public final class DialogComponent implements QuestionInjector {

  private final AppComponent appComponent;
  private final QuestionModule module;

  private DialogComponent(QuestionModule questionModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = questionModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuestionFragment fragment) {
    injectDialog(fragment);
  }

  /**
   * Runs on every inject call, so each fragment receives a presenter made at that time. A null
   * login interactor from the component stops injection with NullPointerException.
   */
  private QuestionPresenter provideDialogPresenter() {
    return DialogFactory.provideDialog(
        module,
        Preconditions.checkNotNull(
            appComponent.getLoginInteractorAuth(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The fragment is returned with nothing changed except its presenter field.
   */
  private QuestionFragment injectDialog(QuestionFragment questionFragment) {
    DialogFieldInjector.injectDialog(questionFragment, provideDialogPresenter());
    return questionFragment;
  }

  public static final class Builder {
    private QuestionModule questionModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(QuestionModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if setModule or setAppComponent was not called. Each setter
     * already refuses null with NullPointerException.
     */
    public QuestionInjector build() {
      Preconditions.checkBuilderRequirement(questionModule, QuestionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DialogComponent(questionModule, appComponent);
    }
  }
}
