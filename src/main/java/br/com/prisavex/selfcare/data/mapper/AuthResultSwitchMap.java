package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.AuthResult;

// Ordinal lookup table for switches over AuthResult.Status.
public final class AuthResultSwitchMap {
    /**
     * Indexed by ordinal, so the array is sized from values() and each slot is found through
     * ordinal() rather than by position. Constants not listed below keep 0, which matches no case.
     * Values 1 to 11 are the case numbers the switch uses.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status = new int[AuthResult.Status.values().length];

    static {
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.CPF_NOT_FOUND.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.EXPIRED_TOKEN.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.ID_POS.ordinal()] = 3;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.INVALID_TOKEN.ordinal()] = 4;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.BLACK_LIST.ordinal()] = 5;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.AUTHORIZED_FIRST_ACCESS.ordinal()] = 6;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.TOKEN_SENT_FIRST_ACCESS.ordinal()] = 7;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.TOKEN_RESEND.ordinal()] = 8;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.PROFILE.ordinal()] = 9;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.REGISTER_DEVICE.ordinal()] = 10;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthResult.Status.CUSTOMER_INFO_OK.ordinal()] = 11;
    }
}
