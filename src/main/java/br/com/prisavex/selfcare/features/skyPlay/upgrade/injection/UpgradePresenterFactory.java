/*
 * Creates UpgradePresenter instances by delegating to UpgradeModule. UpgradeComponentImpl calls
 * the static provideUpgradePresenter, which takes its arguments directly. The instance path
 * through get pulls one value from each provider and feeds them to that same static method.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade.injection;

import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradePresenter;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpgradePresenterFactory implements Factory
{

    private UpgradeModule module;
    private Provider<UpgradeView> dependencyProvider;
    private Provider<RemoteConfigManager> firebaseProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;
    private Provider<SessionSettings> interactorProvider;

    @Override
    public Object get() {
        
        return newUpgradePresenter();
    }

    /**
     * Each call asks every provider for a value, so whether dependencies are shared between
     * presenters depends on the providers' own scoping.
     */
    public UpgradePresenter newUpgradePresenter(){
        
        return provideUpgradePresenter(module,
                dependencyProvider.get(),firebaseProvider.get(),remoteConfigProvider.get(),interactorProvider.get());
    }

    /**
     * Rejects a null result from the module with a NullPointerException.
     */
    public static UpgradePresenter provideUpgradePresenter(UpgradeModule module, UpgradeView view, RemoteConfigManager firebaseConfig,RemoteConfigRepository remoteConfig, SessionSettings sessionSettings){
        return Preconditions.checkNotNull(
            module.provideUpgradePresenter(view,firebaseConfig,remoteConfig,sessionSettings),
            "Cannot return null from a non-@Nullable @Provides method");
    }

}
