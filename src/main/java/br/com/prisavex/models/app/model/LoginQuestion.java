/*
 * Mutable question in a login verification. It holds its answer options and the answer the user
 * selected, which stays null until setAnswerSelected is called. answers starts as an empty list
 * and its setter rejects null, so getAnswers never returns null.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents login question model
 */
public final class LoginQuestion implements Serializable {
    private List<? extends LoginAnswer> answers;
    private LoginAnswer answerSelected;
    private String id;
    private String title;

    public LoginQuestion() {
        this.answers = new ArrayList();
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final LoginAnswer getAnswerSelected() {
        return this.answerSelected;
    }

    public final void setAnswerSelected(LoginAnswer answerSelected) {
        this.answerSelected = answerSelected;
    }

    /**
     * Returns the stored list itself, with no copy; the cast only widens the static type from the
     * wildcard.
     */
    public final List<LoginAnswer> getAnswers() {
        return (List<LoginAnswer>) this.answers;
    }

    /**
     * Not-null check: passing null fails here, which keeps answers non-null.
     */
    public final void setAnswers(List<? extends LoginAnswer> answers) {
        Intrinsics.checkNotNullParameter(answers, "");
        this.answers = answers;
    }
}
