/*
 * Keeps one ControlTestView from construction and builds a fresh ControlTestPresenterImpl on each
 * newSession call.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.di.module;

import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestView;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter.ControlTestPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter.ControlTestPresenterImpl;

public class ControlTestModule {
    private ControlTestView controlTest;

    public ControlTestModule(ControlTestView controlTest) {
        this.controlTest = controlTest;
    }

    public ControlTestView getControlTest(){
        return controlTest;
    }
    /**
     * Uses the argument rather than the stored field, so the presenter binds to whichever view the
     * caller, such as ControlSessionFactory, passes in.
     */
    public ControlTestPresenter newSession(ControlTestView controlTest){
        return new ControlTestPresenterImpl(controlTest);
    }
}
