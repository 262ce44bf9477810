package br.com.prisavex.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The launch screen comes up from App through the manifest's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The activity that the manifest names for MAIN/LAUNCHER, with the intent that starts it. */
    static Intent launcherIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", info);
        return intent.setClassName(context, info.activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void launchScreenComesUpFromApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof App);
        assertNotNull(App.getAppComponent(context));

        Intent intent = launcherIntent(context);
        assertEquals("br.com.prisavex.selfcare.features.main.launch.LaunchActivity", intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).create().start();
        Activity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.animation_view));
    }

    @Test
    public void aRemoteConfigurationThatDoesNotAnswerInTenSecondsLeavesTheLaunchScreen() throws Exception {
        // The fetch never answers: the io work that would ask the server never runs.
        RxJavaHooks.setOnIOScheduler(s -> new TestScheduler());
        try {
            Intent intent = launcherIntent(ApplicationProvider.getApplicationContext());
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
            assertTrue(activity.isFinishing());
        } finally {
            RxJavaHooks.reset();
        }
    }
}
