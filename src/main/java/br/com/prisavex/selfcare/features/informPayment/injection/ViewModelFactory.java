/*
 * Supplies the CalendarView taken from an InformPaymentModule and rejects a null view with a
 * NullPointerException; ViewComponent calls the static form directly.
 */
package br.com.prisavex.selfcare.features.informPayment.injection;

import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<CalendarView> {
  private InformPaymentModule module;

  @Override
  public CalendarView get() {
    // Uses the module held in this instance's field and goes through the same null check as the
    // static form.
    return provideModel();
  }

  public CalendarView provideModel() {
    return provideModel(module);
  }

  public static CalendarView provideModel(InformPaymentModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
