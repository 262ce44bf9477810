package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the login positive verification
 */
public final class LoginPositveVerification implements Serializable {

    private String id;
    private String phone;
    private List<LoginQuestion> questions;

    /**
     * Starts with an empty list, so the question queries work before setQuestions is called.
     */
    public LoginPositveVerification() {
        this.questions = new ArrayList();
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final List<LoginQuestion> getQuestions() {
        return this.questions;
    }

    public final void setQuestions(List<LoginQuestion> questions) {
        Intrinsics.checkNotNullParameter(questions, "");
        this.questions = questions;
    }

    /**
     * Clears selected answers
     */
    public final void clearSelectedAnswers() {
        // After this loop, hasUnansweredQuestion is true for any non-empty list.
        for (LoginQuestion questionSelected : this.questions) {
            questionSelected.setAnswerSelected(null);
        }
    }

    /**
     * Checks whether there is any question that has not been answered
     *
     * @return true if there some question that has not been answered, otherwise false
     */
    public final boolean hasUnansweredQuestion() {
        // Stops at the first question whose answerSelected is null and returns true. An empty
        // list, or one where every question is answered, returns false.
        boolean unanswered;
        Iterable iterable = this.questions;
        boolean isCollection = iterable instanceof Collection;
        if (isCollection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
            unanswered = ((LoginQuestion) it.next()).getAnswerSelected() == null;
        } while (!unanswered);
        return unanswered;
    }

    /**
     * Returns first unanswered question
     *
     * @return the first unanswered question if exist, otherwise returns null
     */
    public final LoginQuestion getFirstUnansweredQuestion() {
        // Returns non-null exactly when hasUnansweredQuestion is true. The result is the earliest
        // unanswered question in list order.
        for (LoginQuestion question : this.questions) {
            if (question.getAnswerSelected() == null) {
                return question;
            }
        }
        return null;
    }
}
