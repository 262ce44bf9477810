package com.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tab navigator: screens pushed over a tab's root, back, and back to the root. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigatorTest {

    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(4242);
            setContentView(container);
        }
    }

    private Host activity;
    private FragmentController navigator;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        navigator = new FragmentController(activity.getSupportFragmentManager(), 4242);
    }

    private void settle() {
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void pushedScreensGoBackOneByOneToTheRoot() {
        Fragment root = new Fragment();
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        navigator.showRoot(root);
        settle();
        navigator.push(first);
        settle();
        navigator.a(second);
        settle();
        assertSame(second, navigator.getCurrentFragment());
        assertEquals(2, navigator.getStackSize());

        assertTrue(navigator.a());
        settle();
        assertSame(first, navigator.getCurrentFragment());
        navigator.goBack();
        settle();
        assertSame(root, navigator.getCurrentFragment());
        assertFalse("the root has nothing under it", navigator.a());
    }

    @Test
    public void cGoesBackToTheRootAndANewRootDropsThePushedScreens() {
        Fragment root = new Fragment();
        navigator.showRoot(root);
        settle();
        navigator.navigateTo(new Fragment());
        navigator.addFragment(new Fragment());
        settle();
        navigator.c();
        settle();
        assertSame(root, navigator.getCurrentFragment());
        assertEquals(0, navigator.getStackSize());

        navigator.show(new Fragment());
        settle();
        Fragment otherTab = new Fragment();
        navigator.showRoot(otherTab);
        settle();
        assertSame(otherTab, navigator.getCurrentFragment());
        assertEquals(0, navigator.getStackSize());
    }
}
