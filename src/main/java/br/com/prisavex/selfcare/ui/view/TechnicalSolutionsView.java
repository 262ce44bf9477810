/*
 * Single-method contract that receives the technical solution states to display as a list.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsState;

import java.util.List;

public interface TechnicalSolutionsView {

    void showSolutions(List<TechnicalSolutionsState> states);

}
