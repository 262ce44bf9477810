/*
 * Supplies the TroubleshootScreen stored in a TroubleshootModule, both through get and through the
 * static provideView that StepTwoComponentImpl calls.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootScreen;

public final class TroubleshootViewFactory implements Factory {
    private TroubleshootModule module;

    @Override
    public Object get() {
        return createView();
    }

    public TroubleshootScreen createView() {
        return provideView(module);
    }

    /**
     * A module built with a null screen fails here with a NullPointerException.
     */
    public static TroubleshootScreen provideView(TroubleshootModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
