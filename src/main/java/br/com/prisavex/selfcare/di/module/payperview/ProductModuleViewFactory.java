/*
 * Returns the ProductView kept in a ProductModule; the instance get delegates to the static
 * provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ProductView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductModuleViewFactory implements Factory<ProductView> {
  private ProductModule module;
  
  @Override
  public ProductView get() {
    return provide(module);
  }
  
  public static ProductView provide(ProductModule instance) {
    // Throws NullPointerException with this message if the stored view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
