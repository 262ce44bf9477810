package br.com.prisavex.selfcare.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.action.EmptyAction2;
import br.com.prisavex.selfcare.ui.action.InternalWebAction2;
import br.com.prisavex.selfcare.ui.action.TabAction;
import br.com.prisavex.selfcare.ui.activity.InternalWebActivity;

/**
 * A card or deep-link tag becomes an action through ActionFactory, and running the action opens
 * its screen. (Move to src/test/java once ui/util/ActionFactory and the actions are listed.)
 */
@RunWith(RobolectricTestRunner.class)
public class ActionFactoryTest {

    private Activity activity;
    private ActionFactory factory;
    private ActionContextImpl context;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        factory = new ActionFactory(null);
        context = new ActionContextImpl(activity, null, null, null, null, null, factory, null);
    }

    @Test
    public void guideTagOpensTheGuideTab() {
        BaseAction action = factory.createAction("Guide", null, "ignored", null, context);
        assertTrue(action instanceof TabAction);

        action.execute();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("guide", next.getStringExtra("actionValue"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void unknownTagRunsNothing() {
        BaseAction action = factory.createAction("NoSuchTag", null, "x", null, context);
        assertTrue(action instanceof EmptyAction2);

        action.execute();

        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test(expected = NullPointerException.class)
    public void nullTagIsRejected() {
        factory.createAction(null, null, "x", null, context);
    }

    @Test
    public void internalWebActionOpensTheWebScreenWithItsUrl() {
        BaseAction action = new InternalWebAction2("http://127.0.0.1:8089/web/page", context);

        action.execute();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InternalWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/web/page", next.getStringExtra("INTERNAL_URL"));
    }
}
