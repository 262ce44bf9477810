/*
 * Static setters that each write one dependency straight into a PrepaidValidityWorker field: a
 * RechargeInteractor into prePaidInteractor, a NotificationInteractor into notificationInteractor
 * and a SessionSettings into userInteractor. PrepaidValidityWorkerInjector calls them with values
 * it has already null-checked. The setters do no checks of their own.
 */
package br.com.prisavex.selfcare.workers;

import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class PrepaidValidityWorkerFieldInjector {
  public static void injectInteractor(PrepaidValidityWorker instance,
      RechargeInteractor prePaidInteractor) {
    instance.prePaidInteractor = prePaidInteractor;
  }

  public static void injectRepository(PrepaidValidityWorker instance,
      NotificationInteractor notificationInteractor) {
    instance.notificationInteractor = notificationInteractor;
  }

  public static void injectSessionManager(PrepaidValidityWorker instance,
      SessionSettings userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
