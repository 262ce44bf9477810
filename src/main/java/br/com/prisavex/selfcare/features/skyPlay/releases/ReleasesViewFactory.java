/*
 * Supplies the ReleasesView held by a ReleasesModule and rejects a null view with a
 * NullPointerException. DaggerReleasesComponent calls the static proxy directly.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleasesViewFactory implements Factory<ReleasesView> {
  private ReleasesModule releasesModule;

  @Override
  public ReleasesView get() {
    return proxyGetView(releasesModule);
  }

  /**
   * Proxies {@link ReleasesModule#getView()}.
   */
  public static ReleasesView proxyGetView(final ReleasesModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
