/*
 * Builds a non-cancelable custom dialog and fills it through a chained builder. DefaultDialog sets
 * up its window and content layout in its constructor. Builder creates one such dialog at once;
 * its setters write text, visibility and images straight into that dialog's views and return the
 * same Builder. addButton only styles Button objects and queues them, and build() attaches them to
 * the button container, so build() comes after the setters and addButton calls. Resource texts
 * beginning with "##+" pass through decode before display, and any spans on the styled resource
 * text are copied onto the result.
 */
package br.com.prisavex.selfcare.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import br.com.prisavex.features.authenticator.toolbox.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.DialogButtonClickListener;
import common.ToolboxResources;

/**
 * An AppCompatDialog whose constructor does all window and layout setup, so every instance,
 * including the one each Builder creates, already has the views the setters look up.
 */
public final class DefaultDialog extends AppCompatDialog {

    /**
     * The outer class and Builder each keep their own pair of these counters. The update patterns
     * used are all forms of addition, because (a|b)*2-(a^b), (a^b)+((a&b)<<1) and (a&b)+(a|b) each
     * equal a+b. Every assignment takes the sum mod 128, so starting from these non-negative
     * values they stay within 0 to 127.
     */
    private static int sCounter = 1;
    private static int sState;
    public static final AccessTag Companion = new AccessTag((DefaultConstructorMarker) null);

