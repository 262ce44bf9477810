package br.com.prisavex.selfcare.components.informationingOptionFragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * What an information-option screen runs when its views are tapped (the onViewCreated click lambdas):
 * four callbacks, each of them may be absent.
 */
public final class InformationingOptionData implements Serializable {

    private final transient Function0<Unit> firstAction;
    private final transient Function0<Unit> secondAction;
    private final transient Function0<Unit> thirdAction;
    private final transient Function0<Unit> fourthAction;

    public InformationingOptionData(Function0<Unit> firstAction, Function0<Unit> secondAction,
                                    Function0<Unit> thirdAction, Function0<Unit> fourthAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    public final Function0<Unit> newProxyInstance() {
        return firstAction;
    }

    public final Function0<Unit> getMaxElevation() {
        return secondAction;
    }

    public final Function0<Unit> printStackTrace() {
        return thirdAction;
    }

    public final Function0<Unit> lookAheadTest() {
        return fourthAction;
    }
}
