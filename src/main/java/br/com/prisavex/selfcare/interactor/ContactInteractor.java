package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.model.Channel3;

import okhttp3.ResponseBody;

public interface ContactInteractor {
    e.e_2<Program2> getContact(String query);

    /**
     * startIndex is a primitive int and searchBy a boolean, so neither can be null, unlike the
     * String arguments.
     */
    e.e_2<Program2> searchContacts(String orderId,
                                   String schedulingWindow,
                                   int startIndex,
                                   boolean searchBy);

    e.e_2<String> sendMessage(GuideProgram body);

    /**
     * Completion only: e.e_2<Void> carries no payload.
     */
    e.e_2<Void> submitContact(Program3 body,
                              ScheduleGroup token,
                              boolean cookies);

    e.e_2<ResponseBody> sendContactRequest(Channel3 body, GuideProgram id, boolean status);
}
