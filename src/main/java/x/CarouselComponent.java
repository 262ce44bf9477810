package x;

import br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel.skyPlay.TemplateComponentSkyPlayCarousel;

/** Injects the Sky Play carousel's presenter. */
public interface CarouselComponent {
    void inject(TemplateComponentSkyPlayCarousel carousel);
}
