/*
 * Produces a TextFieldView by pulling a BillView from viewProvider and handing it, with the
 * BillModule, to createPresenter.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.TextFieldView;
import br.com.prisavex.selfcare.ui.view.BillView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillModulePresenterFactory implements Factory<TextFieldView> {
  private BillModule module;
  
  private Provider<BillView> viewProvider;
  
  @Override
  public TextFieldView get() {
    return provide(module, viewProvider.get());
  }
  
  public static TextFieldView provide(BillModule instance, BillView view) {
    // checkNotNull throws NullPointerException with this message if createPresenter returns null;
    // otherwise each call yields a new presenter.
    return Preconditions.checkNotNull(instance.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
