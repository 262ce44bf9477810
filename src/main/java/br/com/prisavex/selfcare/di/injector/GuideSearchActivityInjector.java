/*
 * Contract with one inject method taking a GuideSearchActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.GuideSearchActivity;

public interface GuideSearchActivityInjector {
  void inject(GuideSearchActivity guideSearchActivity);
}
