package x;

import br.com.prisavex.models.home.Action;

/** What a store template carousel's item rows call back: a tap on an item and the item's action. */
public interface TemplateCarouselItemCallback {
    /** An item was tapped: the item, its title and its position in the list. */
    void isCompatVectorFromResourcesEnabled(TemplateComponentItem item, String title, int position);

    /** The action of the item it came from. */
    void isValidPerfMetric(Action action, TemplateActionItem item);
}
