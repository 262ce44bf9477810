/*
 * Holds one section header: a title, the position of its first item, and a sectioned position set
 * after creation through its setter. The constructor fixes title and first position; every getter
 * and the setter also step two static counters shared by all Section instances, so their values
 * depend on the order and number of calls across all sections.
 */
package br.com.prisavex.kmodule.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Section implements Serializable {
    private CharSequence title;
    private int sectionedPosition;
    private int firstPosition;
    // Shared counters stepped on every call; some parities end in an exception.
    private static int modCounter = 1;
    private static int sectionCounter;

    public Section(int firstPosition, CharSequence title) {
        // Rejects a null title through the Kotlin runtime check, which throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(title, "");
        try {

            this.firstPosition = firstPosition;
            this.title = title;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    public final int getFirstPosition() {
        try {
            // The step is modCounter plus one, kept mod 128 in sectionCounter; from the initial
            // modCounter of 1 this gives 2, an even sum.
            int sum = modCounter + 1;
            sectionCounter = sum % 128;
            int firstPosition = this.firstPosition;
            if (sum % 2 != 0) {
                ((Object) null).hashCode();
            }
            int next = modCounter + 22 - 1;
            sectionCounter = next % 128;
            return firstPosition;
        } catch (Exception e) {
            throw e;
        }
    }

    public final void setSectionedPosition(int sectionedPosition) {
        // ((a | 79) << 1) - (a ^ 79) equals a + 79, so a modCounter of 1 yields 80.
        int sum = ((modCounter | 79) << 1) - (modCounter ^ 79);
        sectionCounter = sum % 128;
        if (sum % 2 != 0) {
            this.sectionedPosition = sectionedPosition;
            int length = ((Object[]) null).length;
            return;
        }
        try {
            this.sectionedPosition = sectionedPosition;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    public final int getSectionedPosition() {
        // sectionCounter + 101, reduced mod 128, goes into modCounter; from the initial
        // sectionCounter of 0 this is 101.
        int sum = sectionCounter + 101;
        modCounter = sum % 128;
        int position = this.sectionedPosition;
        if (sum % 2 == 0) {
            int quotient = 32 / 0;
        }
        // (a & 107) + (a | 107) equals a + 107.
        int next = (sectionCounter & 107) + (sectionCounter | 107);
        modCounter = next % 128;
        return position;
    }

    public final CharSequence getTitle() {
        // (a ^ 107) + ((a & 107) << 1) is another form of a + 107; with modCounter 1 the sum is
        // 108.
        int sum = (modCounter ^ 107) + ((modCounter & 107) << 1);
        sectionCounter = sum % 128;
        CharSequence title;
        if (sum % 2 == 0) {
            try {
                title = this.title;
            } catch (NullPointerException e) {
                throw e;
            }
        } else {
            try {
                title = this.title;
            } catch (UnsupportedOperationException e) {
                throw e;
            }
            ((Object) null).hashCode();
        }
        // Same a + 125 identity, written back mod 128 before the title is returned.
        int next = (modCounter ^ 125) + ((modCounter & 125) << 1);
        sectionCounter = next % 128;
        return title;
    }
}
