/*
 * Keeps the MarkerView handed to its constructor in a private field.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.MarkerView;

public class MarkerModule {
  private MarkerView view;
  
  public MarkerModule(MarkerView view) {
    this.view = view;
  }
}
