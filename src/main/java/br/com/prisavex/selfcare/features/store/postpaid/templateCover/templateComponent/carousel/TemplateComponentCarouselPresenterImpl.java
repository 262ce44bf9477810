package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel;

import br.com.prisavex.selfcare.analytics.EventTracker;

import x.TemplateCarouselView;
import x.TemplateComponentItem;

/**
 * Drives a store template carousel. No API of the tree serves a template component's content, so
 * loading reports the failure and the carousel collapses; taps on items are tracked.
 */
public final class TemplateComponentCarouselPresenterImpl implements TemplateComponentCarouselPresenter {
    private TemplateCarouselView view;
    private final EventTracker analytics;

    public TemplateComponentCarouselPresenterImpl(TemplateCarouselView view, EventTracker analytics) {
        this.view = view;
        this.analytics = analytics;
    }

    @Override
    public void loadContent(String key) {
        if (view != null) {
            view.ComponentDiscovery$1();
        }
    }

    @Override
    public void loadComponents() {
        loadContent(null);
    }

    @Override
    public void showError(String message) {
        if (view != null) {
            view.ComponentDiscovery$1();
        }
    }

    @Override
    public void onComponentClick(TemplateComponentItem keyFactory, String screenID, int position, String title, String subtitle, String imageUrl, String description) {
        analytics.trackSelectContent(description, imageUrl, subtitle + "/" + position);
    }

    @Override
    public void trackComponent(TemplateComponentItem keyFactory, String screenID, int position, String title, String subtitle, String imageUrl) {
        // The carousels pass their own labels here: the content, the component and the screen.
        analytics.trackSelectContent(imageUrl, subtitle, title + "/" + position);
    }

    @Override
    public void dispose() {
        view = null;
    }
}
