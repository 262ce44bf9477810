/*
 * Injection entry point for the technical-solutions container activity, implemented by
 * ContainerComponentImpl.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;

public interface ContainerMembersInjector {
    void inject(TechnicalSolutionsContainerActivity activity);
}
