package br.com.prisavex.selfcare.util;

import android.content.Context;
import android.view.View;

/**
 * Screens drawn under a translucent status bar: these push a view's content down by the status
 * bar's height (its top padding grows by that height).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void applyTopInset(View view, Context context) {
        if (view == null) return;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setupToolbar(View toolbar, Context context) {
        applyTopInset(toolbar, context);
    }

    public static void adjustLayout(View root, Context context) {
        applyTopInset(root, context);
    }

    public static void applyRootLayout(View root, Context context) {
        applyTopInset(root, context);
    }

    public static void setupHeader(View header, Context context) {
        applyTopInset(header, context);
    }

    public static void adjustAppBar(View appBar, Context context) {
        applyTopInset(appBar, context);
    }

    public static void setupAppBar(View appBar, Context context) {
        applyTopInset(appBar, context);
    }

    public static void applyAppBarInsets(View appBar, Context context) {
        applyTopInset(appBar, context);
    }

    public static void applyStatusBarOffset(View view, Context context) {
        applyTopInset(view, context);
    }

    public static void applyStatusBarPadding(View view, Context context) {
        applyTopInset(view, context);
    }

    public static void setupToolbarContainer(View container, Context context) {
        applyTopInset(container, context);
    }

    public static void styleToolbar(View toolbar, Context context) {
        applyTopInset(toolbar, context);
    }

    public static void setupTranslucency(View container, Context context) {
        applyTopInset(container, context);
    }

    public static void adjustForStatusBar(View view, Context context) {
        applyTopInset(view, context);
    }

    public static void setupInputContainer(View container, Context context) {
        applyTopInset(container, context);
    }

    public static void applyInputLayout(View container, Context context) {
        applyTopInset(container, context);
    }
}
