package br.com.prisavex.selfcare.workers;

import dagger.MembersInjector;

/**
 * Fills the @Inject fields of ReadContentDecoderWorker from the app component (built by ReadContentDecoderWorkerInjector).
 */
public interface ReadContentDecoderWorkerMembersInjector extends MembersInjector<ReadContentDecoderWorker> {
}
