/*
 * Contract with one inject method taking a ProgramActivity, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.activity.ProgramActivity;

public interface ProgramActivityInjector {
  void inject(ProgramActivity programActivity);
}
