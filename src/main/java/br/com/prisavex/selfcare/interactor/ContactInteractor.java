/*
 * Declares five asynchronous contact calls over rx.Observable, built on Program, GuideProgram,
 * ScheduleGroup and Channel3 models. The results are a parsed Program2, a String, Void completion
 * or a raw ResponseBody.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.model.Channel3;

import okhttp3.ResponseBody;

public interface ContactInteractor {
    rx.Observable<Program2> getContact(String query);

    /**
     * orderId and schedulingWindow are adjacent Strings, so the compiler will not catch them
     * swapped. They are followed by an int and a boolean that cannot be null.
     */
    rx.Observable<Program2> searchContacts(String orderId,
                                   String schedulingWindow,
                                   int startIndex,
                                   boolean searchBy);

    rx.Observable<String> sendMessage(GuideProgram body);

    /**
     * Completion only: rx.Observable<Void> carries no payload.
     */
    rx.Observable<Void> submitContact(Program3 body,
                              ScheduleGroup token,
                              boolean cookies);

    rx.Observable<ResponseBody> sendContactRequest(Channel3 body, GuideProgram id, boolean status);
}
