package x;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** View helpers: show, hide, visibility test, click listener that ignores quick repeats, host activity. */
public final class ViewHelpers {
    /** Interval used when the caller leaves it at its default (mask bit 1). */
    private static final long DEFAULT_CLICK_INTERVAL_MS = 1000L;

    private ViewHelpers() {
    }

    /** Makes the view visible. */
    public static void canKeepMediaPeriodHolder(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view (GONE). */
    public static void ComponentDiscovery$1(View view) {
        view.setVisibility(View.GONE);
    }

    /** True when the view is visible. */
    public static boolean reportAppBackgrounded(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets a click listener that runs action at most once per interval; bit 1 of mask takes the
     * default interval.
     */
    public static void ComponentDiscovery$1(View view, long intervalMs, final Function1<? super View, ?> action,
            int mask, Object marker) {
        final long interval = (mask & 1) != 0 ? DEFAULT_CLICK_INTERVAL_MS : intervalMs;
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < interval) {
                    return;
                }
                lastClick = now;
                action.invoke(v);
            }
        });
    }

    /** The FragmentActivity that hosts the view, held weakly; null when the view has none. */
    public static WeakReference<FragmentActivity> RequestMethod(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return new WeakReference<>((FragmentActivity) context);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
