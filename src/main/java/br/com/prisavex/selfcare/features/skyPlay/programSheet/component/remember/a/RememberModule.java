/*
 * Supplies the view given at construction and builds presenters for the component.
 * providePresenter creates a new RememberPresenterImpl on each call with the view argument it
 * receives, which the component takes from getView.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberView;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;

public class RememberModule {

  private RememberView view;

  public RememberModule(RememberView view) {
    this.view = view;
  }

  public RememberView getView() {
    return view;
  }

  public RememberPresenter providePresenter(RememberView view,
      NotificationInteractor interactor, AppPreferences repository) {
    return new RememberPresenterImpl(view, interactor, repository);
  }
}
