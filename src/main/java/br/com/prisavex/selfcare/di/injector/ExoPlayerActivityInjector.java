/*
 * Contract with one inject method taking an ExoPlayerActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;

public interface ExoPlayerActivityInjector {
  void inject(ExoPlayerActivity exoPlayerActivity);
}
