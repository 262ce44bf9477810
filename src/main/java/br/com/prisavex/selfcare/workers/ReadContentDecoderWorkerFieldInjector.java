/*
 * Static setters that store a RemoteInteractor, an AppPreferences and a SessionSettings in a
 * ReadContentDecoderWorker, one field per method. ReadContentDecoderWorkerInjector calls all three
 * with null-checked values. The methods themselves store whatever they are given.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ReadContentDecoderWorkerFieldInjector {
  public static void injectInteractor(ReadContentDecoderWorker instance,
      RemoteInteractor decoderInteractor) {
    instance.decoderInteractor = decoderInteractor;
  }

  public static void injectRepository(ReadContentDecoderWorker instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSessionManager(ReadContentDecoderWorker instance,
      SessionSettings userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
