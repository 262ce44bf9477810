/*
 * One asynchronous lookup that emits a ContentSection for the given flowId.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.ContentSection;

public interface WidgetInteractor {
    rx.Observable<ContentSection> getWidget(String flowId);
}
