/*
 * Returns the InvoiceView held by an InvoiceModule; get only forwards the module field to the
 * static provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.InvoiceView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModuleViewFactory implements Factory<InvoiceView> {
  private InvoiceModule module;
  
  @Override
  public InvoiceView get() {
    return provide(module);
  }
  
  public static InvoiceView provide(InvoiceModule instance) {
    // Throws NullPointerException when the stored view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
