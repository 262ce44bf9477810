/*
 * Declares the single injection entry point that fills a ContinuePlayingComponent with its
 * dependencies.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di;

import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingComponent;

public interface ContinuePlayingInjector {

    void inject(ContinuePlayingComponent component);
}
