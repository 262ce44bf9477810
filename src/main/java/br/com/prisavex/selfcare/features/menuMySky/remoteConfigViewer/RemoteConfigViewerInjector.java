/*
 * A single static setter that writes the presenter into a RemoteConfigViewerActivity's field
 * during injection.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer;

public final class RemoteConfigViewerInjector {
  public static void injectPresenter(RemoteConfigViewerActivity instance,
      RemoteConfigPresenter presenter) {
    instance.presenter = presenter;
  }
}
