/*
 * A dialog that shows a toolbar titled with a bound string, a generic image loaded through Glide
 * and a title text, plus a virtual-control image only when the constructor flag is true. The
 * annotated fields must be bound before onCreate runs, because it reads them right after
 * setContentView. Closing, pressing back and the action button all dismiss the dialog and start
 * the intent from App.getStartIntent. The virtual-control click instead resolves an activity class
 * and an extra key by decoding stored data at runtime. It then starts that activity from the held
 * Activity in a new task.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.selfcare.App;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;

import x.CipherState;
import x.ModalNavigationClickListener;
import x.ReflectionCache;

public class RequestControlSuccessModal extends Dialog {
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * Source bytes for decodeBytes; onVirtualControlClick reads index 18 as the key for the class
     * name.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;
    // Padding counters; their parity keeps the throwing branches below unreachable.
    private static int branchState;
    private static int branchSeed;
    /**
     * Key for decodeChars: XORed with a constant before CipherState.transform and passed unchanged
     * to the per-char helper.
     */
    private static long decodeKey;
    @BindString
    String gaAction;
    @BindString
    String gaCategory;
    @BindString
    String gaLabel;
    @BindView
    ImageView imgGeneric;
    @BindView
    ImageView imgVirtualControl;
    @BindString
    String strSolicitarControle;
    @BindView
    Toolbar toolbar;
    @BindView
    TextView txtTitle;
    /**
     * Decides in onCreate whether imgVirtualControl is visible or gone.
     */
    private final boolean showVirtualControl;
    /**
     * The constructor's context cast to Activity; used to build and start the virtual-control
     * intent.
     */
    Activity activity;

    static {
        ENCODED_SEED = 243;
        branchState = 0;
        branchSeed = 1;
        decodeKey = -7793802542195510870L;
    }

    public RequestControlSuccessModal(Context context, boolean z) {
        super(context, 2131951959);
        // The fade animation is set on the window attributes before the dialog is ever shown.
        getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
        this.showVirtualControl = z;
        // The cast throws ClassCastException if the dialog is built from a context that is not an
        // Activity.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131493782);
        this.toolbar.setTitle(this.strSolicitarControle);
        this.toolbar.setNavigationIcon(androidx.mediarouter.R.drawable.ic_dialog_close_dark);
        Glide.with(getContext()).load(Integer.valueOf(2131232167)).into(this.imgGeneric);
        this.toolbar.setNavigationOnClickListener(new ModalNavigationClickListener(this));
        // 8 and 0 are View.GONE and View.VISIBLE; GONE also frees the image's layout space.
        if (!this.showVirtualControl) {
            this.imgVirtualControl.setVisibility(8);
            int i = branchSeed + 59;
            branchState = i % 128;
        } else {
            int i = branchState + 73;
            branchSeed = i % 128;
            this.imgVirtualControl.setVisibility(0);
        }
        this.txtTitle.setText(2131889506);
    }

    public void onCloseClick(View view) {
        int i = branchState + 91;
        branchSeed = i % 128;
        dismiss();
        // Same exit path as onBackPressed and onActionClick: the app's start intent, launched from
        // the dialog's own context.
        Intent intent = App.getStartIntent(getContext());
        getContext().startActivity(intent);
        i = branchSeed + 97;
        branchState = i % 128;
        if (i % 2 != 0) {
            i = 51 / 0;
        }
    }

    @Override
    public void onBackPressed() {
        int i = branchState + 115;
        branchSeed = i % 128;
        dismiss();
        Intent intent = App.getStartIntent(getContext());
        getContext().startActivity(intent);
        i = branchSeed + 117;
        branchState = i % 128;
    }

    @OnClick
    public void onActionClick() {
        int i = branchSeed + 11;
        branchState = i % 128;
        dismiss();
        Intent intent = App.getStartIntent(getContext());
        getContext().startActivity(intent);
        i = branchState + 53;
        branchSeed = i % 128;
    }

    @OnClick
    public void onVirtualControlClick() {
        // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow.
        try {
            dismiss();
            Activity activity = this.activity;
            // One byte serves as the length, offset and value key for decodeBytes.
            byte key = ENCODED_BYTES[18];
            Object[] className = new Object[1];
            decodeBytes(key, key, key, className);
            // The decoded text is used as a fully qualified class name; Class.forName fails if no
            // such class exists.
            Class<?> target = Class.forName((String) className[0]);
            Intent intent = new Intent(activity, target);
            // getPackedPositionChild(0L) is -1 because packed position 0 denotes a group, so
            // variant is 1.
            int variant = -ExpandableListView.getPackedPositionChild(0L);
            char[] encodedName = {};
            Object[] extraName = new Object[1];
            decodeChars(variant, encodedName, extraName);
            // The decoded char string becomes the extra key, interned, with a literal value.
            intent.putExtra(((String) extraName[0]).intern(), "RemoteControl");
            // 268468224 is 0x10008000, FLAG_ACTIVITY_NEW_TASK combined with
            // FLAG_ACTIVITY_CLEAR_TASK, so the target starts in a new task after the current
            // task's activities are cleared.
            intent.setFlags(268468224);
            this.activity.startActivity(intent);
            int i = branchState + 17;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                i = 10 / 0;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original throwable without wrapping it; the throw keyword
            // only tells the compiler the path ends.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a char-encoded string through reflectively resolved helpers; the first four chars are the key.
    private static void decodeChars(int variant, char[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.transform(decodeKey ^ 0xcff58449ea09b923L, data, variant);
            state.index = 4;
            while (state.index < chars.length) {
                int i = decodeSeed + 99;
                decodeState = i % 128;
                // offset counts from the first char after the key, so index 4 gives offset 0.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is XORed with one of the four key chars in turn; at index 6 the
                // partner is chars[2]. Positions 0 to 3 are never written, so the key stays intact
                // for the whole loop.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Each helper Method is looked up once and cached in ReflectionCache.methods
                    // under a fixed integer id, and later chars reuse it.
                    Object method = ReflectionCache.methods.get(1471208438);
                    if (method == null) {
                        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 5658);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(c,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3276,
                                13 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1471208438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An InvocationTargetException is unwrapped so callers see the helper's own
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // This helper receives state twice. The loop has no increment of its own, so it
                // only ends if this call advances state.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(748576453);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (19633
                                - ExpandableListView.getPackedPositionChild(0L)),
                                5541 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0') + 57))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(748576453, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                i = decodeSeed + 51;
                decodeState = i % 128;
            }
            // The output drops the four key chars; a four-char array gives an empty string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from ENCODED_BYTES by running differences.
    private static void decodeBytes(byte lengthKey, short offsetKey, short valueKey, Object[] out) {
        // The three keys are mixed linearly: with all keys 0, value starts at 98, position at 4
        // and size at 55.
        int value = 98 - valueKey * 2;
        byte[] source = ENCODED_BYTES;
        int position = 4 - offsetKey * 3;
        int size = lengthKey * 4 + 55;
        byte[] result = new byte[size];
        int accumulator = size - 1;
        decode: {
            int delta;
            int index;
            int end;
            // Without a source array, the first delta is the start position itself, and writing
            // starts at index 0 with accumulator size - 1.
            if (source == null) {
                delta = position;
                index = 0;
                end = accumulator;
            } else {
                int current = 0;
                // The first output byte is the start value, which also seeds the accumulator for
                // the differences.
                result[current] = (byte) value;
                index = current + 1;
                if (current == accumulator) {
                    break decode;
                }
                delta = source[position];
                end = accumulator;
                accumulator = value;
            }
            while (true) {
                position++;
                int current = index;
                // Each next byte is the previous value minus the delta minus 3: after 98 with
                // delta 5 comes 90. Bytes keep only the low eight bits.
                accumulator = accumulator + -delta - 3;
                result[current] = (byte) accumulator;
                index = current + 1;
                if (current == end) {
                    break;
                }
                // The next delta is read only after the end test, so size - 1 source bytes are
                // consumed from the start position.
                delta = source[position];
            }
        }
        // With high byte 0, this deprecated constructor maps each byte to the char with the same
        // unsigned value, 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Callers let T be inferred as an unchecked type, so any throwable passes without a throws
     * clause. The method always throws, and its return type exists only so callers can write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
