/*
 * Contract for binding four EditText fields and one CheckBox to a form, plus a clear operation.
 */
package br.com.prisavex.selfcare.presentation;

import android.widget.CheckBox;
import android.widget.EditText;

public interface FormFieldsView {

    void clear();

    void bindFields(EditText codeField, EditText bankField, EditText accountField, EditText agencyField, CheckBox fieldView);
}
