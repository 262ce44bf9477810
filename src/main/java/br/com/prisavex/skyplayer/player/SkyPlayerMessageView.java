/*
 * Shows a player status message made of a title, a message, an optional privacy note and up to two
 * buttons, all chosen by a MessageType. The type comes from a layout attribute or from
 * setMessageType, and a change of type runs updateView. updateView asks PlayerMessageContent's
 * provider for the texts, widths and buttons of that type, passing in the custom description and
 * message. The caller-supplied primary and second actions run through the static click entry
 * points. Child views are looked up once and then kept in viewCache.
 */
package br.com.prisavex.skyplayer.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.prisavex.design.buttons.SkyButton;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.DefaultTexts;
import x.FilledButtonClickListener;
import x.NotFilledButtonClickListener;
import x.PlayerMessageContent;
import x.R;
import x.ViewVisibility;

public final class SkyPlayerMessageView extends ConstraintLayout {
    // XOR key for resource strings stored in encoded form
    private static byte stringKey = 21;
    /**
     * Maps a view id to its child view so repeated updateView passes skip findViewById; ids that
     * are not found are never stored.
     */
    public Map<Integer, View> viewCache;
    /**
     * Both actions stay null until set, and a null action makes the matching click do nothing.
     */
    private Function0<Unit> primaryAction;
    /**
     * Passed to the content provider on each updateView; setting this or the custom description
     * does not refresh the view by itself.
     */
    private String customMessage;
    private MessageType messageType;
    private Function0<Unit> secondAction;
    private String customDescription;

