package x;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.TemplateComponentCarouselPresenter;
import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.TemplateComponentCarouselPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/** Module of the Sky Play carousel: the template carousels' presenter, bound to the carousel as its view. */
public final class CarouselModule {
    private final CarouselView view;

    public CarouselModule(CarouselView view) {
        this.view = view;
    }

    public TemplateComponentCarouselPresenter providePresenter(EventTracker analytics) {
        return new TemplateComponentCarouselPresenterImpl(new TemplateCarouselView() {
            @Override
            public void ComponentDiscovery$1() {
                view.showFailure();
            }

            @Override
            public void ComponentDiscovery$1(List<TemplateComponentItem> items) {
                List<CarouselItem> carouselItems = new ArrayList<>();
                for (TemplateComponentItem item : items) {
                    carouselItems.add(item instanceof CarouselItem ? (CarouselItem) item : new CarouselItem(item.getTitle(), item.getAction()));
                }
                view.showItems(carouselItems);
            }
        }, analytics);
    }
}
