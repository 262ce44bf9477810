/*
 * Static setters that store a RemoteInteractor, an AppPreferences and a SessionSettings in a
 * SendContentDecoderWorker, one field each. SendContentDecoderWorkerInjector calls them with
 * null-checked values, and the setters store their argument without checks.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class SendContentDecoderWorkerFieldInjector {
  public static void injectInteractor(SendContentDecoderWorker instance,
      RemoteInteractor remoteInteractor) {
    instance.remoteInteractor = remoteInteractor;
  }

  public static void injectRepository(SendContentDecoderWorker instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSessionManager(SendContentDecoderWorker instance,
      SessionSettings userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
