/*
 * Contract for a form shown with a Product and user strings, with a boolean check over three
 * strings and operations to submit or cancel.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Product;

public interface ValidationFormView {

    void reset();

    void showForm(Product segment,
                  String username,
                  String cpf,
                  String cellphone,
                  String birthDate);

    boolean validate(String id, String tag, String cpf);

    void submit();

    void cancel();
}
