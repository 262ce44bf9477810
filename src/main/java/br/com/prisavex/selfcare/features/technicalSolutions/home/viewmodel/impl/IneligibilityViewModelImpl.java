/*
 * Holds the redirect status, title and message taken from a RedirectResponse, and derives the
 * button label and the chat choice from the status. loadData copies the response fields and then
 * always calls the view's updateContent, so the view re-reads every getter.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.impl;

import br.com.prisavex.selfcare.data.model.RedirectResponse;
import br.com.prisavex.selfcare.features.technicalSolutions.home.IneligibilityView;
import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.IneligibilityViewModel;

public class IneligibilityViewModelImpl implements IneligibilityViewModel {

    private final IneligibilityView view;

    /**
     * Starts empty so the status checks work before any response is bound. An empty status hides
     * the chat button.
     */
    private String status = "";
    private String title;
    private String message;


    public IneligibilityViewModelImpl(IneligibilityView view) {
        this.view = view;
    }

    @Override
    public void loadData(Object object) {

        // Any other value, including null, keeps the previous fields, but the view is still
        // refreshed.
        if (object instanceof RedirectResponse) {
            bindResponse((RedirectResponse) object);
        }
        view.updateContent();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getButtonText() {
        // For example, status "chat_vc" gives "ABRIR O CHAT", while "negociator" or any other
        // status gives "NEGOCIAR FATURA".
        return isChatFlow() ? "ABRIR O CHAT" : "NEGOCIAR FATURA";
    }

    @Override
    public boolean isNegotiator() {
        return status.equals("negociator");
    }

    public boolean isChatFlow() {
        return status.equals("chat_vc");
    }

    @Override
    public boolean isStatusEmpty() {
        return status.isEmpty();
    }

    public void bindResponse(RedirectResponse response) {
        this.status = response.getRedirect();
        this.title = response.getData().getTitle();
        this.message = response.getData().getMessage();
    }
}
