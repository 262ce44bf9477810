/*
 * Contract for putting dependencies into an AssistantFragment; ContentFragmentInjector implements
 * it.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.ui.fragment.AssistantFragment;

public interface FragmentInjector {

    void inject(AssistantFragment assistantFragment);

}
