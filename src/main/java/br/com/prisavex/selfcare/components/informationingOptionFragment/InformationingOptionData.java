package br.com.prisavex.selfcare.components.informationingOptionFragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import x.TimeWindow;

/**
 * What an information-option screen runs when its views are tapped (the onViewCreated click lambdas):
 * four callbacks, each of them may be absent.
 */
public final class InformationingOptionData implements Serializable {

    private final transient Function0<TimeWindow> firstAction;
    private final transient Function0<TimeWindow> secondAction;
    private final transient Function0<TimeWindow> thirdAction;
    private final transient Function0<TimeWindow> fourthAction;

    public InformationingOptionData(Function0<TimeWindow> firstAction, Function0<TimeWindow> secondAction,
                                    Function0<TimeWindow> thirdAction, Function0<TimeWindow> fourthAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
    }

    public final Function0<TimeWindow> newProxyInstance() {
        return firstAction;
    }

    public final Function0<TimeWindow> getMaxElevation() {
        return secondAction;
    }

    public final Function0<TimeWindow> printStackTrace() {
        return thirdAction;
    }

    public final Function0<TimeWindow> lookAheadTest() {
        return fourthAction;
    }
}
