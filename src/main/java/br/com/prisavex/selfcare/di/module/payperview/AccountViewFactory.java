/*
 * Hands out the ContractView stored in an AccountModule, going through proxyProvideView so a null
 * view fails at lookup instead of reaching the caller.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ContractView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountViewFactory implements Factory<ContractView> {
    private AccountModule module;

    public AccountViewFactory(AccountModule module) {
        this.module = module;
    }

    @Override
    public ContractView get() {
        return provideView();
    }

    public ContractView provideView() {
        return proxyProvideView(module);
    }

    public static ContractView proxyProvideView(AccountModule module) {
        // Throws NullPointerException with this message when the module holds a null view;
        // otherwise returns the very reference the module stores.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
