/*
 * Injection entry point returned by the Builder; it fills a RememberSheetFragment.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.a;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.RememberSheetFragment;

public interface RememberInjector {
  void inject(RememberSheetFragment fragment);
}
