package br.com.prisavex.selfcare.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import br.com.prisavex.selfcare.features.b.model.Engagement;
import br.com.prisavex.selfcare.features.b.model.Like;

/** Liking a home card: like and dislike toggle back to unchosen, and a card without engagement stays without. */
public class CardLikeRuleTest {

    private static String toggle(String status, boolean liked) {
        Engagement engagement = new Engagement(new Like(status), null);
        return CardUtils.INSTANCE.toggleLike(engagement, liked).getLike().getStatus();
    }

    @Test
    public void likingAndDislikingFollowTheCurrentStatus() {
        assertEquals("like", toggle(null, true));
        assertEquals("unchosen", toggle("like", true));
        assertEquals("dislike", toggle("like", false));
        assertEquals("unchosen", toggle("dislike", false));
        assertEquals("like", toggle("dislike", true));
    }

    @Test
    public void aCardWithoutEngagementStaysWithout() {
        assertNull(CardUtils.INSTANCE.toggleLike(null, true));
    }
}
