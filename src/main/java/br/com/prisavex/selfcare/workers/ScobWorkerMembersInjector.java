package br.com.prisavex.selfcare.workers;

import dagger.MembersInjector;

/**
 * Fills the @Inject fields of ScobWorker from the app component (built by ScobWorkerInjector).
 */
public interface ScobWorkerMembersInjector extends MembersInjector<ScobWorker> {
}
