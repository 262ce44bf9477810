/*
 * Holds a static table that turns each AuthorizationResponse.AuthorizationFlow constant into a
 * small case number, indexed by the constant's ordinal. The static block fills it once, when the
 * class is initialised.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.AuthorizationResponse;

// Ordinal lookup table for switches over AuthorizationResponse.AuthorizationFlow.
public final class AuthResultSwitchMap {
    /**
     * The array is sized to the count of AuthorizationFlow constants, so every ordinal is a valid
     * index. A constant not set below keeps the int default 0.
     */
    public static final int[] $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status = new int[AuthorizationResponse.AuthorizationFlow.values().length];

    static {
        // Case numbers run from 1 to 11 in the order written here. The slot is found by ordinal,
        // so e.g. EXPIRED_TOKEN always maps to 2 wherever it sits in the enum, and reordering the
        // enum does not change the numbers.
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.CPF_NOT_FOUND.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.EXPIRED_TOKEN.ordinal()] = 2;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.ID_POS.ordinal()] = 3;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.INVALID_TOKEN.ordinal()] = 4;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.BLACK_LIST.ordinal()] = 5;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.AUTHORIZED_FIRST_ACCESS.ordinal()] = 6;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.TOKEN_SENT_FIRST_ACCESS.ordinal()] = 7;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.TOKEN_RESEND.ordinal()] = 8;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.PROFILE.ordinal()] = 9;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.REGISTER_DEVICE.ordinal()] = 10;
        $SwitchMap$br$com$sky$selfcare$data$model$AuthResult$Status[AuthorizationResponse.AuthorizationFlow.CUSTOMER_INFO_OK.ordinal()] = 11;
    }
}
