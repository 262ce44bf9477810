/*
 * loadData takes the raw fragment argument; the getters then supply screen text and chat routing.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel;

public interface IneligibilityViewModel {

    void loadData(Object object);

    String getTitle();

    String getMessage();

    String getButtonText();

    boolean isStatusEmpty();

    boolean isNegotiator();
}
