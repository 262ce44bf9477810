/*
 * Holds one int slot per RegistrationResult.Status constant, indexed by ordinal, so a switch over
 * a status can branch on a small case number.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp;

import br.com.prisavex.selfcare.features.magicCast.core.model.RegistrationResult;

public final class RegistrationSwitchMap {
    // Maps each registration status ordinal to its switch case label.
    public static final int[] $SwitchMap$br$com$sky$selfcare$features$magicCast$core$model$RegistrationResult$Status = new int[RegistrationResult.Status.values().length];

    static {
        // REGISTERED maps to 1 and ALREADY_REGISTERED to 2. Every other status keeps Java's
        // default of 0, which neither assignment here uses.
        $SwitchMap$br$com$sky$selfcare$features$magicCast$core$model$RegistrationResult$Status[RegistrationResult.Status.REGISTERED.ordinal()] = 1;
        $SwitchMap$br$com$sky$selfcare$features$magicCast$core$model$RegistrationResult$Status[RegistrationResult.Status.ALREADY_REGISTERED.ordinal()] = 2;
    }
}
