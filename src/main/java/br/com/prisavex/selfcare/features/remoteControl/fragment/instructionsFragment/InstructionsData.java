/*
 * Holds the settings for an instructions screen: a list of selectable items, a toolbar title,
 * nullable Integer ids for a title, three icons and three instructions, and callbacks for an item
 * click, back and two buttons. Callers fill an instance through the setters and read values back
 * through the getters; no method combines fields. Every accessor also advances two static counters
 * by adding a constant modulo 128. All instances therefore share that state, and the branch a call
 * takes depends on the order of every earlier accessor call in the process.
 */
package br.com.prisavex.selfcare.features.remoteControl.fragment.instructionsFragment;

import br.com.prisavex.selfcare.components.functioningOptionFragment.FunctionOptionItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsData implements Serializable {

    private @Expose
    @SerializedName("itemsList")
    List<FunctionOptionItem> itemsList;
    /**
     * Set in the constructor and otherwise written only through the null-checked setter, so it
     * never holds null.
     */
    private String toolbarTitle;
    /**
     * This Integer and the six icon and instruction Integers below have no initialiser, so each
     * reads as null until its setter runs.
     */
    private Integer fragmentTitle;
    /**
     * The ? super bound lets a handler declared for a supertype of FunctionOptionItem be stored
     * here.
     */
    private Function1<? super FunctionOptionItem, Unit> onClickItemAction;
    private Function0<Unit> onClickBackAction;
    private Function0<Unit> onClickButtonPrimary;
    private Function0<Unit> onClickButtonSecondary;
    private Integer fragmentIconFirst;
    private Integer fragmentIconSecond;
    private Integer fragmentIconThird;
    private Integer fragmentInstrucitonFirst;
    private Integer fragmentInstrucitonSecond;
    private Integer fragmentInstrucitonThird;
    // Counters updated on every access; some of their parities make the accessors throw.
    private static int accessState = 1;
    /**
     * accessIndex starts at 0 and accessState at 1; each update takes one of them plus a constant
     * modulo 128, so both stay within 0..127.
     */
    private static int accessIndex = 0;

    public InstructionsData() {
        toolbarTitle = "";
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through
     * getItemsList. From the initial counters, accessState becomes 29 and accessIndex becomes (29
     * + 67) % 128 = 96.
     */
    public void setItemsList(List<FunctionOptionItem> items) {
        int mod = (InstructionsData.accessIndex + 29) % 128;
        InstructionsData.accessState = mod;
        this.itemsList = items;
        InstructionsData.accessIndex = (mod + 67) % 128;
    }

    /**
     * The field is read before the parity test. From the initial counters, mod is 79, which is
     * odd, so the branch is skipped and accessIndex becomes (79 + 25) % 128 = 104.
     */
    public List<FunctionOptionItem> getItemsList() {
        int mod = (InstructionsData.accessIndex + 79) % 128;
        InstructionsData.accessState = mod;
        boolean z = mod % 2 == 0;
        List<FunctionOptionItem> list = this.itemsList;
        if (z) {
            int i = 61 / 0;
        }
        InstructionsData.accessIndex = (InstructionsData.accessState + 25) % 128;
        return list;
    }

    public void setOnClickItemAction(Function1<? super FunctionOptionItem, Unit> onClickItemAction) {
        int mod = (InstructionsData.accessState + 13) % 128;
        InstructionsData.accessIndex = mod;
        this.onClickItemAction = onClickItemAction;
        InstructionsData.accessState = (InstructionsData.accessIndex + 7) % 128;
    }

    /**
     * Narrowing the stored ? super type to Function1<FunctionOptionItem, Unit> is unchecked but
     * holds for callers, who only pass FunctionOptionItem arguments in.
     */
    @SuppressWarnings("unchecked")
    public Function1<FunctionOptionItem, Unit> getOnClickItemAction() {
        // Only accessIndex is updated here. Starting from accessState 1, mod is 88, and
        // accessIndex becomes 88.
        int mod = (InstructionsData.accessState + 87) % 128;
        InstructionsData.accessIndex = mod;
        boolean z = mod % 2 != 0;
        Function1<FunctionOptionItem, Unit> function1 = (Function1<FunctionOptionItem, Unit>) this.onClickItemAction;
        if (z) {
            ((Object) null).hashCode();
        }
        return function1;
    }

    public void setOnClickBackAction(Function0<Unit> onClickBackAction) {
        // Example: with accessState 1, accessIndex becomes 72 and accessState becomes (72 + 113) %
        // 128 = 57.
        InstructionsData.accessIndex = (InstructionsData.accessState + 71) % 128;
        this.onClickBackAction = onClickBackAction;
        InstructionsData.accessState = (InstructionsData.accessIndex + 113) % 128;
    }

    public Function0<Unit> getOnClickBackAction() {
        int mod = (InstructionsData.accessIndex + 49) % 128;
        InstructionsData.accessState = mod;
        boolean z = mod % 2 == 0;
        Function0<Unit> function0 = this.onClickBackAction;
        if (z) {
            int length = ((Object[]) null).length;
        }
        return function0;
    }

    /**
     * Because 128 is even, the parity of accessState + 91 equals the parity of the value just
     * stored in accessIndex.
     */
    public Function0<Unit> getOnClickButtonPrimary() {
        int mod = (InstructionsData.accessIndex + 1) % 128;
        InstructionsData.accessState = mod;
        Function0<Unit> function0 = this.onClickButtonPrimary;
        InstructionsData.accessIndex = (InstructionsData.accessState + 91) % 128;
        if ((InstructionsData.accessState + 91) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return function0;
    }

    public void setOnClickButtonPrimary(Function0<Unit> onClickButtonPrimary) {
        InstructionsData.accessIndex = (InstructionsData.accessState + 19) % 128;
        this.onClickButtonPrimary = onClickButtonPrimary;
        InstructionsData.accessState = (InstructionsData.accessIndex + 107) % 128;
        if ((InstructionsData.accessIndex + 107) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * accessState is written twice; the first value is seen only by the first parity test and is
     * replaced at the second step.
     */
    public Function0<Unit> getOnClickButtonSecondary() {
        InstructionsData.accessState = (InstructionsData.accessIndex + 41) % 128;
        Function0<Unit> function0 = this.onClickButtonSecondary;
        if ((InstructionsData.accessIndex + 41) % 2 == 0) {
            int i = 17 / 0;
        }
        InstructionsData.accessState = (InstructionsData.accessIndex + 45) % 128;
        if ((InstructionsData.accessIndex + 45) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return function0;
    }

    public void setOnClickButtonSecondary(Function0<Unit> onClickButtonSecondary) {
        InstructionsData.accessState = (InstructionsData.accessIndex + 29) % 128;
        this.onClickButtonSecondary = onClickButtonSecondary;
        InstructionsData.accessIndex = (InstructionsData.accessState + 9) % 128;
    }

    /**
     * The Kotlin null check runs after accessIndex has already advanced, so a rejected null leaves
     * the old title in place but the counter changed.
     */
    public void setToolbarTitle(String toolbarTitle) {
        InstructionsData.accessIndex = (InstructionsData.accessState + 41) % 128;
        Intrinsics.checkNotNullParameter(toolbarTitle, "");
        this.toolbarTitle = toolbarTitle;
        InstructionsData.accessState = (InstructionsData.accessIndex + 37) % 128;
    }

    /**
     * Both paths read the same field, so the title returned does not depend on which branch runs.
     */
    public String getToolbarTitle() {
        InstructionsData.accessState = (InstructionsData.accessIndex + 1) % 128;
        if ((InstructionsData.accessIndex + 1) % 2 == 0) {
            String str = this.toolbarTitle;
            ((Object) null).hashCode();
            return str;
        }
        return this.toolbarTitle;
    }

    /**
     * The second write overwrites the first, so accessIndex ends as (accessState + 75) % 128;
     * accessState is not touched.
     */
    public void setFragmentIconFirst(Integer fragmentIconFirst) {
        InstructionsData.accessIndex = (InstructionsData.accessState + 119) % 128;
        this.fragmentIconFirst = fragmentIconFirst;
        InstructionsData.accessIndex = (InstructionsData.accessState + 75) % 128;
    }

    public Integer getFragmentIconFirst() {
        InstructionsData.accessIndex = (InstructionsData.accessState + 45) % 128;
        boolean z = (InstructionsData.accessState + 45) % 2 != 0;
        Integer num = this.fragmentIconFirst;
        if (z) {
            int i = 30 / 0;
        }
        InstructionsData.accessIndex = (InstructionsData.accessState + 63) % 128;
        if ((InstructionsData.accessState + 63) % 2 != 0) {
            ((Object) null).hashCode();
        }
        return num;
    }

    /**
     * Only accessIndex advances here; accessState keeps its value for the next accessor.
     */
    public void setFragmentIconSecond(Integer fragmentIconSecond) {
        InstructionsData.accessIndex = (InstructionsData.accessState + 75) % 128;
        boolean z = (InstructionsData.accessState + 75) % 2 != 0;
        this.fragmentIconSecond = fragmentIconSecond;
        if (z) {
            ((Object) null).hashCode();
        }
    }

    public Integer getFragmentIconSecond() {
        InstructionsData.accessIndex = (InstructionsData.accessState + 51) % 128;
        boolean z = (InstructionsData.accessState + 51) % 2 != 0;
        Integer num = this.fragmentIconSecond;
        if (z) {
            int i = 64 / 0;
        }
        InstructionsData.accessState = (InstructionsData.accessIndex + 79) % 128;
        return num;
    }

    /**
     * The first write to accessIndex is replaced two lines later by (accessState + 77) % 128.
     */
    public Integer getFragmentIconThird() {
        InstructionsData.accessIndex = (InstructionsData.accessState + 1) % 128;
        Integer num = this.fragmentIconThird;
        InstructionsData.accessIndex = (InstructionsData.accessState + 77) % 128;
        if ((InstructionsData.accessState + 77) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return num;
    }

    public void setFragmentIconThird(Integer fragmentIconThird) {
        InstructionsData.accessState = (InstructionsData.accessIndex + 103) % 128;
        this.fragmentIconThird = fragmentIconThird;
        InstructionsData.accessIndex = (InstructionsData.accessState + 17) % 128;
        if ((InstructionsData.accessState + 17) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public Integer getFragmentTitle() {
        InstructionsData.accessIndex = (InstructionsData.accessState + 45) % 128;
        Integer num = this.fragmentTitle;
        InstructionsData.accessState = (InstructionsData.accessIndex + 39) % 128;
        if ((InstructionsData.accessIndex + 39) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return num;
    }

    public void setFragmentTitle(Integer fragmentTitle) {
        InstructionsData.accessIndex = (InstructionsData.accessState + 23) % 128;
        this.fragmentTitle = fragmentTitle;
        InstructionsData.accessState = (InstructionsData.accessIndex + 15) % 128;
        if ((InstructionsData.accessIndex + 15) % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public Integer getFragmentInstrucitonFirst() {
        InstructionsData.accessIndex = (InstructionsData.accessState + 39) % 128;
        if ((InstructionsData.accessState + 39) % 2 != 0) {
            Integer num = this.fragmentInstrucitonFirst;
            ((Object) null).hashCode();
            return num;
        }
        return this.fragmentInstrucitonFirst;
    }

    public void setFragmentInstrucitonFirst(Integer fragmentInstrucitonFirst) {
        // ((a | 65) << 1) - (a ^ 65) equals a + 65, since a | b = (a ^ b) + (a & b). This value is
        // then overwritten by (accessState + 9) % 128.
        InstructionsData.accessIndex = (((InstructionsData.accessState | 65) << 1) - (InstructionsData.accessState ^ 65)) % 128;
        this.fragmentInstrucitonFirst = fragmentInstrucitonFirst;
        InstructionsData.accessIndex = (InstructionsData.accessState + 9) % 128;
    }

    public Integer getFragmentInstrucitonSecond() {
        // The bitwise form computes accessIndex + 125. Example: accessIndex 10 gives 135 % 128 =
        // 7.
        InstructionsData.accessState = (((InstructionsData.accessIndex | 125) << 1) - (InstructionsData.accessIndex ^ 125)) % 128;
        Integer num = this.fragmentInstrucitonSecond;
        InstructionsData.accessIndex = (InstructionsData.accessState + 95) % 128;
        // The parity of accessState + 95 matches the new accessIndex, and an even value returns at
        // once.
        if ((InstructionsData.accessState + 95) % 2 == 0) {
            return num;
        }
        int i = 80 / 0;
        return num;
    }

    public void setFragmentInstrucitonSecond(Integer fragmentInstrucitonSecond) {
        InstructionsData.accessState = (InstructionsData.accessIndex + 121) % 128;
        this.fragmentInstrucitonSecond = fragmentInstrucitonSecond;
        InstructionsData.accessState = (InstructionsData.accessIndex + 65) % 128;
        if ((InstructionsData.accessIndex + 65) % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public Integer getFragmentInstrucitonThird() {
        // The bitwise form computes accessState + 97 modulo 128. accessState then takes that
        // result plus 111 modulo 128. No parity test follows.
        InstructionsData.accessIndex = (((InstructionsData.accessState | 97) << 1) - (InstructionsData.accessState ^ 97)) % 128;
        Integer num = this.fragmentInstrucitonThird;
        InstructionsData.accessState = (InstructionsData.accessIndex + 111) % 128;
        return num;
    }

    public void setFragmentInstrucitonThird(Integer fragmentInstrucitonThird) {
        // The same identity gives accessState + 117. The next line adds 41 the same way.
        InstructionsData.accessIndex = (((InstructionsData.accessState | 117) << 1) - (InstructionsData.accessState ^ 117)) % 128;
        this.fragmentInstrucitonThird = fragmentInstrucitonThird;
        InstructionsData.accessState = (((InstructionsData.accessIndex | 41) << 1) - (InstructionsData.accessIndex ^ 41)) % 128;
        // The sum is recomputed here, so its parity matches that of the value just stored in
        // accessState.
        if ((((InstructionsData.accessIndex | 41) << 1) - (InstructionsData.accessIndex ^ 41)) % 2 == 0) {
            int i = 88 / 0;
        }
    }
}
