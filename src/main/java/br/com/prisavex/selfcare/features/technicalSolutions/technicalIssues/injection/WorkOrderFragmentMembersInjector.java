/*
 * Injection entry point for TechnicalIssuesWorkOrderFragment, implemented by
 * WorkOrderComponentImpl.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesWorkOrderFragment;

public interface WorkOrderFragmentMembersInjector {
    void inject(TechnicalIssuesWorkOrderFragment fragment);
}
