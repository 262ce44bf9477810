package x;

import java.util.List;

/** The view of the store template cover's Sky Play carousel, as its presenter drives it. */
public interface CarouselView {
    /** The component's content could not be had: the view reports it and collapses. */
    void showFailure();

    /** Shows the items in place of the placeholder. */
    void showItems(List<CarouselItem> items);
}
