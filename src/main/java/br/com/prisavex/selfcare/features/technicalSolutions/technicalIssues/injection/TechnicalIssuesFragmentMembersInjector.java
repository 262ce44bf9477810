/*
 * Injection entry point for TechnicalIssuesFragment, implemented by TechnicalIssuesComponentImpl.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesFragment;

public interface TechnicalIssuesFragmentMembersInjector {
    void inject(TechnicalIssuesFragment fragment);
}
