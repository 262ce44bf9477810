/*
 * Static setters that store a RemoteInteractor and an AppPreferences in a SearchDecoderWorker, one
 * field each. This worker takes no SessionSettings. Values arrive null-checked from
 * SearchDecoderWorkerInjector.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;

public final class SearchDecoderWorkerFieldInjector {
  public static void injectInteractor(SearchDecoderWorker instance,
      RemoteInteractor remoteInteractor) {
    instance.remoteInteractor = remoteInteractor;
  }

  public static void injectRepository(SearchDecoderWorker instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
