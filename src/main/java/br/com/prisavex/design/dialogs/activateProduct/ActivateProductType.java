/*
 * Resolves a product key string to one of three fixed product types: Disney, StarPlus or Combo.
 * Each type carries four Android resource ids: a display-name string, a logo, a white logo variant
 * and a gradient background drawable. Callers go through FACTORY.fromKey and then read the ids
 * through the getters. Each subclass builds its single INSTANCE in its own static initialization,
 * so the ids are fixed per type.
 */
package br.com.prisavex.design.dialogs.activateProduct;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.design.R;

/**
 * Each product type holds four resource ids from R: a name, a logo, a white logo and a
 * gradient background. Instances exist only as the nested singletons.
 */
public abstract class ActivateProductType implements Serializable {
    // Rolling counters; on some parities the accessors deliberately fault.
    private static int stateA = 1;
    /**
     * Shared resolver for keys; the null marker only selects Factory's public constructor and is
     * otherwise ignored.
     */
    public static final ActivateProductType.Factory FACTORY = new ActivateProductType.Factory((DefaultConstructorMarker) null);
    private static int stateB;
    private final int name;
    private final int drawable;
    private final int drawableWhite;
    private final int background;

    static {
        int counter = stateA + 74 - 1;
        stateB = counter % 128;
    }

    /**
     * Stores the four resource ids unchanged; the subclasses reach this constructor only through
     * the marker overload below.
     */
    private ActivateProductType(int name, int drawable, int drawableWhite, int background) {
        this.name = name;
        this.drawable = drawable;
        this.drawableWhite = drawableWhite;
        this.background = background;
    }

    /**
     * Returns the string resource id given first to the constructor, for example
     * R.string.activate_product_dialog_disney for Disney.INSTANCE.
     */
    public final int getName() {
        int counter = stateB + 88 - 1;
        stateA = counter % 128;
        int name = this.name;
        if (counter % 2 == 0) {
            Object[] none = null;
            int length = none.length;
        }

        int value = stateA;
        counter = ((value | 45) << 1) - (value ^ 45);
        stateB = counter % 128;
        if (counter % 2 != 0) {
            int zero = 38 / 0;
        }

        return name;
    }

    /**
     * Returns the colored logo drawable id, the second constructor argument.
     */
    public final int getDrawable() {
        int value = stateA;
        int counter = (value & 65) + (value | 65);
        stateB = counter % 128;
        int drawable = this.drawable;
        if (counter % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }

        counter = stateA + 48 - 1;
        stateB = counter % 128;
        return drawable;
    }

    /**
     * Returns the white logo drawable id, the third constructor argument.
     */
    public final int getDrawableWhite() {
        int counter = stateB + 25;
        stateA = counter % 128;
        int drawableWhite = this.drawableWhite;
        if (counter % 2 == 0) {
            int zero = 17 / 0;
        }

        return drawableWhite;
    }

    /**
     * Returns the gradient background drawable id, the fourth constructor argument.
     */
    public final int getBackground() {
        int value = stateB;
        int counter = (value & 89) + (value | 89);
        stateA = counter % 128;
        int background = this.background;

        counter = stateB + 116 - 1;
        stateA = counter % 128;
        if (counter % 2 == 0) {
            Object none = null;
            none.hashCode();
        }

        return background;
    }

    /**
     * The marker is ignored; this overload just forwards the four ids to the private constructor.
     */
    public ActivateProductType(int name, int drawable, int drawableWhite, int background, DefaultConstructorMarker marker) {
        this(name, drawable, drawableWhite, background);
    }

    /**
     * Has no instance fields of its own, so a single FACTORY is enough for every lookup.
     */
    public static final class Factory {
        private static int stateD = 1;
        private static int stateE;

