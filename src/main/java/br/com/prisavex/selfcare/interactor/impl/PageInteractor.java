/*
 * Fetches one page by token through the Api and converts the ContainerGroup response into a
 * ContentSection with SectionMapper.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.model.ContentSection;
import br.com.prisavex.selfcare.data.mapper.SectionMapper;
import br.com.prisavex.selfcare.data.model.ContainerGroup;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.WidgetInteractor;

public class PageInteractor implements WidgetInteractor {

    private Api api;
    private SectionMapper pageMapper;

    public PageInteractor(Api api, SectionMapper pageMapper) {
        this.api = api;
        this.pageMapper = pageMapper;
    }

    private ContentSection mapPage(ContainerGroup productDetail) {
        return pageMapper.mapSection(productDetail);
    }

    @Override
    public rx.Observable<ContentSection> getWidget(String token) {
        // No schedulers are applied here; threading is left to the Api observable and the caller.
        return api.getPage(token)
                .map(t -> mapPage(t));
    }
}
