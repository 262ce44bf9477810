package x;

import br.com.prisavex.models.home.Action;

/** One item of the store template cover's Sky Play carousel: its title and its action. */
public class CarouselItem extends TemplateComponentItem {
    public CarouselItem(String title, Action action) {
        super(title, action);
    }
}
