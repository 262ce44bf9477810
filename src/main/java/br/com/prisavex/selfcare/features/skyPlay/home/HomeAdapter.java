/*
 * Backs a RecyclerView with a list of Carousel rows and picks one view holder component per
 * carousel type. getItemViewType turns each row's type into its enum ordinal. onCreateViewHolder
 * turns that ordinal back into a type and builds the matching component. onBindViewHolder hands
 * the row's Carousel to that holder. The list is kept by reference, so the item count follows it.
 */
package br.com.prisavex.selfcare.features.skyPlay.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.features.skyPlay.component.PlaybackListener;
import br.com.prisavex.selfcare.features.skyPlay.component.SkyPlayViewHolder;
import br.com.prisavex.selfcare.features.skyPlay.component.cardHighlight.CardHighlightComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.highlight.HighlightComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.LandscapeCarouselComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.menu.MenuComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselComponent;
import br.com.prisavex.selfcare.features.upgrade.callback.PageLoadListener;
import br.com.prisavex.selfcare.model.Carousel;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; each adapter position indexes straight into this list, so it must not
     * be null.
     */
    private List<Carousel> items;
    private PlaybackListener componentFactory;
    /**
     * Only the portrait carousel receives this, and it stays null when the two-argument
     * constructor is used.
     */
    private PageLoadListener upgradeComponent;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is built by createComponent, which only returns
        // SkyPlayViewHolder instances.
        bindComponent((SkyPlayViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
       return createComponent(parent, type);
    }

    public HomeAdapter(PlaybackListener componentFactory, List<Carousel> items) {
        this.items = items;
        this.componentFactory = componentFactory;
    }

    public HomeAdapter(PlaybackListener componentFactory, PageLoadListener upgradeComponent, List<Carousel> items) {
        this.items = items;
        this.componentFactory = componentFactory;
        this.upgradeComponent = upgradeComponent;
    }


    public SkyPlayViewHolder createComponent(ViewGroup parent, int type) {
        // type must be an ordinal produced by getItemViewType, since any other value falls outside
        // values() and throws. For example, a MENU row reports MENU's ordinal, which maps back to
        // MENU here and builds a MenuComponent.
        switch (Carousel.CarouselType.values()[type]) {
            case CARD_HIGHLIGHT: return CardHighlightComponent.create(componentFactory, parent);
            case HIGHLIGHT: return HighlightComponent.create(componentFactory, parent);
            case MENU: return MenuComponent.create(componentFactory, parent);
            case CARROUSSEL_PORTRAIT: return PortraitCarouselComponent.create(componentFactory, upgradeComponent, parent);
            case CARROUSSEL_LANDSCAPE: return LandscapeCarouselComponent.create(componentFactory, parent);
            case CONTINUE_PLAYING: return ContinuePlayingComponent.create(componentFactory, parent);
        }
        // Reached for any enum constant without a case above, so unlisted types are drawn as
        // portrait carousels.
        return PortraitCarouselComponent.create(componentFactory, upgradeComponent, parent);
    }


    public void bindComponent(SkyPlayViewHolder holder, int position) {
        if (holder != null) {
            holder.bind(holder, items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A row with no type reports 0, so it is created as whichever carousel type the enum
        // declares first.
        return items.get(position).getType() != null ? items.get(position).getType().ordinal() : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
