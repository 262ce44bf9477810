/*
 * Declares a highlight presenter's operations: loading the highlight, handling a click on an
 * action with screen id and texts, and verifying a highlight.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.highlight;

import br.com.prisavex.models.store.postpaid.templateCover.TemplateCoverComponentAction;

public interface TemplateComponentHighlightPresenter {
    void loadHighlight();

    void onHighlightClick(TemplateCoverComponentAction templateCoverComponentAction, String screenID, String title, String subtitle);

    /**
     * The argument order differs from onHighlightClick, with the action last here.
     */
    void verifyHighlight(String screenID, String title, TemplateCoverComponentAction templateCoverComponentAction);
}
