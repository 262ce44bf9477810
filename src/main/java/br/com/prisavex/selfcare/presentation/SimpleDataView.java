/*
 * Contract for a view that takes Serializable data or clears it.
 */
package br.com.prisavex.selfcare.presentation;

import java.io.Serializable;

public interface SimpleDataView {

    void clear();

    void setData(Serializable segment);
}
