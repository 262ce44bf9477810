/*
 * Declares a single-method view contract for showing an error state.
 */
package br.com.prisavex.selfcare.deprecated.view;

public interface TechnicalVisitScheduleErrorView {

    void showError();
}
