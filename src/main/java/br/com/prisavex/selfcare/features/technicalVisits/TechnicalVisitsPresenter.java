/*
 * Lets the fragment load visits, detach, and check or clear a pending exit.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

public interface TechnicalVisitsPresenter {
    void loadVisits();
    void detach();
    boolean hasPendingExit();
    void clearPendingExit();
}
