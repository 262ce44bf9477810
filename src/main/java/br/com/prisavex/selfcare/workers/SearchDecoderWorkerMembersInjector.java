package br.com.prisavex.selfcare.workers;

import dagger.MembersInjector;

/**
 * Fills the @Inject fields of SearchDecoderWorker from the app component (built by SearchDecoderWorkerInjector).
 */
public interface SearchDecoderWorkerMembersInjector extends MembersInjector<SearchDecoderWorker> {
}
