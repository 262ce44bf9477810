/*
 * Obtains the ProfileView from ProfileModule.getView and checks it against null.
 * LoginPresenterComponent uses the static get to give each new presenter its view, and the
 * instance get uses the stored module.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module;

import static a.a.Preconditions.checkNotNull;

import a.a.Factory;
import br.com.prisavex.selfcare.features.login.injector.component.ProfileView;

public final class LoginViewFactory implements Factory<ProfileView> {

    private ProfileModule profileModule;

    @Override
    public ProfileView get() {
        return get(profileModule);
    }

    public static ProfileView get(ProfileModule instance) {
        return checkNotNull(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
