/*
 * Assigns a FullScreenVideoPresenter directly to the presenter field of a FullScreenVideoActivity.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo;

public final class FullScreenVideoInjector {
    public static void setPresenter(FullScreenVideoActivity instance, FullScreenVideoPresenter presenter) {
        instance.presenter = presenter;
    }
}