    public SkyPlayerMessageView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes 0.
        this(context, null, 0, 6, null);
    }

    public SkyPlayerMessageView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attribute set and only forces the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SkyPlayerMessageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.viewCache = new LinkedHashMap<>();
        this.messageType = MessageType.GENERIC_UNKNOW;
        this.customDescription = DefaultTexts.forView(this);
        this.customMessage = DefaultTexts.forView(this);
        // Inflation must come before any updateView, since updateView reads textTitle, textMessage
        // and both buttons from this layout.
        ConstraintLayout.inflate(context, R.layout.component_sky_player_message, this);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SkyPlayerMessageView);
        if (attributes.hasValue(R.styleable.SkyPlayerMessageView_message_type)) {
            // The integer attribute is used as an index into MessageType.values(), so attribute
            // values must follow enum declaration order, and an index past the end throws. If it
            // picks a type other than GENERIC_UNKNOW, setMessageType already renders and the call
            // below renders again; if it picks GENERIC_UNKNOW, only the call below renders.
            setMessageType(MessageType.values()[attributes.getInteger(R.styleable.SkyPlayerMessageView_message_type, 0)]);
            updateView();
        }
        attributes.recycle();
    }

    // Bit 2 of the mask drops the attribute set, bit 4 resets the style attribute to 0
    public SkyPlayerMessageView(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    public final void setMessageType(MessageType messageType) {
        // An equal type is ignored, so calling again with the current type does not re-render even
        // after the custom texts changed.
        if (messageType != this.messageType) {
            this.messageType = messageType;
            updateView();
        }
    }

    public final void setPrimaryAction(Function0<Unit> function0) {
        this.primaryAction = function0;
    }

    public final void setSecondAction(Function0<Unit> function0) {
        this.secondAction = function0;
    }

    public final void setCustomDescription(String str) {
        this.customDescription = str;
    }

    public final void setCustomMessage(String str) {
        this.customMessage = str;
    }

    private final void updateView() {
        PlayerMessageContent.Texts content = PlayerMessageContent.provider.forType(this.messageType, this.customDescription, this.customMessage);
        // Resource ids are applied first and the literal title and message afterwards, so a
        // non-null literal string wins over a resource for the same TextView.
        Integer titleRes = content.titleRes();
        if (titleRes != null) {
            TextView textView = (TextView) findCachedViewById(R.id.textTitle);
            String title = getContext().getString(titleRes.intValue());
            // A resource string starting with "##+" holds encoded text: the three-character prefix
            // is dropped, the rest goes through decodeString and the result is interned. Strings
            // without the prefix are shown as stored.
            if (title.startsWith("##+")) {
                Object[] decoded = new Object[1];
                decodeString(title.substring(3), decoded);
                title = ((String) decoded[0]).intern();
            }
            textView.setText(title);
        }
        Integer messageRes = content.messageRes();
        if (messageRes != null) {
            TextView textView = (TextView) findCachedViewById(R.id.textMessage);
            String message = getContext().getString(messageRes.intValue());
            if (message.startsWith("##+")) {
                Object[] decoded = new Object[1];
                decodeString(message.substring(3), decoded);
                message = ((String) decoded[0]).intern();
            }
            textView.setText(message);
        }
        String title = content.title();
        if (title != null) {
            ((TextView) findCachedViewById(R.id.textTitle)).setText(title);
        }
        String message = content.message();
        if (message != null) {
            ((TextView) findCachedViewById(R.id.textMessage)).setText(message);
        }
        // The textLGPD note is shown only for the three GPS-related types and hidden for every
        // other type.
        if (MessageType.GPS_DISABLED_MESSAGE == this.messageType
                || MessageType.GPS_PERMISSION_DISABLED_MESSAGE == this.messageType
                || MessageType.GPS_PERMISSION_MESSAGE == this.messageType) {
            ViewVisibility.show((TextView) findCachedViewById(R.id.textLGPD));
        } else {
            ViewVisibility.hide((TextView) findCachedViewById(R.id.textLGPD));
        }
        // ONLY_MESSAGE hides both buttons (8 is View.GONE). Every other type shows the not-filled
        // button (0 is View.VISIBLE) with its text and width taken from the content.
        if (MessageType.ONLY_MESSAGE == this.messageType) {
            ((SkyButton) findCachedViewById(R.id.buttonNotFilled)).setVisibility(8);
            ((SkyButton) findCachedViewById(R.id.buttonFilled)).setVisibility(8);
        } else {
            ((SkyButton) findCachedViewById(R.id.buttonNotFilled)).setVisibility(0);
            ((SkyButton) findCachedViewById(R.id.buttonNotFilled)).setText(content.notFilledButtonText());
            ((SkyButton) findCachedViewById(R.id.buttonNotFilled)).getLayoutParams().width = (int) getResources().getDimension(content.notFilledButtonWidth());
            Integer filledButtonText = content.filledButtonText();
            // A null filledButtonText means a single-button layout, so the filled button is gone
            // and gets no new listener.
            if (filledButtonText == null) {
                ((SkyButton) findCachedViewById(R.id.buttonFilled)).setVisibility(8);
            } else {
                ((SkyButton) findCachedViewById(R.id.buttonFilled)).setVisibility(0);
                ((SkyButton) findCachedViewById(R.id.buttonNotFilled)).getLayoutParams().width = (int) getResources().getDimension(content.notFilledButtonWidth());
                Integer filledButtonWidth = content.filledButtonWidth();
                // With no filled width given, the filled button keeps its current layout width.
                if (filledButtonWidth != null) {
                    ((SkyButton) findCachedViewById(R.id.buttonFilled)).getLayoutParams().width = (int) getResources().getDimension(filledButtonWidth.intValue());
                }
                ((SkyButton) findCachedViewById(R.id.buttonFilled)).setText(filledButtonText.intValue());
                ((SkyButton) findCachedViewById(R.id.buttonFilled)).setOnClickListener(new FilledButtonClickListener(this));
            }
            ((SkyButton) findCachedViewById(R.id.buttonNotFilled)).setOnClickListener(new NotFilledButtonClickListener(this));
        }
        // Widths were written straight into layout params, so requestLayout is needed for them to
        // take effect, while invalidate redraws the new texts.
        invalidate();
        requestLayout();
    }

    private static final void invokeSecondAction(SkyPlayerMessageView skyPlayerMessageView, View view) {
        Function0<Unit> action = skyPlayerMessageView.secondAction;
        if (action != null) {
            action.invoke();
        }
    }

    private static final void invokePrimaryAction(SkyPlayerMessageView skyPlayerMessageView, View view) {
        Function0<Unit> action = skyPlayerMessageView.primaryAction;
        if (action != null) {
            action.invoke();
        }
    }

    // Base64-decodes, reverses and XORs the bytes; the result is written to out[0]
    private void decodeString(String encoded, Object[] out) {
        // Flag 0 is Base64.DEFAULT. The last byte goes first: decoded bytes b0, b1, b2 become
        // b2^key, b1^key, b0^key, which are then read as UTF-8. Malformed Base64 makes the decode
        // throw IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ stringKey);
        }
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Static entry point that takes the view explicitly; the View argument is ignored, and the
     * second action runs only if one is set.
     */
    public static void onSecondActionClick(SkyPlayerMessageView skyPlayerMessageView, View view) {
        invokeSecondAction(skyPlayerMessageView, view);
    }

    /**
     * Same as the second-action entry point, but for the primary action.
     */
    public static void onPrimaryActionClick(SkyPlayerMessageView skyPlayerMessageView, View view) {
        invokePrimaryAction(skyPlayerMessageView, view);
    }

    /**
     * On a cache miss this falls back to findViewById. A null result is returned without caching,
     * so a missing id is searched again on each call, and updateView casts whatever comes back.
     */
    public View findCachedViewById(int i) {
        View view = this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View found = findViewById(i);
        if (found == null) {
            return null;
        }
        this.viewCache.put(i, found);
        return found;
    }
}
