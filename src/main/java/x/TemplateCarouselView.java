package x;

import java.util.List;

/** The view of a store template carousel, as its presenter drives it. */
public interface TemplateCarouselView {
    /** The component's content could not be had: the view reports it and collapses. */
    void ComponentDiscovery$1();

    /** Shows the component's items in place of its placeholder. */
    void ComponentDiscovery$1(List<TemplateComponentItem> items);
}
