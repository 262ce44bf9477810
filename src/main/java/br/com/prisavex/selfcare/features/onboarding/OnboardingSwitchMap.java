/*
 * Maps each OnboardingType ordinal to a case number in one array, which is filled once when the
 * class loads.
 */
package br.com.prisavex.selfcare.features.onboarding;

/**
 * Ordinal lookup table for switches over {@link OnboardingDialogFragment.OnboardingType}.
 */
public final class OnboardingSwitchMap {
  /**
   * NEGOTIATOR, DIGITAL_INVOICE and WINBACK become 1, 2 and 3, and any other constant keeps 0.
   * Indexing by ordinal at load time keeps these numbers tied to their constants even if the
   * constants are reordered.
   */
  public static final int[] $SwitchMap$br$com$sky$selfcare$features$onboarding$OnboardingDialogFragment$OnboardingType =
      new int[OnboardingDialogFragment.OnboardingType.values().length];

  static {
    $SwitchMap$br$com$sky$selfcare$features$onboarding$OnboardingDialogFragment$OnboardingType[OnboardingDialogFragment.OnboardingType.NEGOTIATOR.ordinal()] = 1;
    $SwitchMap$br$com$sky$selfcare$features$onboarding$OnboardingDialogFragment$OnboardingType[OnboardingDialogFragment.OnboardingType.DIGITAL_INVOICE.ordinal()] = 2;
    $SwitchMap$br$com$sky$selfcare$features$onboarding$OnboardingDialogFragment$OnboardingType[OnboardingDialogFragment.OnboardingType.WINBACK.ordinal()] = 3;
  }
}
