/*
 * Supplies the TechnicalIssuesView held by a PresenterModule, throwing NullPointerException if the
 * module holds none. TechnicalIssuesComponentImpl calls provideView directly when building the
 * presenter.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvider implements Factory<TechnicalIssuesView> {
    private PresenterModule presenterModule;

    @Override
    public TechnicalIssuesView get() {
        return provideView(presenterModule);
    }

    public static TechnicalIssuesView provideView(PresenterModule presenterModule) {
        return Preconditions.checkNotNull(presenterModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
