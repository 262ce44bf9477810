/*
 * Assigns the given presenter straight into the activity's package-visible field.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record;

public final class RecordSheetPresenterInjector {
  public static void injectPresenter(RecordSheetActivity target, RecordSheetPresenter presenter) {
    target.presenter = presenter;
  }
}
