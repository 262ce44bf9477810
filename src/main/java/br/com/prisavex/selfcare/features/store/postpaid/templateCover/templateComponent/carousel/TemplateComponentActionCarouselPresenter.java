/*
 * Declares a carousel presenter's operations: action clicks, detail clicks with their views,
 * tracking a component by position and texts, verifying component data, and teardown. The nested
 * helper takes a bitmask, fills in a default for canSendCarouselTrack, and then calls
 * verifyComponentData, so that method receives the final flag.
 */
package br.com.prisavex.selfcare.features.store.postpaid.templateCover.templateComponent.carousel;

import android.view.View;

import br.com.prisavex.models.store.postpaid.templateCover.TemplateCoverComponentAction;

import x.TemplateComponentItem;

public interface TemplateComponentActionCarouselPresenter {
    void onActionClick(TemplateCoverComponentAction templateCoverComponentAction, String screenID, String title);

    void onComponentDetailClick(TemplateComponentItem keyFactory, String screenID, int position, String title, String subtitle, String imageUrl, String description, View view, View sharedView);

    void onDestroy();

    public final class VerifyComponentDataDefaults {

        // Default-argument bridge: bit 2 of the mask resets canSendCarouselTrack to false.
        public static void verifyComponentData(TemplateComponentActionCarouselPresenter presenter, String screenID,
                TemplateCoverComponentAction templateCoverComponentAction, boolean canSendCarouselTrack, int mask,
                Object superCall) {
            // A non-null superCall throws before the mask is read, and verifyComponentData is not
            // reached.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifyComponentData");
            }
            // Only bit 2 is read. Mask 4 or 5 forces false, while mask 1 or 2 keeps the caller's
            // value, and screenID and the action are always forwarded as given.
            if ((mask & 4) != 0) {
                canSendCarouselTrack = false;
            }
            presenter.verifyComponentData(screenID, templateCoverComponentAction, canSendCarouselTrack);
        }
    }

    /**
     * Takes the same parameters as onComponentDetailClick, without the two views.
     */
    void trackComponent(TemplateComponentItem keyFactory, String screenID, int position, String title, String subtitle, String imageUrl, String description);

    void verifyComponentData(String screenID, TemplateCoverComponentAction templateCoverComponentAction, boolean canSendCarouselTrack);
}
