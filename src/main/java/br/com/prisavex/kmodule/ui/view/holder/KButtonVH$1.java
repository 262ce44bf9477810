/*
 * Builds, once at class initialization, a table mapping KOutOfScope.Type ordinals to small
 * integers. Each entry is written in its own try block, so a constant missing at run time is
 * skipped and the rest still fill in. Types not listed keep the array default of 0.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import br.com.prisavex.kmodule.model.KOutOfScope;

class KButtonVH$1 {
    static final int[] $SwitchMap$br$com$sky$kmodule$model$KOutOfScope$Type;
    private static int state = 1;
    private static int counter;

    static {
        // Sized by the enum's constant count at run time so every ordinal fits.
        $SwitchMap$br$com$sky$kmodule$model$KOutOfScope$Type = new int[KOutOfScope.Type.values().length];
        try {
            KOutOfScope.Type type = KOutOfScope.Type.SCOPE_QUERO_ASSINAR;
            int i = counter;
            // Equals i + 31: with counter at its initial 0 this gives 31, odd, so
            // SCOPE_QUERO_ASSINAR maps to 1.
            int i2 = ((i | 31) << 1) - (i ^ 31);
            state = i2 % 128;
            if (i2 % 2 != 0) {
                $SwitchMap$br$com$sky$kmodule$model$KOutOfScope$Type[type.ordinal()] = 1;
            } else {
                $SwitchMap$br$com$sky$kmodule$model$KOutOfScope$Type[type.ordinal()] = 0;
            }
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$br$com$sky$kmodule$model$KOutOfScope$Type[KOutOfScope.Type.SCOPE_MEUS_PACOTE.ordinal()] = 2;
            int i3 = state;
            int i4 = (i3 & 15) + (i3 | 15);
            counter = i4 % 128;
            int i5 = i4 % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$br$com$sky$kmodule$model$KOutOfScope$Type[KOutOfScope.Type.SCOPE_BANDA_LARGA.ordinal()] = 3;
            int i6 = counter;
            int i7 = (i6 ^ 3) + ((i6 & 3) << 1);
            state = i7 % 128;
            int i8 = i7 % 2;
        } catch (NoSuchFieldError ignored) {
        }
        int i9 = state;
        int i10 = (i9 ^ 117) + ((i9 & 117) << 1);
        counter = i10 % 128;
        if (i10 % 2 != 0) {
            int unused = 11 / 0;
        }
    }
}
