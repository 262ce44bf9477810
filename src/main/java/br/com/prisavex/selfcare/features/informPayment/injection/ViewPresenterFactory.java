/*
 * Turns a CalendarPresenterImpl into the CalendarPresenter that the fragment receives by passing
 * it to the module's asPresenter, and fails with a NullPointerException if that method returns
 * null.
 */
package br.com.prisavex.selfcare.features.informPayment.injection;

import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarPresenter;
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewPresenterFactory implements Factory<CalendarPresenter> {
  private InformPaymentModule module;

  private Provider<CalendarPresenterImpl> modelProvider;

  @Override
  public CalendarPresenter get() {
    return providePresenter();
  }

  public CalendarPresenter providePresenter() {
    // Asks the provider for a model on every call, then hands it to the static form together with
    // the stored module.
    return providePresenter(module, modelProvider.get());
  }

  /**
   * ViewComponent calls this form directly and passes in a freshly built model each time.
   */
  public static CalendarPresenter providePresenter(InformPaymentModule module,
      CalendarPresenterImpl model) {
    return Preconditions.checkNotNull(
        module.asPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
