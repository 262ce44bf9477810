/*
 * Returns the GroupedListView stored in a ProgramModule and throws NullPointerException with the
 * shown message when that stored view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.GroupedListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgramViewFactory implements Factory<GroupedListView> {
    private ProgramModule module;

    public ProgramViewFactory(ProgramModule module) {
        this.module = module;
    }

    @Override
    public GroupedListView get() {
        return provideView();
    }

    public GroupedListView provideView() {
        return proxyProvideView(module);
    }

    /**
     * Static so the same lookup can run with just a module; the result is the module's own
     * reference, the same across calls.
     */
    public static GroupedListView proxyProvideView(ProgramModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
