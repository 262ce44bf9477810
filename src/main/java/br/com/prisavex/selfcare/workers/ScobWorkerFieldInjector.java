/*
 * Two static setters that store an AccountInteractor in a ScobWorker's interactor field and a
 * SessionSettings in its userInteractor field. ScobWorkerInjector supplies both, already
 * null-checked.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ScobWorkerFieldInjector {
  public static void injectInteractor(ScobWorker instance, AccountInteractor scobInteractor) {
    instance.interactor = scobInteractor;
  }

  public static void injectSessionManager(ScobWorker instance, SessionSettings userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
