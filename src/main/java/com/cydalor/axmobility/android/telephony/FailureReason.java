package com.cydalor.axmobility.android.telephony;

/** Why a cell reading could not be taken (NO_FAILURE when it was). */
public enum FailureReason {
    NO_FAILURE,
    NO_CONTEXT,
    NO_PERMISSION,
    NO_TELEPHONY,
    NO_REGISTERED_CELL,
    CELL_INFO_NOT_READY,
    DUAL_SIM_INDECISION,
    UNKNOWN_CELL_TYPE
}
