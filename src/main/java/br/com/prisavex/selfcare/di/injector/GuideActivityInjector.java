/*
 * Contract with one inject method taking a GuideActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.GuideActivity;

public interface GuideActivityInjector {
  void inject(GuideActivity guideActivity);
}
