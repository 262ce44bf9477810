/*
 * Stores one IneligibilityView and creates a new IneligibilityViewModelImpl around a given view on
 * each newSession call. HomeFactory reads the view and HomeSessionFactory calls newSession.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.home.IneligibilityView;
import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.IneligibilityViewModel;
import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.impl.IneligibilityViewModelImpl;

public class HomeModule {
    private IneligibilityView home;

    public HomeModule(IneligibilityView home) {
        this.home = home;
    }

    public IneligibilityView getHome(){
        return home;
    }

    /**
     * Builds from the argument, not from the stored home field.
     */
    public IneligibilityViewModel newSession(IneligibilityView home){
        return new IneligibilityViewModelImpl(home);
    }
}
