package x;

import br.com.prisavex.models.home.Action;

/** What the Sky Play carousel's item rows call back: a tap on an item and the item's action. */
public interface CarouselItemListener {
    /** An item was tapped: the item, its title and its position in the list. */
    void onItemClicked(CarouselItem item, String title, int position);

    /** The action of the item it came from. */
    void onItemAction(Action action, ActionSource source);
}
