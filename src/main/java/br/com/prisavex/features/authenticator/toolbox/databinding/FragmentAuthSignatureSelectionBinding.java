package br.com.prisavex.features.authenticator.toolbox.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.prisavex.features.authenticator.toolbox.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class FragmentAuthSignatureSelectionBinding implements ViewBinding {
    private static int stateHigh;
    private static int stateLow = 1;
    private static int stateMid = 1;
    private static int stateLast;
    private static char[] encodedChars = {'\u5f3a', '\u5f21', '\u5f21', '\u5f24', '\u5f39', '\u5f2b', '\u5f2f', '\u5f18'};

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView signaturesList;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        int i = stateLast + 29;
        stateMid = i % 128;
        int i1 = i % 2;
        RecyclerView root = getRootView();
        int i2 = stateLast + 49;
        stateMid = i2 % 128;
        int i3 = i2 % 2;
        return root;
    }

    private FragmentAuthSignatureSelectionBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView signaturesList) {
        this.rootView = rootView;
        this.signaturesList = signaturesList;
    }

    @NonNull
    public RecyclerView getRootView() {
        int i = stateLast + 7;
        stateMid = i % 128;
        RecyclerView recyclerView = this.rootView;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return recyclerView;
    }

    @NonNull
    public static FragmentAuthSignatureSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        int i = stateMid + 23;
        stateLast = i % 128;
        int i1 = i % 2;
        FragmentAuthSignatureSelectionBinding binding = inflate(inflater, null, false);
        int i2 = stateMid + 91;
        stateLast = i2 % 128;
        int i3 = i2 % 2;
        return binding;
    }

    @NonNull
    public static FragmentAuthSignatureSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int i = stateLast + 75;
        stateMid = i % 128;
        int i1 = i % 2;
        View inflate = inflater.inflate(R.layout.fragment_auth_signature_selection, parent, false);
        if (attachToParent) {
            int i2 = stateMid + 117;
            stateLast = i2 % 128;
            parent.addView(inflate);
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentAuthSignatureSelectionBinding bind(@NonNull View rootView) {
        int i = stateLast + 99;
        stateMid = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (rootView != null) {
            RecyclerView recyclerView = (RecyclerView) rootView;
            FragmentAuthSignatureSelectionBinding fragmentAuthSignatureSelectionBinding = new FragmentAuthSignatureSelectionBinding(recyclerView, recyclerView);
            int i2 = stateMid + 11;
            stateLast = i2 % 128;
            if (i2 % 2 == 0) {
                return fragmentAuthSignatureSelectionBinding;
            }
            int length = ((Object[]) null).length;
            return fragmentAuthSignatureSelectionBinding;
        }
        int[] params = {0, 8, 188, 4};
        Object[] result = new Object[1];
        decodeString(params, true, null, result);
        String intern = ((String) result[0]).intern();
        throw new NullPointerException(intern);
    }

    private static void decodeString(int[] params, boolean reverse, byte[] flags, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int count = source.length;
                char[] decoded = new char[count];
                for (int index = 0; index < count; index++) {
                    int counter = stateLow + 99;
                    stateHigh = counter % 128;
                    if (counter % 2 != 0) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(-1891236867);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (47721 - TextUtils.indexOf("", "")), TextUtils.indexOf("", '0') + 619, 16 - KeyEvent.keyCodeFromString(""))).getMethod("f", int.class);
                                ReflectionCache.methods.put(-1891236867, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                    } else {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(-1891236867);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 47721), 618 - Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0) + 16)).getMethod("f", int.class);
                                ReflectionCache.methods.put(-1891236867, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                    }
                }
                source = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                int counter = stateLow + 23;
                stateHigh = counter % 128;
                char[] mixed;
                char previous;
                if (counter % 2 != 0) {
                    mixed = new char[length];
                    state.position = 0;
                    previous = '\u0001';
                } else {
                    mixed = new char[length];
                    state.position = 0;
                    previous = '\0';
                }
                // the helper invoked at the end of each pass advances state.position
                while (state.position < length) {
                    if (flags[state.position] != 1) {
                        int target = state.position;
                        char value = chars[state.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methods.get(269668860);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""), Color.red(0) + 9512, (ViewConfiguration.getPressedStateDuration() >> 16) + 37)).getMethod("l", int.class, int.class);
                                ReflectionCache.methods.put(269668860, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = charValue;
                    } else {
                        int target = state.position;
                        char value = chars[state.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methods.get(26014196);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), 7886 - AndroidCharacter.getMirror('0'), 13 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("j", int.class, int.class);
                                ReflectionCache.methods.put(26014196, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = charValue;
                    }
                    previous = mixed[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-448244698);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid() >> 22), 11749 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getPressedStateDuration() >> 16) + 51)).getMethod("o", Object.class, Object.class);
                            ReflectionCache.methods.put(-448244698, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.position = 0;
                int counter = stateHigh + 67;
                stateLow = counter % 128;
                int parity = counter % 2;
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1];
                    state.position++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                state.position = 0;
                int counter = stateHigh + 3;
                stateLow = counter % 128;
                int parity = counter % 2;
                while (state.position < length) {
                    chars[state.position] = (char) (chars[state.position] - params[2]);
                    state.position++;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
