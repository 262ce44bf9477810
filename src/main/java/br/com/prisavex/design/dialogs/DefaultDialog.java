/*
 * Builds a non-cancelable modal dialog from a fixed layout and fills it through a nested builder.
 * The builder creates the dialog when it is constructed, then each setter finds a view by id, sets
 * its text or image, and shows or hides it depending on whether the value is empty or zero. String
 * resources that begin with "##+" go through decode before display, keeping spans from the styled
 * resource where there are any. Buttons are collected in a list and attached only in build, which
 * places up to two side by side and stacks three or four with dividers. A color lookup and an
 * object created at class load go through reflective members cached in registry maps under integer
 * keys.
 */
package br.com.prisavex.design.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.HtmlCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import internal.ConstructorRegistry;
import internal.InitParams;
import internal.MethodRegistry;
import internal.R;

/**
 * The constructor inflates and styles the window only, and Builder adds the content afterwards.
 */
public final class DefaultDialog extends AppCompatDialog {

    // Created once when the class loads, from a class resolved at runtime
    public static final Object instance;

    static {
        // A failure here is rethrown through sneakyThrow; unless it is an Error, the JVM wraps it
        // in ExceptionInInitializerError and DefaultDialog cannot be initialized.
        try {
            // Reflection runs only when the cache has no entry for this key; otherwise the stored
            // Constructor is reused.
            Object constructor = ConstructorRegistry.cache.get(2093724607);
            if (constructor == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The selector arguments for classAt come from platform calls rather than
                // literals, and the class it returns must declare a constructor that takes one
                // InitParams.
                constructor = ((Class<?>) ConstructorRegistry.classAt(60 - Long.signum(packedPositionForGroup),
                        24 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (6876 - Long.signum(elapsedRealtime))))
                        .getDeclaredConstructor(InitParams.class);
                ConstructorRegistry.cache.put(2093724607, constructor);
            }
            // The explicit one-element array passes a single null InitParams, because varargs
            // newInstance would otherwise receive no arguments and fail on the one-parameter
            // constructor.
            instance = ((Constructor<?>) constructor).newInstance(new Object[]{null});
        } catch (Throwable e) {
            // Reflection wraps exceptions from the invoked constructor in
            // InvocationTargetException, so unwrapping the cause rethrows the original exception.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    public DefaultDialog(Context context) {
        super(context);

        // This must come before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The back key and outside touches cannot close the dialog, so a button listener or other
        // code has to dismiss it.
        setCancelable(false);
        setContentView(R.layout.dialog_defaultdialog);
        Window window = getWindow();
        // The window attributes are changed in place to set the fade animation style, and the step
        // is skipped when there is no window.
        WindowManager.LayoutParams wlmp = window != null ? window.getAttributes() : null;
        if (wlmp != null) {
            wlmp.windowAnimations = R.style.FadeInOutDialogAnimation;
        }

        if (getWindow() != null) {
            getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A transparent window background lets the rounded content drawable show its corners
        // instead of the default dialog frame.
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The rounded shape is tinted with the bgBox color and set on the root layout; if the
        // drawable is missing, the layout keeps the background from its XML.
        Drawable bg_dialog = ContextCompat.getDrawable(context, R.drawable.background_rounded_corners_8r);
        if (bg_dialog != null) {
            DrawableCompat.setTint(bg_dialog, resolveColor(context, R.color.bgBox));
            ((ConstraintLayout) findViewById(R.id.content_default_dialog)).setBackground(bg_dialog);
        }
    }

    // Resolves a color through a static method that is looked up at runtime and cached
    private static int resolveColor(Context context, int colorRes) {
        try {
            Object method = MethodRegistry.cache.get(1339609919);
            if (method == null) {
                method = ((Class<?>) MethodRegistry.classAt(348 - android.os.Process.getGidForName(""),
                        (char) (-1 - TextUtils.indexOf("", '0')),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                        .getMethod("isValidPerfMetric", Context.class, int.class);
                MethodRegistry.cache.put(1339609919, method);
            }
            // The null receiver requires the looked-up method to be static, and the boxed result
            // is unboxed to int, so a null return would throw NullPointerException.
            return (Integer) ((Method) method).invoke(null, context, colorRes);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler treats the throw as
     * unchecked while the original exception, checked or not, propagates unchanged; the return
     * type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each builder owns one dialog and changes it at once in every setter, while buttons wait in a
     * list until build attaches them.
     */
    public static final class Builder {
        /**
         * The key is static, so every builder decodes with the same byte.
         */
        private static byte xorKey = 21;
        private final Context context;
        private DefaultDialog dialog;
        private ArrayList<Button> buttons;

        public Builder(Context context) {
            this.context = context;
            this.buttons = new ArrayList<>();
            this.dialog = new DefaultDialog(context);
        }

        public final Context getContext() {
            return context;
        }

        /**
         * Only the exact empty string hides the view; null is not equal to "" and so gives
         * VISIBLE.
         */
        private final int visibilityOf(String value) {
            if ("".equals(value)) {
                return View.GONE;
            } else {
                return View.VISIBLE;
            }
        }

        /**
         * A resource id of 0 means no resource, so the view is hidden; any other id shows it.
         */
        private final int visibilityOf(int value) {
            if (value != 0) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }

        public final Builder setImage(int resId) {
            ImageView view = (ImageView) dialog.findViewById(R.id.imageIllustration);
            // With resId 0 the image is hidden, and setImageResource(0) also clears it.
            view.setVisibility(visibilityOf(resId));
            ImageView view1 = (ImageView) dialog.findViewById(R.id.imageIllustration);
            view1.setImageResource(resId);
            return this;
        }

        public final Builder setTitle(int resId) {
            TextView tv = (TextView) dialog.findViewById(R.id.tv_title_dialog);
            Context context = tv.getContext();
            String str = context.getString(resId);
            CharSequence text = str;
            // The three marker characters are stripped and the rest is decoded, so "##+" followed
            // by Base64 becomes plain text.
            if (str.startsWith("##+")) {
                String temp = str.substring(3);
                Object[] out = new Object[1];
                decode(temp, out);
                str = ((String) out[0]).intern();
                text = str;

                CharSequence styled = context.getText(resId);
                if (styled instanceof Spanned) {
                    SpannableString ss = new SpannableString(text);
                    SpannedString ss2 = (SpannedString) styled;
                    // Spans lying within the first str.length() characters of the styled resource
                    // are copied onto the decoded text at the same offsets.
                    TextUtils.copySpansFrom(ss2, 0, str.length(), Object.class, ss, 0);
                    text = ss;
                }
            }
            tv.setText(text);
            ((TextView) dialog.findViewById(R.id.tv_message_dialog)).getVisibility();
            ((TextView) dialog.findViewById(R.id.tv_title_dialog)).setVisibility(visibilityOf(resId));
            return this;
        }

        /**
         * An empty string hides the title, while null leaves it visible with no text.
         */
        public final Builder setTitle(String str) {
            View view = dialog.findViewById(R.id.tv_title_dialog);

            ((TextView) view).setText(str);
            ((TextView) dialog.findViewById(R.id.tv_title_dialog)).setVisibility(visibilityOf(str));

            return this;
        }

        public final Builder setMessage(int resId) {
            TextView tv = (TextView) dialog.findViewById(R.id.tv_message_dialog);
            Context context = tv.getContext();
            String str = context.getString(resId);
            CharSequence text = str;
            if (str.startsWith("##+")) {
                String temp = str.substring(3);
                Object[] out = new Object[1];
                decode(temp, out);
                str = ((String) out[0]).intern();
                text = str;

                CharSequence styled = context.getText(resId);
                if (styled instanceof Spanned) {
                    SpannableString ss = new SpannableString(text);
                    SpannedString ss2 = (SpannedString) styled;
                    TextUtils.copySpansFrom(ss2, 0, str.length(), Object.class, ss, 0);
                    text = ss;
                }
            }
            tv.setText(text);
            View view = dialog.findViewById(R.id.tv_message_dialog);
            ((TextView) view).setVisibility(visibilityOf(resId));
            return this;
        }

        public final Builder setMessage(String str) {
            ((TextView) dialog.findViewById(R.id.tv_message_dialog)).setText(str);
            ((TextView) dialog.findViewById(R.id.tv_message_dialog)).setVisibility(visibilityOf(str));

            return this;
        }

        /**
         * The text is read through the builder's context, and marked strings are decoded before
         * HTML parsing, which creates its own spans, so none are copied.
         */
        public final Builder setHtmlMessage(int resId) {
            String message = context.getResources().getString(resId);
            if (message.startsWith("##+")) {
                String temp = message.substring(3);
                Object[] out = new Object[1];
                decode(temp, out);
                message = ((String) out[0]).intern();
            }
            // In compact mode, block elements are separated by a single line break.
            final Spanned sp = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT);
            ((TextView) dialog.findViewById(R.id.tv_message_dialog)).setText(sp);
            View view = dialog.findViewById(R.id.tv_message_dialog);
            ((TextView) view).setVisibility(visibilityOf(resId));
            return this;
        }

        public final Builder addButton(int resId, OnClickDialogButtonListener listener, boolean bold) {
            // The context must be an Activity, or the cast throws ClassCastException; while the
            // activity is finishing, no button is added and the builder is returned unchanged.
            if (!((Activity) context).isFinishing()) {
                Button button = new Button(this.context);

                TypedValue outValue = new TypedValue();
                // The theme attribute resolves to a drawable resource, whose id gives the button
                // the standard press feedback.
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                button.setBackgroundResource(outValue.resourceId);

                button.setTextColor(resolveColor(context, R.color.textLinkDefault));
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ((Activity) context).getResources().getDimension(R.dimen.font_sixteen));
                Context buttonContext = button.getContext();
                String str = buttonContext.getString(resId);
                CharSequence text = str;
                if (str.startsWith("##+")) {
                    String temp = str.substring(3);
                    Object[] out = new Object[1];
                    decode(temp, out);
                    str = ((String) out[0]).intern();
                    text = str;

                    CharSequence styled = buttonContext.getText(resId);
                    if (styled instanceof Spanned) {
                        SpannableString ss = new SpannableString(text);
                        SpannedString ss2 = (SpannedString) styled;
                        TextUtils.copySpansFrom(ss2, 0, str.length(), Object.class, ss, 0);
                        text = ss;
                    }
                }

                button.setText(text);
                // Removing the transformation method stops the button theme from showing the label
                // in all caps.
                button.setTransformationMethod(null);
                // Zero width with weight 1 splits a horizontal row equally; for three or four
                // buttons, build replaces these params.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1.0F;
                button.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                if (!bold) {
                    button.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                } else {
                    button.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
                }

                // The listener gets the builder's dialog rather than the view, and nothing here
                // dismisses it, so the listener must do so if needed.
                View.OnClickListener clickListener = v -> onButtonClick(listener, this, v);
                button.setOnClickListener(clickListener);
                this.buttons.add(button);
            }
            return this;
        }

        /**
         * Adds a one-pixel, full-width line to the button container; build calls it before each
         * stacked button.
         */
        private final void addDivider() {
            View view = new View(this.context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    1);
            view.setLayoutParams((ViewGroup.LayoutParams) lp);
            view.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_two));
            LinearLayout container = (LinearLayout) this.dialog.findViewById(R.id.container_buttons);
            container.addView(view);
        }

        public final DefaultDialog build() {
            // Five or more buttons throw an unchecked Exception before any view is attached.
            if (this.buttons.size() > 4) {
                throw sneakyThrow(new Exception("You can only add 4to this dialog"));
            }

            // Zero to two buttons stay in the layout's own orientation with their weight params,
            // so two buttons each take half the width below the shown divider.
            if (this.buttons.size() <= 2) {
                View divider = this.dialog.findViewById(R.id.divider);
                divider.setVisibility(View.VISIBLE);
                Iterator<Button> iterator = this.buttons.iterator();

                while (iterator.hasNext()) {
                    Button button = iterator.next();
                    LinearLayout buttons_container =
                            (LinearLayout) this.dialog.findViewById(R.id.container_buttons);
                    buttons_container.addView((View) button);
                }
                return this.dialog;
            }

            // Three or four buttons are stacked full width with a divider above each, so three
            // buttons give divider, button, divider, button, divider, button.
            LinearLayout container_btn = (LinearLayout) this.dialog.findViewById(R.id.container_buttons);
            container_btn.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Iterator<Button> iterator = this.buttons.iterator();

            while (iterator.hasNext()) {
                Button button = iterator.next();

                button.setLayoutParams((ViewGroup.LayoutParams) lp);
                this.addDivider();
                LinearLayout buttons_container = (LinearLayout) this.dialog.findViewById(R.id.container_buttons);
                buttons_container.addView((View) button);
            }
            return this.dialog;
        }

        // Strings marked with "##+" hold Base64 text whose bytes are reversed and XOR-ed with a single byte
        private void decode(String s, Object[] out) {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which reaches
            // the setter's caller.
            byte[] encoded = Base64.decode(s, Base64.DEFAULT);
            byte[] decoded = new byte[encoded.length];
            for (int i = 0; i < encoded.length; i++) {
                // Output byte i takes input byte n-1-i, so with three bytes decoded[0] comes from
                // encoded[2] and decoded[2] from encoded[0], each XOR-ed with the key.
                decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ xorKey);
            }
            // The result goes back through the one-element out array, and callers read out[0].
            out[0] = new String(decoded, StandardCharsets.UTF_8);
        }

        private static void notifyListener(OnClickDialogButtonListener n, DefaultDialog.Builder builder, View v) {
            n.onClick(builder.dialog);
        }

        /**
         * The static click entry point passes the builder's dialog to the listener.
         */
        public static void onButtonClick(OnClickDialogButtonListener listener, Builder builder, View view) {
            notifyListener(listener, builder, view);
        }

        /**
         * The callback a button runs when clicked, receiving the dialog that holds the button.
         */
        public interface OnClickDialogButtonListener {
            void onClick(DefaultDialog dialog);
        }
    }
}
