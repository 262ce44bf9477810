/*
 * Supplies a ContactInfoView: get takes a QrCodeView from viewProvider and passes it with the
 * QrCodeModule to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.ContactInfoView;
import br.com.prisavex.selfcare.ui.view.QrCodeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QrCodeModulePresenterFactory implements Factory<ContactInfoView> {
  private QrCodeModule module;
  
  private Provider<QrCodeView> viewProvider;
  
  @Override
  public ContactInfoView get() {
    return provide(module, viewProvider.get());
  }
  
  public static ContactInfoView provide(QrCodeModule instance, QrCodeView view) {
    // NullPointerException with this message if createPresenter returns null; otherwise a new
    // presenter per call.
    return Preconditions.checkNotNull(instance.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
