/*
 * Returns the PlanView a ReminderModule was built with, throwing NullPointerException with the
 * shown message when it is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.PlanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderViewFactory implements Factory<PlanView> {
    private ReminderModule module;

    public ReminderViewFactory(ReminderModule module) {
        this.module = module;
    }

    @Override
    public PlanView get() {
        return provideView();
    }

    public PlanView provideView() {
        // The same reference on every call, because ReminderModule assigns its view only in the
        // constructor.
        return proxyProvideView(module);
    }

    public static PlanView proxyProvideView(ReminderModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
