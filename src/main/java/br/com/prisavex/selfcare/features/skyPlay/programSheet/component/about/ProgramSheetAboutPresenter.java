/*
 * Contract for the about presenter: accept a program, then push it to the view.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about;

import java.io.Serializable;

public interface ProgramSheetAboutPresenter {

    void setProgram(Serializable program);

    void loadProgram();

}
