/*
 * Models one quiz question as Gson reads it from JSON: its number, text, optional image and music
 * links, a right-answer value and a list of answer options. writeToParcel writes each field in a
 * fixed order, with a presence int before each nullable Integer and before the answers list, and
 * writes every answer inline through QuizAnswerResponse.writeToParcel. The nested Creator reads
 * the same sequence back and rebuilds answers through QuizAnswerResponse.CREATOR, so the writer
 * and reader here and in QuizAnswerResponse must stay in step. Equality and hashing include the
 * whole answers list.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionResponse implements Parcelable {

    @SerializedName("number")
    @Nullable
    private Integer number;

    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("image")
    @Nullable
    private String image;

    @SerializedName("music")
    @Nullable
    private String music;

    @SerializedName("musicImage")
    @Nullable
    private String musicImage;

    /**
     * Stored as given; nothing in this class checks it against the size or contents of answers.
     */
    @SerializedName("rightAnswer")
    @Nullable
    private Integer rightAnswer;

    /**
     * Held by reference: the constructor stores the list it receives and the getter returns that
     * same list, so a caller that modifies it also changes this object's equality, hash and parcel
     * output.
     */
    @SerializedName("answers")
    @Nullable
    private List<QuizAnswerResponse> answers;

    public QuizQuestionResponse(
            @Nullable Integer number,
            @Nullable String text,
            @Nullable String image,
            @Nullable String music,
            @Nullable String musicImage,
            @Nullable Integer rightAnswer,
            @Nullable List<QuizAnswerResponse> answers
    ) {
        this.number = number;
        this.text = text;
        this.image = image;
        this.music = music;
        this.musicImage = musicImage;
        this.rightAnswer = rightAnswer;
        this.answers = answers;
    }

    // Each set bit in mask replaces the matching argument with null.
    public QuizQuestionResponse(Integer number, String text, String image, String music, String musicImage,
            Integer rightAnswer, List<QuizAnswerResponse> answers, int mask, DefaultConstructorMarker marker) {
        // Bits run 1, 2, 4, 8, 0x10, 0x20 and 0x40 in parameter order; for example, mask 0x41
        // nulls number and answers and keeps the other five.
        this((mask & 1) != 0 ? null : number, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : image,
                (mask & 8) != 0 ? null : music, (mask & 0x10) != 0 ? null : musicImage,
                (mask & 0x20) != 0 ? null : rightAnswer, (mask & 0x40) != 0 ? null : answers);
    }

    @Nullable
    public Integer getNumber() {
        return number;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getMusic() {
        return music;
    }

    @Nullable
    public String getMusicImage() {
        return musicImage;
    }

    @Nullable
    public Integer getRightAnswer() {
        return rightAnswer;
    }

    @Nullable
    public List<QuizAnswerResponse> getAnswers() {
        return answers;
    }

    public QuizQuestionResponse() {
        this(null, null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizQuestionResponse)) {
            return false;
        }
        QuizQuestionResponse other = (QuizQuestionResponse) o;
        if (!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) text, (Object) other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) image, (Object) other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) music, (Object) other.music)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) musicImage, (Object) other.musicImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightAnswer, other.rightAnswer)) {
            return false;
        }
        // List equality compares answers element by element in order using
        // QuizAnswerResponse.equals, so the same options in a different order make two questions
        // unequal.
        if (!Intrinsics.areEqual(answers, other.answers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int numberHash = number == null ? 0 : number.hashCode();
        int textHash = text == null ? 0 : text.hashCode();
        int imageHash = image == null ? 0 : image.hashCode();
        int musicHash = music == null ? 0 : music.hashCode();
        int musicImageHash = musicImage == null ? 0 : musicImage.hashCode();
        int rightAnswerHash = rightAnswer == null ? 0 : rightAnswer.hashCode();
        // Folds the seven field hashes with multiplier 31 and null as 0; answers contributes
        // List.hashCode, which itself combines each answer's hash in order.
        return (((((numberHash * 31 + textHash) * 31 + imageHash) * 31 + musicHash) * 31 + musicImageHash) * 31
                + rightAnswerHash) * 31 + (answers != null ? answers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizQuestionResponse(number=" + number + ", text=" + text + ", image=" + image + ", music=" + music
                + ", musicImage=" + musicImage + ", rightAnswer=" + rightAnswer + ", answers=" + answers + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        // Presence flag: null writes a single 0, and a value writes 1 followed by the int, so
        // number 3 becomes 1, 3.
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number);
        }
        out.writeString(text);
        out.writeString(image);
        out.writeString(music);
        out.writeString(musicImage);
        if (rightAnswer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(rightAnswer);
        }
        // Copied to a local so that the null check and the loop see the same list reference.
        List<QuizAnswerResponse> answers = this.answers;
        if (answers == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the items so the reader knows how many answer records follow;
            // an empty list writes 1, 0 and reads back as an empty list rather than null.
            out.writeInt(answers.size());
            for (QuizAnswerResponse item : answers) {
                // Written inline without a class name, so the reader must know that each record is
                // a QuizAnswerResponse and call its CREATOR directly.
                item.writeToParcel(out, flags);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<QuizQuestionResponse> {
        @Override
        @NotNull
        public QuizQuestionResponse createFromParcel(@NotNull Parcel source) {
            return createQuestion(source);
        }

        @NotNull
        public final QuizQuestionResponse createQuestion(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Reads the presence int first and reads the value only when that int is non-zero,
            // matching the writer's layout of 0, or 1 followed by the value.
            Integer number = source.readInt() == 0 ? null : source.readInt();
            String text = source.readString();
            String image = source.readString();
            String music = source.readString();
            String musicImage = source.readString();
            Integer rightAnswer = source.readInt() == 0 ? null : source.readInt();
            List<QuizAnswerResponse> answers = null;
            // Zero here means the list was null and nothing else was written for it; otherwise the
            // next int is the count.
            if (source.readInt() != 0) {
                int vectorSize = source.readInt();
                answers = new ArrayList<>(vectorSize);
                int index = 0;
                // Reads exactly vectorSize answer records, each using up its own two strings and
                // correctness ints before the next record begins.
                while (index != vectorSize) {
                    index++;
                    answers.add(QuizAnswerResponse.CREATOR.createFromParcel(source));
                }
            }
            return new QuizQuestionResponse(number, text, image, music, musicImage, rightAnswer, answers);
        }

        @Override
        @NotNull
        public QuizQuestionResponse[] newArray(int i) {
            return createArray(i);
        }

        @NotNull
        public final QuizQuestionResponse[] createArray(int i) {
            return new QuizQuestionResponse[i];
        }
    }

    public static final Parcelable.Creator<QuizQuestionResponse> CREATOR = new QuizQuestionResponse.Creator();
}
