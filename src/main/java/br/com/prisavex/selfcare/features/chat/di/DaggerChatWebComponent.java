/*
 * Fills a ChatWebActivity. The ChatPresenter comes from the ChatPresenterFactory module, fed with
 * five objects read from the AppComponent. The EventTracker comes straight from the AppComponent.
 * The Builder requires both the module and the AppComponent. Each inject call sets the presenter
 * first, then the analytics, through ChatWebActivityInjector.
 */
package br.com.prisavex.selfcare.features.chat.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatPresenter;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.chat.ChatWebActivityInjector;
import dagger.internal.Preconditions;

public final class DaggerChatWebComponent implements ChatInjector {
    private final AppComponent appComponent;

    private final ChatPresenterFactory chatPresenterFactory;

    private DaggerChatWebComponent(ChatPresenterFactory chatPresenterFactoryParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        chatPresenterFactory = chatPresenterFactoryParam;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void inject(ChatWebActivity injectChatWebActivity) {
        injectChatWebActivity(injectChatWebActivity);
    }

    private ChatWebActivity injectChatWebActivity(ChatWebActivity instance) {
        ChatWebActivityInjector.injectPresenter(instance, provideChatPresenter());
        // If getAnalytics returns null, the NullPointerException is thrown after the presenter has
        // already been set on the activity.
        ChatWebActivityInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The arguments are mapped as follows: getFirebase to RemoteConfigManager, getRemoteConfig to
     * RemoteConfigRepository, getUpgradeInteractor to AccountInteractor, getSessionInteractor to
     * SessionSettings, and getCacheRepository to AppPreferences. Each is null-checked in that
     * order before createPresenter runs, so the first null stops creation. Nothing is cached, so
     * every inject call runs createPresenter again.
     */
    private ChatPresenter provideChatPresenter() {
        return ChatPresenterFactory_ProvidePresenterFactory.providePresenter(chatPresenterFactory, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Collects the module and the AppComponent. The setters return the builder for chaining and
     * can be called in any order.
     */
    public static final class Builder {
        private ChatPresenterFactory chatPresenterFactory;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(ChatPresenterFactory module) {
            // A null module is rejected with NullPointerException immediately rather than at
            // build.
            this.chatPresenterFactory = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChatInjector build() {
            // If setModule or setAppComponent was skipped, build throws IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(chatPresenterFactory, ChatPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChatWebComponent(chatPresenterFactory, appComponent);
        }
    }
}
