/*
 * Interface with no methods; implementing it only tags a type.
 */
package br.com.prisavex.selfcare.ui.view;

public interface MarkerView {


}
