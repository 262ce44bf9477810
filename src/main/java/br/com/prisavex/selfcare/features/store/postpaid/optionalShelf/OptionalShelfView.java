/*
 * Declares what a shelf view must offer. It builds carousel packages from item lists with a brand
 * title and subtitle, and shows those packages, a shelf with its id, an alternative flow with its
 * analytics model, or an error. It also returns a shelf id.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalShelf;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowAnalyticsModel;
import br.com.prisavex.models.alternativeFlows.models.AlternativeFlowModel;
import br.com.prisavex.models.store.postpaid.shelf.model.ShelfOptionalPostPaid;
import br.com.prisavex.selfcare.features.store.components.brandTitle.BrandTitle;
import br.com.prisavex.selfcare.features.store.components.shelf.ShelfCarouselPackage;

import java.util.List;

import x.ShelfCarouselItem;

public interface OptionalShelfView {
    /**
     * Accepts a list of any subtype of ShelfCarouselItem. Building the package does not show it;
     * showCarousel does that.
     */
    ShelfCarouselPackage buildCarouselPackage(List<? extends ShelfCarouselItem> list, BrandTitle.BrandTitleItem brandTitleItem, ShelfCarouselPackage.ShelfCarouselSubtitle shelfCarouselSubtitle);

    void showError(ErrorComponent.ErrorType errorType);

    /**
     * Takes packages that are already built, such as those from buildCarouselPackage. The element
     * type is exact, so a list declared with a subtype of ShelfCarouselPackage does not match.
     */
    void showCarousel(List<ShelfCarouselPackage> list);

    void showShelf(ShelfOptionalPostPaid shelfOptionalPostPaid, String shelfId);

    /**
     * The analytics model is passed as a separate argument next to the flow model.
     */
    void showAlternativeFlow(AlternativeFlowModel alternativeFlowModel, AlternativeFlowAnalyticsModel alternativeFlowAnalyticsModel);

    String getShelfId();
}
