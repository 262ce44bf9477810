package br.com.prisavex.selfcare;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO;
import br.com.prisavex.selfcare.model.UserProfile;
import br.com.prisavex.selfcare.model.UserSession;

/** Test helper of the signed-in screens' tests: signs account C100 in, opens a "Minha conta" entry, reads texts. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Opens the "Minha conta" tab and clicks the entry; returns what the main screen then shows. */
    public static androidx.fragment.app.Fragment openFromTheMenu(Context app, String entry) throws InterruptedException {
        br.com.prisavex.selfcare.features.main.tab.TabActivity activity = Robolectric.buildActivity(
                br.com.prisavex.selfcare.features.main.tab.TabActivity.class, App.getTabIntent(app)).setup().get();
        idle();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.tab_navigation))
                .setSelectedItemId(R.id.navigation_my_sky);
        idle();
        // The menu is laid out at full length, so its last entries have views to click.
        View menu = activity.findViewById(R.id.recycler_view);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 6000);
        View clickable = clickable(menu, entry);
        assertNotNull(entry, clickable);
        clickable.performClick();
        idle();
        return (androidx.fragment.app.Fragment) activity.getNavigator().getCurrentFragment();
    }

    /** Opens the main screen on the store tab. */
    public static br.com.prisavex.selfcare.features.main.tab.TabActivity storeTab(Context app) throws InterruptedException {
        br.com.prisavex.selfcare.features.main.tab.TabActivity tab = Robolectric.buildActivity(
                br.com.prisavex.selfcare.features.main.tab.TabActivity.class, App.getTabIntent(app)).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) tab.findViewById(R.id.tab_navigation))
                .setSelectedItemId(R.id.navigation_store);
        idle();
        return tab;
    }

    /** Starts the activity that an intent names, as the system would. */
    public static android.app.Activity open(android.content.Intent intent) throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks a button and opens the screen it starts. */
    public static android.app.Activity next(android.app.Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        idle();
        return open(shadowOf(from).getNextStartedActivity());
    }

    public static View clickable(View view, String text) {
        if (view.hasOnClickListeners() && texts(view, new ArrayList<>()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs C100 in as the sign-in flow does: token sign-in, first profile, then LoginManager.finishLogin. */
    public static void signIn(Context app) {
        signIn(app, "12345678909");
    }

    /** Signs the account of the cpf in the same way, on its first signature, allowed to buy. */
    public static void signIn(Context app, String cpf) {
        signIn(app, cpf, "123456", true);
    }

    /** Signs the account of the cpf in with its own SMS code; purchase grants it the permission to buy. */
    public static void signIn(Context app, String cpf, String code, boolean purchase) {
        LoginDTO login = new LoginDTO();
        login.setCpf(cpf);
        login.setToken(code);
        UserSession user = App.getAppComponent(app).getLoginInteractorAuth().login(login).toBlocking().first().getUser();
        UserProfile profile = App.getAppComponent(app).getReminderInteractor().listReminders(user.getCustomer().getId()).toBlocking().first().get(0);
        App.getAppComponent(app).getCacheRepository().saveProfile(profile);
        if (purchase) user.setPurchasePermission(true);
        App.getAppComponent(app).getSessionInteractor().setProfile(user);
        LoginManager.Companion.getInstance().finishLogin(app, user);
    }

    public static void idle() throws InterruptedException {
        clicksEnabled();
        for (int i = 0; i < 40; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
    }

    /** Lets the screens' timers and animations run: the clock moves three seconds. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * ButterKnife takes one click at a time: a click turns its static switch off and posts turning it
     * back on to the main looper. A test that ends before that post runs leaves the switch off for the
     * tests after it (each test gets a fresh looper), so their taps would do nothing.
     */
    public static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Touches the view's centre through its window as a finger does, so that a child which takes the touch keeps it. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        idle();
    }

    /** Taps the bar's back arrow. */
    public static void back(androidx.appcompat.widget.Toolbar bar) throws InterruptedException {
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) tap(bar.getChildAt(i));
    }

    public static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
