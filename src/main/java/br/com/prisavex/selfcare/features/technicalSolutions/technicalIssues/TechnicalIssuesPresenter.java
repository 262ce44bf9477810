/*
 * Contract the technical-issues screen uses to drive its presenter. In
 * TechnicalIssuesPresenterImpl, dispose stops requests started by onCodeSelected.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.content.Context;

public interface TechnicalIssuesPresenter {

    void checkSignalState();

    void sendSignal(Context context);

    void scheduleNotification(Context context, int code, long countdownFinish);

    void saveSubjectMatter(String subjectMatter);

    void onCodeSelected(String codeDescription, int code);

    void dispose();
}
