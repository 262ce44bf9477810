package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel;

import x.TemplateComponentItem;

public interface TemplateComponentCarouselPresenter {
    void loadComponents();

    void onComponentClick(TemplateComponentItem keyFactory, String screenID, int position, String title, String subtitle, String imageUrl, String description);

    void showError(String message);

    /**
     * Unlike onComponentClick, this takes no description.
     */
    void trackComponent(TemplateComponentItem keyFactory, String screenID, int position, String title, String subtitle, String imageUrl);

    /** Loads the content of the component that the key names and hands it to the view. */
    void loadContent(String key);

    /** The view is gone: nothing more reaches it. */
    void dispose();
}
