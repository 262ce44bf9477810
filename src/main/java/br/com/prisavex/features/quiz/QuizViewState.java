/*
 * Models each screen state of a quiz feature as one subclass of an abstract base: the quiz listing
 * with highlights and tabs, two error states, a plain or music question, a result summary, a quiz
 * menu and a message-only update. Every subclass is an immutable value holder whose equals,
 * hashCode and toString cover all of its fields. Each one also implements Parcelable through a
 * nested Creator whose read method takes values back in exactly the order writeToParcel wrote
 * them. Callers build a state with its constructor, which rejects null for the required fields,
 * and the platform later calls writeToParcel and CREATOR to save and restore it.
 */
package br.com.prisavex.features.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.prisavex.design.error.ErrorComponent;
import br.com.prisavex.models.quiz.QuizItemsMenuResponse;
import br.com.prisavex.models.quiz.QuizQuestionResponse;
import br.com.prisavex.models.quiz.QuizResultResponse;
import br.com.prisavex.models.quiz.QuizzesHighlightResponse;
import br.com.prisavex.models.quiz.QuizzesItemTabResponse;
import br.com.prisavex.models.quiz.QuizzesTabResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Common base for the states below; callers tell them apart by their concrete class.
 */
public abstract class QuizViewState {
    /**
     * The no-argument constructor is private; the public overload below only forwards to it.
     */
    private QuizViewState() {
    }

    /**
     * Ignores its marker argument, which every subclass in this file passes as null through
     * super(null).
     */
    public QuizViewState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Listing state holding a required title and three optional lists. A null list and an empty
     * list are encoded differently on the parcel, so a restored instance equals the one that was
     * saved.
     */
    public static final class ShowQuizzes extends QuizViewState implements Parcelable {
        /**
         * The platform looks this static field up by name to rebuild instances, so it must stay
         * public and keep the name CREATOR.
         */
        public static final Parcelable.Creator<ShowQuizzes> CREATOR = new Creator();

        private final List<QuizzesItemTabResponse> quizzes;

        private final List<QuizzesHighlightResponse> highlights;

        private final String title;

        private final List<QuizzesTabResponse> tabs;

