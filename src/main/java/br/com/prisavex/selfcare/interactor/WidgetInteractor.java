package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.ContentSection;

public interface WidgetInteractor {
    e.e_2<ContentSection> getWidget(String flowId);
}
