package br.com.prisavex.selfcare.workers;

import dagger.MembersInjector;

/**
 * Fills the @Inject fields of PrepaidValidityWorker from the app component (built by PrepaidValidityWorkerInjector).
 */
public interface PrepaidValidityWorkerMembersInjector extends MembersInjector<PrepaidValidityWorker> {
}
