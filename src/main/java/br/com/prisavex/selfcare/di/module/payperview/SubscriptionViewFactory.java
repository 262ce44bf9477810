/*
 * Returns the DialogView2 held by a SubscriptionModule, throwing NullPointerException with the
 * shown message when that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.DialogView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionViewFactory implements Factory<DialogView2> {
    private SubscriptionModule module;

    public SubscriptionViewFactory(SubscriptionModule module) {
        this.module = module;
    }

    @Override
    public DialogView2 get() {
        return provideView();
    }

    public DialogView2 provideView() {
        return proxyProvideView(module);
    }

    public static DialogView2 proxyProvideView(SubscriptionModule module) {
        // The result is the module's own reference and does not change, since SubscriptionModule
        // sets its view only in its constructor.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