    static {
        // With sState at its default 0 this is (53<<1)-53 = 53, so sCounter becomes 53.
        int i = ((sState | 53) << 1) - (sState ^ 53);
        sCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Holds no state and is only created for the Companion field above, through the synthetic
     * constructor that forwards to the private one.
     */
    public static final class AccessTag {
        private AccessTag() {
        }

        public /* synthetic */ AccessTag(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Owns exactly one dialog from construction onward. Every setter changes that dialog directly,
     * so a later call to the same setter overwrites an earlier one.
     */
    public static final class Builder {
        private static int sState;
        /**
         * One-byte XOR key that decode applies to every byte.
         */
        private static byte sDecodeKey = 21;
        private static int sCounter = 1;
        private final Context context;
        /**
         * Buttons made by addButton, in call order; they stay off-screen until build() adds them
         * to the layout.
         */
        private ArrayList<Button> buttons;
        private DefaultDialog dialog;

        public Builder(Context context2) {
            this.context = context2;
            this.buttons = new ArrayList<>();
            // Created here rather than in build() so that findViewById in every setter finds the
            // views of the layout the constructor already set.
            this.dialog = new DefaultDialog(context2);
        }

        public final Context getContext() {
            int i = sState;
            int i2 = (i ^ 5) + ((i & 5) << 1);
            sCounter = i2 % 128;
            int i3 = i2 % 2;
            Context context2 = this.context;
            int i4 = sCounter + 122 - 1;
            sState = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return context2;
        }

        // An empty text hides its view (GONE), any other text shows it.
        private final int resolveVisibility(String str) {
            int i = sCounter + 69;
            sState = i % 128;
            int visibility = 0;
            // Intrinsics.areEqual is null-safe, so a null str is simply unequal to "" and leaves
            // the view visible.
            boolean empty = Intrinsics.areEqual("", str);
            if (i % 2 != 0) {
                int i2 = 30 / 0;
            }
            if (empty) {
                // 8 is View.GONE; the starting 0 is View.VISIBLE.
                visibility = 8;
            } else {
                int i3 = sCounter + 21;
                sState = i3 % 128;
                int i4 = i3 % 2;
            }
            int i5 = sState;
            int i6 = (i5 ^ 69) + ((i5 & 69) << 1);
            sCounter = i6 % 128;
            int i7 = i6 % 2;
            return visibility;
        }

        /**
         * Resolves the string through the title view's context and then sets the title's
         * visibility from the resource id rather than from the text. For example, a resource whose
         * text is "##+" followed by Base64 has those three characters removed, the rest decoded
         * and interned, and the result shown instead of the raw string.
         */
        public final Builder setTitle(int i) {
            int i2 = sState;
            int i3 = (i2 & 13) + (i2 | 13);
            sCounter = i3 % 128;
            int i4 = i3 % 2;
            TextView textView = (TextView) this.dialog.findViewById(ToolboxResources.Id.tv_title_dialog);
            Context context2 = textView.getContext();
            String string = context2.getString(i);
            CharSequence charSequence = string;
            // Only prefixed strings are decoded; any other string is shown exactly as getString
            // returned it.
            if (string.startsWith("##+")) {
                int i5 = sState;
                int i6 = ((i5 | 105) << 1) - (i5 ^ 105);
                sCounter = i6 % 128;
                int i7 = i6 % 2;
                Object[] objArr = new Object[1];
                decode(string.substring(3), objArr);
                String str = ((String) objArr[0]).intern();
                int i8 = sState;
                int i9 = ((i8 | 33) << 1) - (i8 ^ 33);
                sCounter = i9 % 128;
                // getText is read again because getString drops styling, and the spans are needed
                // for the decoded copy.
                CharSequence text = context2.getText(i);
                if (i9 % 2 == 0) {
                    int i10 = 99 / 0;
                }
                if (text instanceof Spanned) {
                    SpannableString spannableString = new SpannableString(str);
                    // Spans in the range 0 to the decoded length are copied to the same offsets,
                    // so styling follows character positions and not the original characters.
                    TextUtils.copySpansFrom((SpannedString) text, 0, str.length(), Object.class, spannableString, 0);
                    charSequence = spannableString;
                    int i11 = sState + 37;
                    sCounter = i11 % 128;
                    if (i11 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    int i12 = sCounter;
                    int i13 = (i12 & 21) + (i12 | 21);
                    sState = i13 % 128;
                    int i14 = i13 % 2;
                    charSequence = str;
                }
            }
            textView.setText(charSequence);
            ((TextView) this.dialog.findViewById(ToolboxResources.Id.tv_message_dialog)).getVisibility();
            ((TextView) this.dialog.findViewById(ToolboxResources.Id.tv_title_dialog)).setVisibility(getVisibility(i));
            int i15 = sState;
            int i16 = (i15 ^ 7) + ((i15 & 7) << 1);
            sCounter = i16 % 128;
            int i17 = i16 % 2;
            return this;
        }

        /**
         * Plain strings skip decoding. An empty string hides the title, and a null one leaves it
         * visible with no text.
         */
        public final Builder setTitle(String str) {
            int i = sCounter;
            int i2 = (i & 121) + (i | 121);
            sState = i2 % 128;
            int i3 = i2 % 2;
            View view = this.dialog.findViewById(ToolboxResources.Id.tv_title_dialog);
            if (i3 != 0) {
                ((Object) null).hashCode();
            }
            int i4 = sState;
            int i5 = (i4 & 55) + (i4 | 55);
            sCounter = i5 % 128;
            ((TextView) view).setText(str);
            if (i5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            ((TextView) this.dialog.findViewById(ToolboxResources.Id.tv_title_dialog)).setVisibility(resolveVisibility(str));
            int i6 = sCounter;
            int i7 = ((i6 | 49) << 1) - (i6 ^ 49);
            sState = i7 % 128;
            int i8 = i7 % 2;
            return this;
        }

        /**
         * Same resolve, decode and span-copy steps as setTitle(int), applied to the message view.
         */
        public final Builder setMessage(int i) {
            TextView textView = (TextView) this.dialog.findViewById(ToolboxResources.Id.tv_message_dialog);
            int i2 = sState + 50 - 1;
            sCounter = i2 % 128;
            Context context2 = textView.getContext();
            String string = context2.getString(i);
            CharSequence charSequence = string;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (string.startsWith("##+")) {
                int i3 = sCounter + 95;
                sState = i3 % 128;
                int i4 = i3 % 2;
                Object[] objArr = new Object[1];
                decode(string.substring(3), objArr);
                // string is reassigned so that the span range below uses the decoded length, not
                // the encoded one.
                string = ((String) objArr[0]).intern();
                charSequence = string;
                int i5 = sState;
                int i6 = (i5 ^ 103) + ((i5 & 103) << 1);
                sCounter = i6 % 128;
                int i7 = i6 % 2;
                CharSequence text = context2.getText(i);
                if (text instanceof Spanned) {
                    SpannableString spannableString = new SpannableString(charSequence);
                    int i8 = sCounter + 14 - 1;
                    sState = i8 % 128;
                    int i9 = i8 % 2;
                    SpannedString spannedString = (SpannedString) text;
                    int length2 = string.length();
                    int i10 = sState;
                    int i11 = ((i10 | 123) << 1) - (i10 ^ 123);
                    sCounter = i11 % 128;
                    int destOffset = 0;
                    TextUtils.copySpansFrom(spannedString, 0, length2, Object.class, spannableString, destOffset);
                    charSequence = spannableString;
                } else {
                    int i12 = sCounter;
                    int i13 = ((i12 | 87) << 1) - (i12 ^ 87);
                    sState = i13 % 128;
                    int i14 = i13 % 2;
                }
            }
            textView.setText(charSequence);
            View findViewById = this.dialog.findViewById(ToolboxResources.Id.tv_message_dialog);
            int i15 = sState + 23;
            sCounter = i15 % 128;
            int i16 = i15 % 2;
            ((TextView) findViewById).setVisibility(getVisibility(i));
            int i17 = sState;
            int i18 = (i17 & 119) + (i17 | 119);
            sCounter = i18 % 128;
            int i19 = i18 % 2;
            return this;
        }

        /**
         * Mirrors setTitle(String) for the message: empty text hides the view and any other text
         * shows it.
         */
        public final Builder setMessage(String str) {
            int i = sState + 100 - 1;
            sCounter = i % 128;
            int i2 = i % 2;
            View findViewById = this.dialog.findViewById(ToolboxResources.Id.tv_message_dialog);
            int i3 = sCounter;
            int i4 = (i3 ^ 37) + ((i3 & 37) << 1);
            sState = i4 % 128;
            ((TextView) findViewById).setText(str);
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
            ((TextView) this.dialog.findViewById(ToolboxResources.Id.tv_message_dialog)).setVisibility(resolveVisibility(str));
            int i5 = sCounter;
            int i6 = (i5 ^ 53) + ((i5 & 53) << 1);
            sState = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 5 / 0;
            }
            return this;
        }

        /**
         * Visibility is set before the image, and an id of 0 makes the view GONE.
         */
        public final Builder setImage(int i) {
            int i2 = sCounter;
            int i3 = (i2 & 103) + (i2 | 103);
            sState = i3 % 128;
            View view = this.dialog.findViewById(ToolboxResources.Id.image_illustration);
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            ((ImageView) view).setVisibility(getVisibility(i));
            int i4 = sCounter;
            int i5 = (i4 & 89) + (i4 | 89);
            sState = i5 % 128;
            int i6 = i5 % 2;
            ImageView imageView = (ImageView) this.dialog.findViewById(ToolboxResources.Id.image_illustration);
            int i7 = sState + 47;
            sCounter = i7 % 128;
            int i8 = i7 % 2;
            imageView.setImageResource(i);
            int i9 = sCounter + 120 - 1;
            sState = i9 % 128;
            int i10 = i9 % 2;
            return this;
        }

        /**
         * Kotlin default-argument bridge: bits in i2 mark omitted arguments, and an omitted z
         * becomes false. With i2 = 4 both the (i2 & 4) and (i2 & 5) tests are non-zero, so z is
         * false on either branch.
         */
        public static /* synthetic */ Builder addButton$default(Builder builder, int i, ButtonAction buttonAction, boolean z, int i2, Object obj) {
            int i3 = sState + 97;
            sCounter = i3 % 128;
            int i4 = i3 % 2;
            boolean useDefault = i4 == 0 ? (i2 & 5) != 0 : (i2 & 4) != 0;
            if (useDefault) {
                int i5 = sState;
                int i6 = (i5 & 85) + (i5 | 85);
                sCounter = i6 % 128;
                int i7 = i6 % 2;
                z = false;
            }
            return builder.addButton(i, buttonAction, z);
        }

        /**
         * Expects the context to be an Activity because of the casts. While that Activity is
         * finishing, the call returns without creating a button, so nothing is queued.
         */
        public final Builder addButton(int i, ButtonAction buttonAction, boolean z) {
            if (((Activity) this.context).isFinishing()) {
                int i2 = sState;
                int i3 = (i2 & 91) + (i2 | 91);
                sCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 39 / 0;
                }
                return this;
            }
            Button button = new Button(this.context);
            TypedValue typedValue = new TypedValue();
            int i5 = sCounter + 75;
            sState = i5 % 128;
            int i6 = i5 % 2;
            // Passing true resolves attribute references, so resourceId holds the theme's ripple
            // or selector drawable rather than another attribute.
            this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            button.setBackgroundResource(typedValue.resourceId);
            button.setTextColor(ContextCompat.getColor(this.context, R.color.coral_two));
            Resources resources = ((Activity) this.context).getResources();
            int i7 = sCounter;
            int i8 = ((i7 | 95) << 1) - (i7 ^ 95);
            sState = i8 % 128;
            int i9 = i8 % 2;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension since it already
            // returns pixels scaled for the display.
            button.setTextSize(0, resources.getDimension(R.dimen.font_sixteen));
            Context context2 = button.getContext();
            int i10 = sCounter;
            int i11 = (i10 ^ 97) + ((i10 & 97) << 1);
            sState = i11 % 128;
            String string = context2.getString(i);
            CharSequence charSequence = string;
            if (i11 % 2 != 0) {
                int i12 = 19 / 0;
            }
            // Button labels go through the same "##+" decoding as titles and messages.
            if (string.startsWith("##+")) {
                int i13 = sState + 65;
                sCounter = i13 % 128;
                Object[] objArr = new Object[1];
                decode(string.substring(3), objArr);
                String str = (String) objArr[0];
                if (i13 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                string = str.intern();
                charSequence = string;
                CharSequence text = context2.getText(i);
                int i14 = sCounter + 122 - 1;
                sState = i14 % 128;
                if (i14 % 2 != 0) {
                    int i15 = 54 / 0;
                }
                // When the resource text carries no spans, the decoded plain string set above is
                // used as it is.
                if (text instanceof Spanned) {
                    SpannableString spannableString = new SpannableString(charSequence);
                    SpannedString spannedString = (SpannedString) text;
                    int i16 = sState + 44 - 1;
                    sCounter = i16 % 128;
                    int i17 = i16 % 2;
                    int length2 = string.length();
                    int i18 = sState;
                    int i19 = (i18 ^ 73) + ((i18 & 73) << 1);
                    sCounter = i19 % 128;
                    int i20 = i19 % 2;
                    TextUtils.copySpansFrom(spannedString, 0, length2, Object.class, spannableString, 0);
                    charSequence = spannableString;
                }
            }
            button.setText(charSequence);
            // Clears the transformation method so the label keeps its own letter case instead of a
            // theme's all-caps transformation.
            button.setTransformationMethod(null);
            // Zero width with weight 1 makes buttons split a horizontal row equally; -2 is
            // WRAP_CONTENT height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2);
            int i21 = sState + 53;
            sCounter = i21 % 128;
            int i22 = i21 % 2;
            layoutParams.weight = 1.0f;
            button.setLayoutParams(layoutParams);
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, both applied to the
            // sans-serif-medium family.
            if (z) {
                int i23 = sCounter + 107;
                sState = i23 % 128;
                int i24 = i23 % 2;
                button.setTypeface(Typeface.create("sans-serif-medium", 1));
                int i25 = sState;
                int i26 = (i25 & 15) + (i25 | 15);
                sCounter = i26 % 128;
                int i27 = i26 % 2;
            } else {
                button.setTypeface(Typeface.create("sans-serif-medium", 0));
            }
            // The listener gets both the action and this Builder, which holds the dialog the
            // action acts on.
            button.setOnClickListener(new DialogButtonClickListener(buttonAction, this));
            int i28 = sCounter;
            int i29 = (i28 ^ 3) + ((i28 & 3) << 1);
            sState = i29 % 128;
            int i30 = i29 % 2;
            // Only queued here; the layout is changed in build().
            this.buttons.add(button);
            return this;
        }

        /**
         * Hands the builder's dialog to the action. The dialog cannot be cancelled by the user, so
         * the action decides whether it closes.
         */
        private static final void performClick(ButtonAction buttonAction, Builder builder, View view) {
            int i = sCounter + 55;
            sState = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            buttonAction.run(builder.dialog);
            int i2 = sCounter;
            int i3 = ((i2 | 69) << 1) - (i2 ^ 69);
            sState = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        private final void addDivider() {
            View view = new View(this.context);
            // The second argument is a raw height of 1 pixel, not a density-scaled size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 1);
            int i = sCounter;
            int i2 = (i & 27) + (i | 27);
            sState = i2 % 128;
            view.setLayoutParams(layoutParams);
            Context context2 = this.context;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            view.setBackgroundColor(ContextCompat.getColor(context2, 2131100727));
            DefaultDialog defaultDialog = this.dialog;
            int i3 = sCounter;
            int i4 = (i3 ^ 19) + ((i3 & 19) << 1);
            sState = i4 % 128;
            int i5 = i4 % 2;
            ((LinearLayout) defaultDialog.findViewById(ToolboxResources.Id.container_buttons)).addView(view);
            int i6 = sState + 77;
            sCounter = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * More than four queued buttons throws IllegalStateException with a message from a string
         * resource. Two or fewer go side by side after the separate divider view is made visible.
         * Three or four switch the container to vertical and put an addDivider line before each
         * button. For example, 3 buttons add 6 children: divider, button, divider, button,
         * divider, button. With 0 buttons the divider is shown and nothing is added.
         */
        public final DefaultDialog build() {
            int i = sCounter + 68 - 1;
            sState = i % 128;
            if (this.buttons.size() > 4) {
                RuntimeException tooManyButtons = new IllegalStateException(this.context.getString(2131886741));
                int i2 = sCounter;
                int i3 = (i2 ^ 29) + ((i2 & 29) << 1);
                sState = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 90 / 0;
                }
                throw tooManyButtons;
            }
            if (this.buttons.size() <= 2) {
                // 0 is View.VISIBLE; in the vertical case this view keeps whatever visibility the
                // layout gives it.
                this.dialog.findViewById(ToolboxResources.Id.divider).setVisibility(0);
                int i5 = sCounter;
                int i6 = (i5 ^ 109) + ((i5 & 109) << 1);
                sState = i6 % 128;
                int i7 = i6 % 2;
                Iterator<Button> it = this.buttons.iterator();
                int i8 = sState;
                int i9 = (i8 & 117) + (i8 | 117);
                sCounter = i9 % 128;
                int i10 = i9 % 2;
                while (it.hasNext()) {
                    int i11 = sCounter;
                    int i12 = (i11 & 29) + (i11 | 29);
                    sState = i12 % 128;
                    Button button = it.next();
                    DefaultDialog defaultDialog = this.dialog;
                    if (i12 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    int i13 = sCounter;
                    int i14 = ((i13 | 55) << 1) - (i13 ^ 55);
                    sState = i14 % 128;
                    int i15 = i14 % 2;
                    ((LinearLayout) defaultDialog.findViewById(ToolboxResources.Id.container_buttons)).addView(button);
                }
            } else {
                ((LinearLayout) this.dialog.findViewById(ToolboxResources.Id.container_buttons)).setOrientation(1);
                // A single LayoutParams object, full width and wrap height, is shared by every
                // button in the vertical case, replacing the weighted params from addButton.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                Iterator<Button> it = this.buttons.iterator();
                while (it.hasNext()) {
                    int i16 = sCounter + 35;
                    sState = i16 % 128;
                    Button button = it.next();
                    if (i16 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    button.setLayoutParams(layoutParams);
                    // Each divider goes in before its button, so a line also sits above the first
                    // button.
                    addDivider();
                    DefaultDialog defaultDialog = this.dialog;
                    int i17 = sCounter;
                    int i18 = ((i17 | 97) << 1) - (i17 ^ 97);
                    sState = i18 % 128;
                    int i19 = i18 % 2;
                    ((LinearLayout) defaultDialog.findViewById(ToolboxResources.Id.container_buttons)).addView(button);
                }
            }
            DefaultDialog defaultDialog2 = this.dialog;
            int i20 = sCounter + 25;
            sState = i20 % 128;
            if (i20 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // The same dialog instance the setters changed; calling build() again would add the
            // same Button objects once more.
            return defaultDialog2;
        }

        // Texts prefixed with "##+" are stored Base64-encoded, reversed and XOR-ed with a one-byte key.
        private void decode(String str, Object[] out) {
            // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes Android's decoder
            // throw IllegalArgumentException.
            byte[] bytes = Base64.decode(str, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                // Reverses and unmasks in one pass: output byte i is input byte length-1-i XOR 21.
                // For example, input bytes 0x41, 0x42 become 0x42^0x15 = 0x57 and 0x41^0x15 =
                // 0x54.
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ sDecodeKey);
            }
            // The result goes into out[0] because the method returns nothing; callers read that
            // slot and intern it.
            out[0] = new String(decoded, StandardCharsets.UTF_8);
        }

        // A missing resource (0) hides its view (GONE), any other one shows it.
        private final int getVisibility(int i) {
            int i2 = sState + 17;
            sCounter = i2 % 128;
            int i3 = i2 % 2;
            int visibility = 0;
            if (i3 == 0) {
                int length = ((Object[]) null).length;
            }
            if (i == 0) {
                // GONE, as opposed to the default 0 (VISIBLE) returned for any non-zero id,
                // negative ids included.
                visibility = 8;
                int i4 = sCounter + 96 - 1;
                sState = i4 % 128;
                int i5 = i4 % 2;
            }
            int i6 = sState;
            int i7 = ((i6 | 121) << 1) - (i6 ^ 121);
            sCounter = i7 % 128;
            int i8 = i7 % 2;
            return visibility;
        }

        /**
         * Public static entry that only forwards its arguments to performClick.
         */
        public static void onButtonClick(ButtonAction buttonAction, Builder builder, View view) {
            int i = sCounter + 10 - 1;
            sState = i % 128;
            performClick(buttonAction, builder, view);
            if (i % 2 != 0) {
                int i2 = 47 / 0;
            }
            int i3 = sCounter;
            int i4 = ((i3 | 111) << 1) - (i3 ^ 111);
            sState = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * Callback each button runs on click, receiving the builder's dialog.
         */
        public interface ButtonAction {
            void run(DefaultDialog dialog);
        }
    }

    public DefaultDialog(Context context) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android accepts feature requests only before
        // content is set, so this call has to come before setContentView.
        requestWindowFeature(1);
        // Back presses and outside touches do not close the dialog, so closing depends on the
        // button actions.
        setCancelable(false);
        setContentView(2131493170);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        if (window != null) {
            layoutParams = window.getAttributes();
            int i = sState + 23;
            sCounter = i % 128;
            int i2 = i % 2;
        } else {
            layoutParams = null;
            int i3 = sCounter + 37;
            sState = i3 % 128;
            int i4 = i3 % 2;
        }
        if (layoutParams != null) {
            // Changes the attributes object the window returned, setting the fade animation style.
            layoutParams.windowAnimations = R.style.FadeInOutDialogAnimation;
            int i5 = sState;
            int i6 = ((i5 | 61) << 1) - (i5 ^ 61);
            sCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        Window window2 = getWindow();
        if (window2 != null) {
            int i8 = sState + 72 - 1;
            sCounter = i8 % 128;
            int i9 = i8 % 2;
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the
            // screen width and fits its content in height.
            window2.setLayout(-1, -2);
            int i10 = sState + 32 - 1;
            sCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // A transparent (color 0) window background, so only the content layout's own drawing
            // is visible.
            window3.setBackgroundDrawable(new ColorDrawable(0));
        }
        int i12 = sCounter;
        int i13 = (i12 & 123) + (i12 | 123);
        sState = i13 % 128;
        int i14 = i13 % 2;
    }
}
