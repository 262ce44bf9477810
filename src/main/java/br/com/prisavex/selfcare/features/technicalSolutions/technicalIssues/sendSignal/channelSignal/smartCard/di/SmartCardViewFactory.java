/*
 * Supplies the smart card view held by a SmartCardModule, failing with NullPointerException when
 * the module holds null; the static provideView is the path SmartCardComponentImpl uses.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartCardViewFactory implements Factory {
    private SmartCardModule smartCardModule;

    /**
     * Delegates to getView, which reads the module field on each call.
     */
    @Override
    public Object get() {
        return getView();
    }

    public SmartCardView getView() {
        return provideView(smartCardModule);
    }

    public static SmartCardView provideView(SmartCardModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
