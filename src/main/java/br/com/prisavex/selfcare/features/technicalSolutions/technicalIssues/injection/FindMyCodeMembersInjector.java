/*
 * Injection entry point for FindMyCodeActivity, implemented by FindMyCodeComponentImpl.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.FindMyCodeActivity;

public interface FindMyCodeMembersInjector {
    void inject(FindMyCodeActivity activity);
}
