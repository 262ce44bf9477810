/*
 * Declares one callback through which a component fills a GuideFragment's dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.ui.fragment.GuideFragment;

public interface GuideFragmentInjector2 {
    void inject(GuideFragment guideFragment);
}
