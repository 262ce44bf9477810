/*
 * Wires a RecordActivity with a ConfirmationView presenter and with the component's analytics
 * object. The presenter is built from a ContactModule plus the channel interactor and cache
 * repository. The builder needs both the module and the AppComponent before build returns an
 * injector. Inject then sets the presenter first and analytics second, through the static helpers
 * of the ui.activity RecordActivityInjector.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.ContactModule;
import br.com.prisavex.selfcare.di.module.payperview.ContactPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.ContactViewFactory;
import br.com.prisavex.selfcare.presentation.ConfirmationView;
import br.com.prisavex.selfcare.ui.activity.RecordActivity;
import dagger.internal.Preconditions;

public final class RecordActivityInjector
        implements RecordActivityInjector2 {

    private final AppComponent component;

    /**
     * Read again on each injection by both the view and presenter factories.
     */
    private final ContactModule module;

    private RecordActivityInjector(ContactModule contactModule, AppComponent appComponent) {
        this.module = contactModule;
        this.component = appComponent;
    }

    public static RecordActivityInjectorBuilder builder() {
        return new RecordActivityInjectorBuilder();
    }

    /**
     * The view is taken from the module, then the channel interactor and the cache repository. A
     * null getter result throws NullPointerException before ContactPresenterFactory is called.
     */
    private ConfirmationView createPresenter() {
        return ContactPresenterFactory.proxyProvidePresenter(
                module,
                ContactViewFactory.proxyProvideView(this.module),
                Preconditions.checkNotNull(
                        component.getChannelInteractor(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        component.getCacheRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RecordActivity activity) {
        injectActivity(activity);
    }

    private RecordActivity injectActivity(RecordActivity instance) {
        // Qualified by package because RecordActivityInjector here names this class. The presenter
        // is set before analytics is fetched, so a null analytics result throws only after the
        // presenter was already injected.
        br.com.prisavex.selfcare.ui.activity.RecordActivityInjector.injectDependency(instance, createPresenter());
        br.com.prisavex.selfcare.ui.activity.RecordActivityInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        component.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class RecordActivityInjectorBuilder {
        private ContactModule module;
        private AppComponent component;

        private RecordActivityInjectorBuilder() {}

        /**
         * Null fails fast with NullPointerException, and the last value passed wins.
         */
        public RecordActivityInjectorBuilder setModule(ContactModule contactModule) {
            this.module = Preconditions.checkNotNull(contactModule);
            return this;
        }

        public RecordActivityInjectorBuilder setComponent(
                AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public RecordActivityInjector2 build() {
            // A field that was never set makes this throw IllegalStateException with the missing
            // class name.
            Preconditions.checkBuilderRequirement(module, ContactModule.class);
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new RecordActivityInjector(module, component);
        }
    }
}
