/*
 * Keeps the category and pushes it to the view in a fixed order once started. setCategory must
 * come before start, or start dereferences a null category.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail;

import br.com.prisavex.selfcare.model.ActionShortcut;

import java.io.Serializable;

public class ExploreDetailPresenterImpl implements ExploreDetailPresenter {

    private ExploreDetailView view;

    private ActionShortcut category;

    public ExploreDetailPresenterImpl(ExploreDetailView view) {
        this.view = view;
    }

    @Override
    public void setCategory(Serializable category) {
        // Values that are not an ActionShortcut, including null, are ignored and leave any earlier
        // category in place.
        if (category instanceof ActionShortcut) {
            this.category = (ActionShortcut) category;
        }
    }

    @Override
    public void start() {
        // The title goes first, then the pager, then the tab listener, which depends on the tabs
        // showShowCategory has just created.
        view.showTitle(category.getTitle());
        view.showCategory(category);
        view.setupTabs();
    }
}
