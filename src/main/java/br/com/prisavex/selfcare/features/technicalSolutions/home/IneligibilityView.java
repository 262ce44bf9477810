/*
 * Callback the view model invokes after loading data so the screen redraws.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.home;

public interface IneligibilityView {
    void updateContent();
}
