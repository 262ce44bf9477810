/*
 * Groups pay-per-view optional items under a title, with value equality over the title and the
 * ordered item list. It also carries a static resolveChar helper that returns a char from a method
 * found by reflection and kept in a shared cache.
 */
package br.com.prisavex.models.app.model;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

import shared.ClassResolver;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PayperviewOptionalItemGroup implements Serializable {

    private String title;
    private List<PayperviewOptionalItem> optionalItems;

    public String getTitle() {
        return title;
    }
    public List<PayperviewOptionalItem> getOptionalItems() {
        return optionalItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOptionalItems(List<PayperviewOptionalItem> optionalItems) {
        this.optionalItems = optionalItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PayperviewOptionalItemGroup that = (PayperviewOptionalItemGroup) o;

        // Item lists match only when equal element by element in order, recursing into each item's
        // equals.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(optionalItems, that.optionalItems)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 17 * 37 * 37 = 23273.
        return new HashCodeBuilder(17, 37)
                .append(title)
                .append(optionalItems)
                .toHashCode();
    }

    // Resolves the target method reflectively once, caches it and delegates to it
    public static char resolveChar(int index) {
        try {
            try {
                Object[] args = {index};
                // A cache miss returns null and triggers the lookup below; later calls reuse the
                // stored Method.
                Object method = ClassResolver.cache.get(193351017);
                if (method == null) {
                    // Color.alpha(0) and View.combineMeasuredStates(0, 0) both give 0, and the
                    // sign test gives 1 for any thread time above -1, so the arguments come out as
                    // 48232, 1102 and 20.
                    char seed = (char) (Color.alpha(0) + 48232);
                    int offset = 1102 - View.combineMeasuredStates(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ClassResolver.resolve(seed, offset,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19))
                            .getMethod("e", int.class);
                    ClassResolver.cache.put(193351017, method);
                }
                // The null receiver requires method e to be static; its boxed Character is unboxed
                // to the returned char.
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown; throwables with no cause pass through unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables leave unwrapped; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
