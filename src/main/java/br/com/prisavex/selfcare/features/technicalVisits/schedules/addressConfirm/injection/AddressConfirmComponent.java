/*
 * Declares the injection entry point that fills the address confirmation fragment's dependencies.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.TechnicalVisitConfirmAddressFragment;

public interface AddressConfirmComponent {

  void inject(TechnicalVisitConfirmAddressFragment addressFragment);
}