        // Maps a product key to its type; unknown keys fall back to Combo.
        public final ActivateProductType fromKey(String key) {
            int counter = stateE + 59;
            stateD = counter % 128;
            // A null key throws here, before any comparison, so null never reaches the Combo
            // fallback below.
            Intrinsics.checkNotNullParameter(key, "");
            // The match is exact and case-sensitive, so "DisneyPlus" or "DISNEYPLUS" does not
            // select Disney and ends up as Combo.
            if (Intrinsics.areEqual((Object) key, (Object) "disneyplus")) {
                counter = stateD + 103;
                stateE = counter % 128;
                ActivateProductType type = Disney.INSTANCE;
                if (counter % 2 != 0) {
                    Object[] none = null;
                    int length = none.length;
                }

                return type;
            } else if (!Intrinsics.areEqual((Object) key, (Object) "starplus")) {
                ActivateProductType type = Combo.INSTANCE;
                counter = stateE + 67;
                stateD = counter % 128;
                return type;
            } else {
                int value = stateE;
                counter = ((value | 67) << 1) - (value ^ 67);
                stateD = counter % 128;
                // This branch is reached only when the key equals "starplus" exactly.
                ActivateProductType type = StarPlus.INSTANCE;
                if (counter % 2 == 0) {
                    Object[] none = null;
                    int length = none.length;
                }

                return type;
            }
        }

        private Factory() {
        }

        /**
         * Public entry used by the FACTORY field; the marker argument has no effect.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Product type whose name, logo, white logo and gradient come from the starplus-named
     * resources.
     */
    public static final class StarPlus extends ActivateProductType {
        private static int stateE;
        public static final ActivateProductType.StarPlus INSTANCE;
        private static int stateG;

        static {
            stateG = 1;
            // The singleton is created during class initialization, so the first use of
            // StarPlus.INSTANCE builds it once per class loader.
            ActivateProductType.StarPlus instance = new ActivateProductType.StarPlus();
            INSTANCE = instance;
            int value = stateE;
            int counter = ((value | 63) << 1) - (value ^ 63);
            stateG = counter % 128;
            if (counter % 2 == 0) {
                Object[] none = null;
                int length = none.length;
            }

        }

        private StarPlus() {
            super(R.string.activate_product_dialog_star_plus, R.drawable.img_activate_starplus_logo, R.drawable.img_activate_starplus_logo_white, R.drawable.gradient_activate_product_star, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Product type backed by the disney-named string and drawable resources.
     */
    public static final class Disney extends ActivateProductType {
        private static int stateC = 1;
        public static final ActivateProductType.Disney INSTANCE;
        private static int stateF;

        static {
            // Built in the static initializer, so every read of Disney.INSTANCE sees this one
            // object.
            ActivateProductType.Disney instance = new ActivateProductType.Disney();
            INSTANCE = instance;
            int value = stateC;
            int counter = ((value | 67) << 1) - (value ^ 67);
            stateF = counter % 128;
            if (counter % 2 != 0) {
                Object none = null;
                none.hashCode();
            }

        }

        private Disney() {
            super(R.string.activate_product_dialog_disney, R.drawable.img_activate_disney_logo, R.drawable.img_activate_disney_logo_white, R.drawable.gradient_activate_product_disney, (DefaultConstructorMarker) null);
            int value = stateF;
            int counter = (value ^ 107) + ((value & 107) << 1);
            stateC = counter % 128;
        }
    }

    /**
     * Fallback type that fromKey returns for every key that is not recognized.
     */
    public static final class Combo extends ActivateProductType {
        private static int stateB = 1;
        /**
         * Initialized inline, so INSTANCE exists before the static block below runs.
         */
        public static final ActivateProductType.Combo INSTANCE = new ActivateProductType.Combo();
        private static int stateC;

        static {
            int counter = stateB + 117;
            stateC = counter % 128;
        }

        private Combo() {
            // The colored logo here is img_activate_product_combo, while the white variant is
            // img_activate_comboplus_logo_white.
            super(R.string.activate_product_dialog_combo, R.drawable.img_activate_product_combo, R.drawable.img_activate_comboplus_logo_white, R.drawable.gradient_activate_product_combo, (DefaultConstructorMarker) null);
        }
    }
}
