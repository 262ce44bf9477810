/*
 * Yields a SummaryDataView: get fetches a ChargeView from viewProvider and passes it with the
 * module to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.SummaryDataView;
import br.com.prisavex.selfcare.ui.view.ChargeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChargeModulePresenterFactory implements Factory<SummaryDataView> {
  private ChargeModule module;
  
  private Provider<ChargeView> viewProvider;
  
  @Override
  public SummaryDataView get() {
    return provide(module, viewProvider.get());
  }
  
  public static SummaryDataView provide(ChargeModule instance, ChargeView view) {
    // A null from createPresenter raises NullPointerException with this message; otherwise each
    // call returns a new ProductTermsPresenter.
    return Preconditions.checkNotNull(instance.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
