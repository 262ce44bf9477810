/*
 * Obtains the ProfileSelectionView from ProfilePresenterModule.getView and checks it against null.
 * LoginViewComponent uses the static get to give each new presenter its view, and the instance get
 * uses the stored profilePresenterModule.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module;

import static a.a.Preconditions.checkNotNull;

import a.a.Factory;
import br.com.prisavex.selfcare.features.login.profile.view.ProfileSelectionView;

public final class LoginViewProvider implements Factory<ProfileSelectionView> {

    private ProfilePresenterModule profilePresenterModule;

    @Override
    public ProfileSelectionView get() {
        return get(profilePresenterModule);
    }

    public static ProfileSelectionView get(ProfilePresenterModule instance) {
        return checkNotNull(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
