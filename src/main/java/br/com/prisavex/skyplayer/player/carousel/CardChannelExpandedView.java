/*
 * Channel card view that gives its base class the expanded carousel layout id and caches child
 * views by id. The shorter constructors pass through the mask-based one, which swaps in defaults,
 * down to the three-argument constructor that calls super and creates the cache.
 * getPercentDownloaded checks the cache first, falls back to findViewById and stores what it
 * finds.
 */
package br.com.prisavex.skyplayer.player.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.prisavex.design.card.channel.CardChannelBaseView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import x.hasCaCertInstalled;
import kotlin.jvm.internal.Intrinsics;

public final class CardChannelExpandedView extends CardChannelBaseView {
    public Map<Integer, View> views;

    public CardChannelExpandedView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public CardChannelExpandedView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    public int getLayoutId() {
        return hasCaCertInstalled.setIconSize.carousel_player_card_expanded;
    }

    public CardChannelExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        this.views = new LinkedHashMap<>();
    }

    // Bit 2 of the mask selects the default (null) attributes, bit 4 the default style (0).
    public CardChannelExpandedView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public View getPercentDownloaded(int id) {
        Map<Integer, View> map = this.views;
        Integer key = Integer.valueOf(id);
        View view = map.get(key);
        if (view == null) {
            view = findViewById(id);
            // A miss is not cached, so an absent id is searched again on every call.
            if (view == null) {
                return null;
            }
            map.put(key, view);
        }
        return view;
    }
}
