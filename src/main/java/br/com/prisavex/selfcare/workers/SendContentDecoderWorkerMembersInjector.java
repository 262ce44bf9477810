package br.com.prisavex.selfcare.workers;

import dagger.MembersInjector;

/**
 * Fills the @Inject fields of SendContentDecoderWorker from the app component (built by SendContentDecoderWorkerInjector).
 */
public interface SendContentDecoderWorkerMembersInjector extends MembersInjector<SendContentDecoderWorker> {
}
