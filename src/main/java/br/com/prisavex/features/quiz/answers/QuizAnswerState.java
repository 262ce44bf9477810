/*
 * Models the outcomes of answering a quiz step as a closed set of nested Parcelable states. One
 * moves to the next question, one to the last question, one reports a correct answer and one an
 * incorrect answer. Each state is an immutable value with field-by-field equals and hashCode, so
 * two instances with the same data compare equal. Each writes its fields to a Parcel in a fixed
 * order, and its Creator reads them back in that same order to rebuild the state.
 */
package br.com.prisavex.features.quiz.answers;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.models.quiz.QuizQuestionResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuizAnswerState {

    /**
     * A private no-argument constructor means outside code cannot extend through it, and
     * subclasses must go through the marker overload.
     */
    private QuizAnswerState() {
    }

    /**
     * The marker is ignored and only selects this overload. Each nested state passes null.
     */
    public QuizAnswerState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Carries the same data as NextQuestion, and only the type tells the two apart.
     */
    public static final class LastQuestion extends QuizAnswerState implements Parcelable {
        /**
         * Android looks up a public static field named CREATOR to rebuild the object from a
         * Parcel, so this field must keep that name.
         */
        public static final Parcelable.Creator<LastQuestion> CREATOR = new Creator();
        private final QuizQuestionResponse question;
        private final String title;
        private final int totalQuestions;

        /**
         * The title must be non-null and throws otherwise. The question may be null, which equals,
         * hashCode and parceling all handle.
         */
        public LastQuestion(String str, QuizQuestionResponse quizQuestionResponse, int i) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "");
            this.title = str;
            this.question = quizQuestionResponse;
            this.totalQuestions = i;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A NextQuestion with identical fields is not equal to a LastQuestion, because the
            // instanceof check is on this exact class.
            if (!(obj instanceof LastQuestion)) {
                return false;
            }
            LastQuestion lastQuestion = (LastQuestion) obj;
            if (!Intrinsics.areEqual((Object) this.title, (Object) lastQuestion.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, lastQuestion.question)) {
                return false;
            }
            return this.totalQuestions == lastQuestion.totalQuestions;
        }

        public final QuizQuestionResponse getQuestion() {
            return this.question;
        }

        public final int getTotalQuestions() {
            return this.totalQuestions;
        }

        public int hashCode() {
            int hashCode = this.title.hashCode();
            QuizQuestionResponse quizQuestionResponse = this.question;
            // Example: with title hash h, a null question and 5 questions, the result is
            // (h*31+0)*31+5 = 961h+5. Int overflow simply wraps.
            return (((hashCode * 31) + (quizQuestionResponse == null ? 0 : quizQuestionResponse.hashCode())) * 31) + Integer.hashCode(this.totalQuestions);
        }

        public String toString() {
            return "LastQuestion(title=" + this.title + ", question=" + this.question + ", totalQuestions=" + this.totalQuestions + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Write order is title, question, total. createFromParcel must read in exactly this
            // order or fields are misassigned.
            parcel.writeString(this.title);
            parcel.writeParcelable(this.question, i);
            parcel.writeInt(this.totalQuestions);
        }

        public static final class Creator implements Parcelable.Creator<LastQuestion> {
            @Override // android.os.Parcelable.Creator
            public final LastQuestion[] newArray(int i) {
                return new LastQuestion[i];
            }

            @Override // android.os.Parcelable.Creator
            public final LastQuestion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // The title was written non-null, so the constructor's check passes.
                // LastQuestion's class loader is used to resolve the nested QuizQuestionResponse.
                return new LastQuestion(parcel.readString(), (QuizQuestionResponse) parcel.readParcelable(LastQuestion.class.getClassLoader()), parcel.readInt());
            }
        }
    }

    /**
     * Same fields, equality rules and parcel layout as LastQuestion, but a distinct type.
     */
    public static final class NextQuestion extends QuizAnswerState implements Parcelable {
        public static final Parcelable.Creator<NextQuestion> CREATOR = new Creator();
        private final QuizQuestionResponse question;
        private final String title;
        private final int totalQuestions;

        public NextQuestion(String str, QuizQuestionResponse quizQuestionResponse, int i) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "");
            this.title = str;
            this.question = quizQuestionResponse;
            this.totalQuestions = i;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NextQuestion)) {
                return false;
            }
            NextQuestion nextQuestion = (NextQuestion) obj;
            if (!Intrinsics.areEqual((Object) this.title, (Object) nextQuestion.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.question, nextQuestion.question)) {
                return false;
            }
            return this.totalQuestions == nextQuestion.totalQuestions;
        }

        public final QuizQuestionResponse getQuestion() {
            return this.question;
        }

        public final int getTotalQuestions() {
            return this.totalQuestions;
        }

        public int hashCode() {
            int hashCode = this.title.hashCode();
            QuizQuestionResponse quizQuestionResponse = this.question;
            // Same formula as LastQuestion, so equal field values give equal hashes across the two
            // types even though equals separates them.
            return (((hashCode * 31) + (quizQuestionResponse == null ? 0 : quizQuestionResponse.hashCode())) * 31) + Integer.hashCode(this.totalQuestions);
        }

        public String toString() {
            return "NextQuestion(title=" + this.title + ", question=" + this.question + ", totalQuestions=" + this.totalQuestions + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Same order as createFromParcel below: title, question, then total.
            parcel.writeString(this.title);
            parcel.writeParcelable(this.question, i);
            parcel.writeInt(this.totalQuestions);
        }

        public static final class Creator implements Parcelable.Creator<NextQuestion> {
            @Override // android.os.Parcelable.Creator
            public final NextQuestion[] newArray(int i) {
                return new NextQuestion[i];
            }

            @Override // android.os.Parcelable.Creator
            public final NextQuestion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Arguments are evaluated left to right, so the reads line up with the write
                // order.
                return new NextQuestion(parcel.readString(), (QuizQuestionResponse) parcel.readParcelable(NextQuestion.class.getClassLoader()), parcel.readInt());
            }
        }
    }

    /**
     * Holds only the position of the answer that was correct.
     */
    public static final class NotifyAnswerCorrect extends QuizAnswerState implements Parcelable {
        public static final Parcelable.Creator<NotifyAnswerCorrect> CREATOR = new Creator();
        private final int position;

        public NotifyAnswerCorrect(int i) {
            super(null);
            this.position = i;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotifyAnswerCorrect)) {
                return false;
            }
            // Equality depends only on the position.
            return this.position == ((NotifyAnswerCorrect) obj).position;
        }

        public final int getPosition() {
            return this.position;
        }

        public int hashCode() {
            return Integer.hashCode(this.position);
        }

        public String toString() {
            return "NotifyAnswerCorrect(position=" + this.position + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // A single int is the whole parcel payload.
            parcel.writeInt(this.position);
        }

        public static final class Creator implements Parcelable.Creator<NotifyAnswerCorrect> {
            @Override // android.os.Parcelable.Creator
            public final NotifyAnswerCorrect[] newArray(int i) {
                return new NotifyAnswerCorrect[i];
            }

            @Override // android.os.Parcelable.Creator
            public final NotifyAnswerCorrect createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                return new NotifyAnswerCorrect(parcel.readInt());
            }
        }
    }

    /**
     * Holds the position of the correct answer and the position the user chose, so both can be
     * shown.
     */
    public static final class NotifyAnswerIncorrect extends QuizAnswerState implements Parcelable {
        public static final Parcelable.Creator<NotifyAnswerIncorrect> CREATOR = new Creator();
        private final int positionAnswer;
        private final int positionCorrectAnswer;

        /**
         * The first argument is the correct answer's position and the second is the chosen one.
         * For example, NotifyAnswerIncorrect(2, 0) gives positionCorrectAnswer 2 and
         * positionAnswer 0.
         */
        public NotifyAnswerIncorrect(int i, int i2) {
            super(null);
            this.positionCorrectAnswer = i;
            this.positionAnswer = i2;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotifyAnswerIncorrect)) {
                return false;
            }
            NotifyAnswerIncorrect notifyAnswerIncorrect = (NotifyAnswerIncorrect) obj;
            if (this.positionCorrectAnswer != notifyAnswerIncorrect.positionCorrectAnswer) {
                return false;
            }
            return this.positionAnswer == notifyAnswerIncorrect.positionAnswer;
        }

        public final int getPositionAnswer() {
            return this.positionAnswer;
        }

        public final int getPositionCorrectAnswer() {
            return this.positionCorrectAnswer;
        }

        public int hashCode() {
            // For (2, 0) this is 2*31+0 = 62, since Integer.hashCode returns the value itself.
            return (Integer.hashCode(this.positionCorrectAnswer) * 31) + Integer.hashCode(this.positionAnswer);
        }

        public String toString() {
            return "NotifyAnswerIncorrect(positionCorrectAnswer=" + this.positionCorrectAnswer + ", positionAnswer=" + this.positionAnswer + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The correct position is written first to match the constructor's argument order used
            // in createFromParcel.
            parcel.writeInt(this.positionCorrectAnswer);
            parcel.writeInt(this.positionAnswer);
        }

        public static final class Creator implements Parcelable.Creator<NotifyAnswerIncorrect> {
            @Override // android.os.Parcelable.Creator
            public final NotifyAnswerIncorrect[] newArray(int i) {
                return new NotifyAnswerIncorrect[i];
            }

            @Override // android.os.Parcelable.Creator
            public final NotifyAnswerIncorrect createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Left-to-right evaluation sends the first int read to positionCorrectAnswer and
                // the second to positionAnswer, matching writeToParcel.
                return new NotifyAnswerIncorrect(parcel.readInt(), parcel.readInt());
            }
        }
    }
}
