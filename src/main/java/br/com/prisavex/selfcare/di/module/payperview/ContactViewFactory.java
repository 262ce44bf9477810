/*
 * Exposes the MessageView stored in a ContactModule, failing with a NullPointerException if that
 * stored view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactViewFactory implements Factory<MessageView> {
    private ContactModule module;

    public ContactViewFactory(ContactModule module) {
        this.module = module;
    }

    @Override
    public MessageView get() {
        return provideView();
    }

    public MessageView provideView() {
        // Each call returns the same MessageView reference, since ContactModule sets its view only
        // in the constructor.
        return proxyProvideView(module);
    }

    public static MessageView proxyProvideView(ContactModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
