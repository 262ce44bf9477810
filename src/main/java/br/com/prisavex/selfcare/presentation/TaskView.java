/*
 * Contract for a task view bound to a Category, shown with Serializable data, completed or reset.
 */
package br.com.prisavex.selfcare.presentation;

import br.com.prisavex.selfcare.model.Category;

import java.io.Serializable;

public interface TaskView {

    void reset();

    void showTask(Serializable task);

    void bindTask(Category task);

    void complete();
}