        /**
         * createFromParcel and newArray only delegate to read and createArray, which hold the
         * actual work.
         */
        public static final class Creator implements Parcelable.Creator<ShowQuizzes> {
            @Override // android.os.Parcelable.Creator
            public ShowQuizzes createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            /**
             * Reads in the same order writeToParcel writes: title, then highlights, tabs and
             * quizzes, each list as a presence flag, a size and that many elements. For example, a
             * null tab list is a single 0; a two-element tab list is 1, 2 and two parcelables; an
             * empty list is 1, 0 and comes back as an empty list, not as null.
             */
            public final ShowQuizzes read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // The title comes first; if it reads as null, the constructor rejects it and the
                // whole restore fails.
                String readString = parcel.readString();
                ArrayList highlightList = null;
                // A zero flag means the list was null when written, and the size is skipped; any
                // other value means a size and the elements follow.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    highlightList = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        // The class loader of this class is passed so that readParcelable can
                        // resolve each element's own Parcelable class.
                        highlightList.add(parcel.readParcelable(ShowQuizzes.class.getClassLoader()));
                    }
                }
                ArrayList tabList = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    tabList = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        tabList.add(parcel.readParcelable(ShowQuizzes.class.getClassLoader()));
                    }
                }
                ArrayList quizList = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    quizList = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        quizList.add(parcel.readParcelable(ShowQuizzes.class.getClassLoader()));
                    }
                }
                // The arguments follow the constructor order (title, highlights, tabs, quizzes),
                // which differs from the field declaration order. The lists are raw ArrayLists
                // filled straight from the parcel.
                return new ShowQuizzes(readString, highlightList, tabList, quizList);
            }

            /**
             * Backs newArray by giving the platform a typed array of the requested length to fill.
             */
            public final ShowQuizzes[] createArray(int i) {
                return new ShowQuizzes[i];
            }

            @Override // android.os.Parcelable.Creator
            public ShowQuizzes[] newArray(int i) {
                return createArray(i);
            }
        }

        /**
         * Only title is checked for null. The lists are stored by reference, not copied, so a
         * caller that later changes a list also changes this state and its hash.
         */
        public ShowQuizzes(String title, List<QuizzesHighlightResponse> highlights, List<QuizzesTabResponse> tabs, List<QuizzesItemTabResponse> quizzes) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "");
            this.title = title;
            this.highlights = highlights;
            this.tabs = tabs;
            this.quizzes = quizzes;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<QuizzesHighlightResponse> getHighlights() {
            return this.highlights;
        }

        public final List<QuizzesTabResponse> getTabs() {
            return this.tabs;
        }

        public final List<QuizzesItemTabResponse> getQuizzes() {
            return this.quizzes;
        }

        /**
         * Zero means no file descriptors travel in the parcel. The same holds for every state in
         * this file.
         */
        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        /**
         * Compares all four fields with Intrinsics.areEqual, which treats two nulls as equal. A
         * null list therefore equals only another null list, never an empty one.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowQuizzes)) {
                return false;
            }
            ShowQuizzes showQuizzes = (ShowQuizzes) obj;
            if (!Intrinsics.areEqual((Object) this.title, (Object) showQuizzes.title) || !Intrinsics.areEqual(this.highlights, showQuizzes.highlights) || !Intrinsics.areEqual(this.tabs, showQuizzes.tabs) || !Intrinsics.areEqual(this.quizzes, showQuizzes.quizzes)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in the order title, highlights, tabs, quizzes as h = h * 31 +
         * fieldHash, and a null list adds 0. With all three lists null the result is
         * title.hashCode() * 29791 (31 cubed), wrapping on int overflow.
         */
        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = this.title.hashCode();
            List<QuizzesHighlightResponse> highlights = this.highlights;
            int i = 0;
            int hashCode2 = (hashCode * 31) + (highlights == null ? 0 : highlights.hashCode());
            List<QuizzesTabResponse> tabs = this.tabs;
            int hashCode3 = (hashCode2 * 31) + (tabs == null ? 0 : tabs.hashCode());
            List<QuizzesItemTabResponse> quizzes = this.quizzes;
            if (quizzes != null) {
                i = quizzes.hashCode();
            }
            return (hashCode3 * 31) + i;
        }

        @Override // java.lang.Object
        public String toString() {
            // Lists print through their own toString, so how the elements look depends on the
            // response classes.
            String title = this.title;
            List<QuizzesHighlightResponse> highlights = this.highlights;
            List<QuizzesTabResponse> tabs = this.tabs;
            List<QuizzesItemTabResponse> quizzes = this.quizzes;
            return "ShowQuizzes(title=" + title + ", highlights=" + highlights + ", tabs=" + tabs + ", quizzes=" + quizzes + ")";
        }

        /**
         * Writes the title, then for each list a flag (0 for null, 1 otherwise) followed, when the
         * list is present, by its size and each element with the same flags value i. The layout
         * must match read step for step, so adding a field means changing both methods.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            parcel.writeString(this.title);
            List<QuizzesHighlightResponse> highlights = this.highlights;
            if (highlights == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(highlights.size());
                for (QuizzesHighlightResponse quizzesHighlightResponse : highlights) {
                    parcel.writeParcelable(quizzesHighlightResponse, i);
                }
            }
            List<QuizzesTabResponse> tabs = this.tabs;
            if (tabs == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(tabs.size());
                for (QuizzesTabResponse quizzesTabResponse : tabs) {
                    parcel.writeParcelable(quizzesTabResponse, i);
                }
            }
            List<QuizzesItemTabResponse> quizzes = this.quizzes;
            if (quizzes == null) {
                parcel.writeInt(0);
                // Returns early because quizzes is the last item in the layout and nothing more is
                // written after its null flag.
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(quizzes.size());
            for (QuizzesItemTabResponse quizzesItemTabResponse : quizzes) {
                parcel.writeParcelable(quizzesItemTabResponse, i);
            }
        }
    }

    /**
     * Error state for the listing, carrying only an error type that must not be null.
     */
    public static final class ErrorQuizzes extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<ErrorQuizzes> CREATOR = new Creator();

        private final ErrorComponent.ErrorType errorType;

        public static final class Creator implements Parcelable.Creator<ErrorQuizzes> {
            @Override // android.os.Parcelable.Creator
            public ErrorQuizzes createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            public final ErrorQuizzes read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Restores the enum from its name. Enum.valueOf throws IllegalArgumentException
                // when no constant has that name and NullPointerException when the name read is
                // null.
                return new ErrorQuizzes(ErrorComponent.ErrorType.valueOf(parcel.readString()));
            }

            public final ErrorQuizzes[] createArray(int i) {
                return new ErrorQuizzes[i];
            }

            @Override // android.os.Parcelable.Creator
            public ErrorQuizzes[] newArray(int i) {
                return createArray(i);
            }
        }

        public ErrorQuizzes(ErrorComponent.ErrorType errorType) {
            super(null);
            Intrinsics.checkNotNullParameter(errorType, "");
            this.errorType = errorType;
        }

        public final ErrorComponent.ErrorType getType() {
            return this.errorType;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Enum constants are singletons, so == is enough to compare errorType.
            return (obj instanceof ErrorQuizzes) && this.errorType == ((ErrorQuizzes) obj).errorType;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // An enum's hashCode is its identity hash, so this value can differ between process
            // runs and should only be compared within one run.
            return this.errorType.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ErrorQuizzes(errorType=" + this.errorType + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Stores the constant's name rather than its ordinal. Reordering the constants keeps
            // parcels readable, but renaming one makes read throw for parcels written under the
            // old name.
            parcel.writeString(this.errorType.name());
        }
    }

    /**
     * Result summary made up of the result response, the hit and question counts, share text, a
     * quiz id and an optional quiz title.
     */
    public static final class Result extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<Result> CREATOR = new Creator();

        private final QuizResultResponse result;

        /**
         * Declared before totalHits, but the constructor, the parcel and hashCode all take
         * totalHits first.
         */
        private final int totalQuestions;

        private final int totalHits;

        private final String shareText;

        private final String quizId;

        private final String quizTitle;

        public static final class Creator implements Parcelable.Creator<Result> {
            @Override // android.os.Parcelable.Creator
            public Result createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            public final Result read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // The arguments are result, totalHits, totalQuestions, shareText, quizId and
                // quizTitle, the order writeToParcel uses. Both counts are ints, so swapping them
                // on either side would still compile and silently exchange hits with questions.
                return new Result((QuizResultResponse) parcel.readParcelable(Result.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public final Result[] createArray(int i) {
                return new Result[i];
            }

            @Override // android.os.Parcelable.Creator
            public Result[] newArray(int i) {
                return createArray(i);
            }
        }

        /**
         * result, shareText and quizId must not be null, while quizTitle may be. The two counts
         * are stored as given, and no relation between them is enforced here.
         */
        public Result(QuizResultResponse result, int totalHits, int totalQuestions, String shareText, String quizId, String quizTitle) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "");
            Intrinsics.checkNotNullParameter(shareText, "");
            Intrinsics.checkNotNullParameter(quizId, "");
            this.result = result;
            this.totalHits = totalHits;
            this.totalQuestions = totalQuestions;
            this.shareText = shareText;
            this.quizId = quizId;
            this.quizTitle = quizTitle;
        }

        public final QuizResultResponse getResult() {
            return this.result;
        }

        public final int getTotalHits() {
            return this.totalHits;
        }

        public final int getTotalQuestions() {
            return this.totalQuestions;
        }

        public final String getQuizTitle() {
            return this.quizTitle;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result other = (Result) obj;
            // Compares all six fields: the counts by value and the rest through areEqual. Two
            // results with the same score but different share text or quiz id are therefore
            // unequal.
            if (!Intrinsics.areEqual(this.result, other.result) || this.totalHits != other.totalHits || this.totalQuestions != other.totalQuestions || !Intrinsics.areEqual((Object) this.shareText, (Object) other.shareText) || !Intrinsics.areEqual((Object) this.quizId, (Object) other.quizId) || !Intrinsics.areEqual((Object) this.quizTitle, (Object) other.quizTitle)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Uses the same 31-based fold over result, totalHits, totalQuestions, shareText and
            // quizId, then quizTitle, which is the only field that can add 0 for null. For
            // example, with a result hash r, 3 hits and 5 questions, the running value after the
            // counts is (r*31 + 3)*31 + 5.
            int hashCode = (this.result.hashCode() * 31) + Integer.hashCode(this.totalHits);
            int hashCode2 = Integer.hashCode(this.totalQuestions);
            int hashCode3 = this.shareText.hashCode();
            int i = (hashCode * 31) + hashCode2;
            int hashCode4 = ((((i * 31) + hashCode3) * 31) + this.quizId.hashCode()) * 31;
            String quizTitle = this.quizTitle;
            return hashCode4 + (quizTitle == null ? 0 : quizTitle.hashCode());
        }

        @Override // java.lang.Object
        public String toString() {
            QuizResultResponse result = this.result;
            int totalHits = this.totalHits;
            int totalQuestions = this.totalQuestions;
            String shareText = this.shareText;
            String quizId = this.quizId;
            String quizTitle = this.quizTitle;
            return "Result(result=" + result + ", totalHits=" + totalHits + ", totalQuestions=" + totalQuestions + ", shareText=" + shareText + ", quizId=" + quizId + ", quizTitle=" + quizTitle + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The result is nested as a Parcelable with the same flags, and read casts it back to
            // QuizResultResponse.
            parcel.writeParcelable(this.result, i);
            parcel.writeInt(this.totalHits);
            parcel.writeInt(this.totalQuestions);
            parcel.writeString(this.shareText);
            parcel.writeString(this.quizId);
            parcel.writeString(this.quizTitle);
        }
    }

    /**
     * State carrying a single message string. read passes the string straight to the constructor,
     * which rejects null.
     */
    public static final class EngineUpdate extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<EngineUpdate> CREATOR = new Creator();

        private final String message;

        public static final class Creator implements Parcelable.Creator<EngineUpdate> {
            @Override // android.os.Parcelable.Creator
            public EngineUpdate createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            public final EngineUpdate read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                return new EngineUpdate(parcel.readString());
            }

            public final EngineUpdate[] createArray(int i) {
                return new EngineUpdate[i];
            }

            @Override // android.os.Parcelable.Creator
            public EngineUpdate[] newArray(int i) {
                return createArray(i);
            }
        }

        public EngineUpdate(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "");
            this.message = message;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Equal only to another EngineUpdate with the same message text.
            return this == obj || ((obj instanceof EngineUpdate) && Intrinsics.areEqual((Object) this.message, (Object) ((EngineUpdate) obj).message));
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "EngineUpdate(message=" + this.message + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            parcel.writeString(this.message);
        }
    }

    /**
     * Question state made up of a title, an optional current question and the total number of
     * questions. MusicQuiz has the same shape, but the two are unrelated final classes, so equals
     * never matches a DefaultQuiz against a MusicQuiz holding the same values.
     */
    public static final class DefaultQuiz extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<DefaultQuiz> CREATOR = new Creator();

        private final String title;

        private final QuizQuestionResponse question;

        private final int totalQuestions;

        public static final class Creator implements Parcelable.Creator<DefaultQuiz> {
            @Override // android.os.Parcelable.Creator
            public DefaultQuiz createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            public final DefaultQuiz read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Reads the title, the question and then the count, mirroring writeToParcel. The
                // question has no presence flag of its own and relies on readParcelable to give
                // back null when null was written.
                return new DefaultQuiz(parcel.readString(), (QuizQuestionResponse) parcel.readParcelable(DefaultQuiz.class.getClassLoader()), parcel.readInt());
            }

            public final DefaultQuiz[] createArray(int i) {
                return new DefaultQuiz[i];
            }

            @Override // android.os.Parcelable.Creator
            public DefaultQuiz[] newArray(int i) {
                return createArray(i);
            }
        }

        /**
         * Only title is required. question may be null, and totalQuestions is stored without any
         * check.
         */
        public DefaultQuiz(String title, QuizQuestionResponse question, int totalQuestions) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "");
            this.title = title;
            this.question = question;
            this.totalQuestions = totalQuestions;
        }

        public final String getTitle() {
            return this.title;
        }

        public final QuizQuestionResponse getQuestion() {
            return this.question;
        }

        public final int getTotalQuestions() {
            return this.totalQuestions;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultQuiz)) {
                return false;
            }
            DefaultQuiz defaultQuiz = (DefaultQuiz) obj;
            if (!Intrinsics.areEqual((Object) this.title, (Object) defaultQuiz.title) || !Intrinsics.areEqual(this.question, defaultQuiz.question) || this.totalQuestions != defaultQuiz.totalQuestions) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = this.title.hashCode();
            QuizQuestionResponse question = this.question;
            // With a title hash t, a null question and 10 questions, the result is (t*31 + 0)*31 +
            // 10 = t*961 + 10.
            return (((hashCode * 31) + (question == null ? 0 : question.hashCode())) * 31) + Integer.hashCode(this.totalQuestions);
        }

        @Override // java.lang.Object
        public String toString() {
            String title = this.title;
            QuizQuestionResponse question = this.question;
            int totalQuestions = this.totalQuestions;
            return "DefaultQuiz(title=" + title + ", question=" + question + ", totalQuestions=" + totalQuestions + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            parcel.writeString(this.title);
            // writeParcelable accepts a null question, so a missing question comes back as null in
            // read.
            parcel.writeParcelable(this.question, i);
            parcel.writeInt(this.totalQuestions);
        }
    }

    /**
     * Same fields, parcel order and hashing as DefaultQuiz, but a separate type, so a consumer can
     * tell the two apart by class.
     */
    public static final class MusicQuiz extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<MusicQuiz> CREATOR = new Creator();

        private final String title;

        private final QuizQuestionResponse question;

        private final int totalQuestions;

        public static final class Creator implements Parcelable.Creator<MusicQuiz> {
            @Override // android.os.Parcelable.Creator
            public MusicQuiz createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            public final MusicQuiz read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Reads the title, the question and then the count; this must stay in step with
                // writeToParcel below.
                return new MusicQuiz(parcel.readString(), (QuizQuestionResponse) parcel.readParcelable(MusicQuiz.class.getClassLoader()), parcel.readInt());
            }

            public final MusicQuiz[] createArray(int i) {
                return new MusicQuiz[i];
            }

            @Override // android.os.Parcelable.Creator
            public MusicQuiz[] newArray(int i) {
                return createArray(i);
            }
        }

        /**
         * The two question states share no code, so any change to fields, checks or parceling here
         * must be repeated in DefaultQuiz by hand.
         */
        public MusicQuiz(String title, QuizQuestionResponse question, int totalQuestions) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "");
            this.title = title;
            this.question = question;
            this.totalQuestions = totalQuestions;
        }

        public final String getTitle() {
            return this.title;
        }

        public final QuizQuestionResponse getQuestion() {
            return this.question;
        }

        public final int getTotalQuestions() {
            return this.totalQuestions;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MusicQuiz)) {
                return false;
            }
            MusicQuiz musicQuiz = (MusicQuiz) obj;
            if (!Intrinsics.areEqual((Object) this.title, (Object) musicQuiz.title) || !Intrinsics.areEqual(this.question, musicQuiz.question) || this.totalQuestions != musicQuiz.totalQuestions) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int hashCode = this.title.hashCode();
            QuizQuestionResponse question = this.question;
            // Uses the same fold as DefaultQuiz; a null question adds 0 before the count is mixed
            // in.
            return (((hashCode * 31) + (question == null ? 0 : question.hashCode())) * 31) + Integer.hashCode(this.totalQuestions);
        }

        @Override // java.lang.Object
        public String toString() {
            String title = this.title;
            QuizQuestionResponse question = this.question;
            int totalQuestions = this.totalQuestions;
            return "MusicQuiz(title=" + title + ", question=" + question + ", totalQuestions=" + totalQuestions + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            parcel.writeString(this.title);
            parcel.writeParcelable(this.question, i);
            parcel.writeInt(this.totalQuestions);
        }
    }

    /**
     * Menu state for one quiz: a required id, five optional strings and an optional list of menu
     * items.
     */
    public static final class Menu extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<Menu> CREATOR = new Creator();

        private final String quizId;

        private final String image;

        private final String subtitle;

        private final String quizTitle;

        private final List<QuizItemsMenuResponse> menuItems;

        private final String imageTitle;

        private final String imageSubtitle;

        public static final class Creator implements Parcelable.Creator<Menu> {
            @Override // android.os.Parcelable.Creator
            public Menu createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            /**
             * Reads six strings in constructor order (quizId, image, quizTitle, imageTitle,
             * imageSubtitle, subtitle), then the item list's flag, size and elements. The fields
             * are declared with subtitle before quizTitle, so the declaration order is no guide to
             * the parcel layout.
             */
            public final Menu read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                List list = null;
                // Uses the same list encoding as ShowQuizzes: flag 0 for null, otherwise the size
                // and then the elements.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    ArrayList arrayList = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        arrayList.add(parcel.readParcelable(Menu.class.getClassLoader()));
                    }
                    list = arrayList;
                }
                // readString4 and readString5 go to imageTitle and imageSubtitle, and readString6
                // goes to subtitle, following the constructor's parameter order.
                return new Menu(readString, readString2, readString3, readString4, readString5, readString6, list);
            }

            public final Menu[] createArray(int i) {
                return new Menu[i];
            }

            @Override // android.os.Parcelable.Creator
            public Menu[] newArray(int i) {
                return createArray(i);
            }
        }

        /**
         * Only quizId is checked for null. Every other argument may be null, including menuItems,
         * which is stored without copying.
         */
        public Menu(String quizId, String image, String quizTitle, String imageTitle, String imageSubtitle, String subtitle, List<QuizItemsMenuResponse> menuItems) {
            super(null);
            Intrinsics.checkNotNullParameter(quizId, "");
            this.quizId = quizId;
            this.image = image;
            this.quizTitle = quizTitle;
            this.imageTitle = imageTitle;
            this.imageSubtitle = imageSubtitle;
            this.subtitle = subtitle;
            this.menuItems = menuItems;
        }

        public final String getQuizId() {
            return this.quizId;
        }

        public final String getImage() {
            return this.image;
        }

        public final String getQuizTitle() {
            return this.quizTitle;
        }

        public final String getImageTitle() {
            return this.imageTitle;
        }

        public final String getImageSubtitle() {
            return this.imageSubtitle;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final List<QuizItemsMenuResponse> getMenuItems() {
            return this.menuItems;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Menu)) {
                return false;
            }
            Menu menu = (Menu) obj;
            // Compares all seven fields with the null-tolerant areEqual, so two menus are equal
            // only when every optional string and the item list match, nulls included.
            if (!Intrinsics.areEqual((Object) this.quizId, (Object) menu.quizId) || !Intrinsics.areEqual((Object) this.image, (Object) menu.image) || !Intrinsics.areEqual((Object) this.quizTitle, (Object) menu.quizTitle) || !Intrinsics.areEqual((Object) this.imageTitle, (Object) menu.imageTitle) || !Intrinsics.areEqual((Object) this.imageSubtitle, (Object) menu.imageSubtitle) || !Intrinsics.areEqual((Object) this.subtitle, (Object) menu.subtitle) || !Intrinsics.areEqual(this.menuItems, menu.menuItems)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds quizId and then the six nullable fields, and each null adds 0. When only
            // quizId is set (hash q), the result is q * 887503681, that is q times 31 to the sixth
            // power, wrapping on int overflow.
            int hashCode = this.quizId.hashCode();
            String image = this.image;
            int i = 0;
            int hashCode2 = (hashCode * 31) + (image == null ? 0 : image.hashCode());
            String quizTitle = this.quizTitle;
            int hashCode3 = (hashCode2 * 31) + (quizTitle == null ? 0 : quizTitle.hashCode());
            String imageTitle = this.imageTitle;
            int hashCode4 = (hashCode3 * 31) + (imageTitle == null ? 0 : imageTitle.hashCode());
            String imageSubtitle = this.imageSubtitle;
            int hashCode5 = (hashCode4 * 31) + (imageSubtitle == null ? 0 : imageSubtitle.hashCode());
            String subtitle = this.subtitle;
            int hashCode6 = (hashCode5 * 31) + (subtitle == null ? 0 : subtitle.hashCode());
            List<QuizItemsMenuResponse> menuItems = this.menuItems;
            if (menuItems != null) {
                i = menuItems.hashCode();
            }
            return (hashCode6 * 31) + i;
        }

        @Override // java.lang.Object
        public String toString() {
            String quizId = this.quizId;
            String image = this.image;
            String quizTitle = this.quizTitle;
            String imageTitle = this.imageTitle;
            String imageSubtitle = this.imageSubtitle;
            String subtitle = this.subtitle;
            List<QuizItemsMenuResponse> menuItems = this.menuItems;
            return "Menu(quizId=" + quizId + ", image=" + image + ", quizTitle=" + quizTitle + ", imageTitle=" + imageTitle + ", imageSubtitle=" + imageSubtitle + ", subtitle=" + subtitle + ", menuItems=" + menuItems + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Writes the six strings in constructor order, nulls included, then the list with its
            // presence flag. read depends on exactly this sequence.
            parcel.writeString(this.quizId);
            parcel.writeString(this.image);
            parcel.writeString(this.quizTitle);
            parcel.writeString(this.imageTitle);
            parcel.writeString(this.imageSubtitle);
            parcel.writeString(this.subtitle);
            List<QuizItemsMenuResponse> menuItems = this.menuItems;
            if (menuItems == null) {
                parcel.writeInt(0);
                // The menu items are the last entry, so a null list ends the layout with its 0
                // flag.
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(menuItems.size());
            for (QuizItemsMenuResponse quizItemsMenuResponse : menuItems) {
                parcel.writeParcelable(quizItemsMenuResponse, i);
            }
        }
    }

    /**
     * Error state tied to one quiz, carrying the error type and the quiz id, both required.
     */
    public static final class ErrorQuiz extends QuizViewState implements Parcelable {
        public static final Parcelable.Creator<ErrorQuiz> CREATOR = new Creator();

        private final String quizId;

        private final ErrorComponent.ErrorType errorType;

        public static final class Creator implements Parcelable.Creator<ErrorQuiz> {
            @Override // android.os.Parcelable.Creator
            public ErrorQuiz createFromParcel(Parcel parcel) {
                return read(parcel);
            }

            public final ErrorQuiz read(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                // Reads the enum name first and the quiz id second, matching writeToParcel. The
                // constructor also takes them in that order, and an unknown or null name makes
                // valueOf throw.
                return new ErrorQuiz(ErrorComponent.ErrorType.valueOf(parcel.readString()), parcel.readString());
            }

            public final ErrorQuiz[] createArray(int i) {
                return new ErrorQuiz[i];
            }

            @Override // android.os.Parcelable.Creator
            public ErrorQuiz[] newArray(int i) {
                return createArray(i);
            }
        }

        /**
         * The parameter order is errorType then quizId, the reverse of the field declarations.
         */
        public ErrorQuiz(ErrorComponent.ErrorType errorType, String quizId) {
            super(null);
            Intrinsics.checkNotNullParameter(errorType, "");
            Intrinsics.checkNotNullParameter(quizId, "");
            this.errorType = errorType;
            this.quizId = quizId;
        }

        public final ErrorComponent.ErrorType getErrorType() {
            return this.errorType;
        }

        public final String getQuizId() {
            return this.quizId;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorQuiz)) {
                return false;
            }
            ErrorQuiz errorQuiz = (ErrorQuiz) obj;
            // Compares the enum by identity and the quiz id by value.
            if (this.errorType != errorQuiz.errorType || !Intrinsics.areEqual((Object) this.quizId, (Object) errorQuiz.quizId)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // errorType's hash is the enum's identity hash, so this value is only stable within
            // one process.
            return (this.errorType.hashCode() * 31) + this.quizId.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "ErrorQuiz(errorType=" + this.errorType + ", quizId=" + this.quizId + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // Writes the name rather than the ordinal, as ErrorQuizzes does, so renaming a
            // constant makes read throw for parcels written before the rename.
            parcel.writeString(this.errorType.name());
            parcel.writeString(this.quizId);
        }
    }
}
