/*
 * Holds the VisitsView handed in at construction and creates the presenter for the
 * technical-visits screen.
 */
package br.com.prisavex.selfcare.features.technicalVisits.a;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsPresenter2;
import br.com.prisavex.selfcare.features.technicalVisits.VisitsView;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

public class TechnicalVisitsModule {

  private VisitsView view;

  public TechnicalVisitsModule(VisitsView view) {
    this.view = view;
  }

  public VisitsView view() {
    return view;
  }

  /**
   * Returns a new TechnicalVisitsPresenter2 on each call, built from the parameters rather than
   * from the stored view field.
   */
  public TechnicalVisitsPresenter providePresenter(VisitsView view,
      AccountInteractor interactor, AppPreferences preferences) {
    return new TechnicalVisitsPresenter2(view, interactor, preferences);
  }
}
