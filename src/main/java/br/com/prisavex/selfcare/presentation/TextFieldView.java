/*
 * Contract for reading and writing text, plus setting a Serializable value.
 */
package br.com.prisavex.selfcare.presentation;

import java.io.Serializable;

public interface TextFieldView {

    String getText();

    void setValue(Serializable section);

    void setText(String text);
}
