/*
 * Returns the QrCodeView kept in a QrCodeModule; the instance get delegates to the static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.QrCodeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeModuleViewFactory implements Factory<QrCodeView> {
  private QrCodeModule module;
  
  @Override
  public QrCodeView get() {
    return provide(module);
  }
  
  public static QrCodeView provide(QrCodeModule instance) {
    // Throws NullPointerException when the stored view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
