/*
 * Returns the ContentView kept in a ContentModule; the instance get delegates to the static
 * provide.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModuleViewFactory implements Factory<ContentView> {
  private ContentModule module;
  
  @Override
  public ContentView get() {
    return provide(module);
  }
  
  public static ContentView provide(ContentModule instance) {
    // Throws NullPointerException with this message if the stored view is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
