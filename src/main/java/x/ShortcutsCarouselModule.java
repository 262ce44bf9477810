package x;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.TemplateComponentCarouselPresenter;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.TemplateComponentCarouselPresenterImpl;

/** Module of a store template carousel: its presenter, bound to the carousel as its view. */
public final class ShortcutsCarouselModule {
    private final TemplateCarouselView view;

    public ShortcutsCarouselModule(TemplateCarouselView view) {
        this.view = view;
    }

    public TemplateComponentCarouselPresenter providePresenter(EventTracker analytics) {
        return new TemplateComponentCarouselPresenterImpl(view, analytics);
    }
}
