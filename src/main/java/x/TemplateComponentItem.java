package x;

import br.com.prisavex.models.home.Action;

/**
 * One component of a store template carousel, as the carousel presenters receive it on a click or when tracking it.
 * It is also the item its action came from.
 */
public class TemplateComponentItem extends ActionSource {
    private String title;
    private Action action;

    public TemplateComponentItem(String title, Action action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public Action getAction() {
        return action;
    }
}
