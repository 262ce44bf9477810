/*
 * Holds one quiz answer option (text, image and a nullable correctness flag) that Gson fills from
 * JSON and that can be passed between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the nested Creator, reached through the static CREATOR field, reads
 * them back in that same order, so the two must change together. Equality, hashing and toString
 * cover all three fields, and correct is the only field with a setter.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizAnswerResponse implements Parcelable {

    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("image")
    @Nullable
    private String image;

    @Nullable
    private Boolean correct;

    public QuizAnswerResponse(@Nullable String text, @Nullable String image, @Nullable Boolean correct) {
        this.text = text;
        this.image = image;
        this.correct = correct;
    }

    // Each set bit in mask replaces the matching argument with null.
    public QuizAnswerResponse(String text, String image, Boolean correct, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) keeps image and passes null for text and correct;
        // marker is never read.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : correct);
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
    public Boolean isCorrect() {
        return correct;
    }

    /**
     * Changing correct also changes hashCode and equals, so an instance should not be mutated
     * while it sits in a hash-based collection.
     */
    public void setCorrect(@Nullable Boolean correct) {
        this.correct = correct;
    }

    public QuizAnswerResponse() {
        this(null, null, null);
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
        if (!(o instanceof QuizAnswerResponse)) {
            return false;
        }
        QuizAnswerResponse other = (QuizAnswerResponse) o;
        if (!Intrinsics.areEqual((Object) text, (Object) other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) image, (Object) other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(correct, other.correct)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int textHash = text == null ? 0 : text.hashCode();
        int imageHash = image == null ? 0 : image.hashCode();
        // Uses the usual 31-multiplier combination with null counted as 0: text "a" (hash 97) with
        // image and correct null gives (97*31+0)*31+0 = 93217.
        return (textHash * 31 + imageHash) * 31 + (correct != null ? correct.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizAnswerResponse(text=" + text + ", image=" + image + ", isCorrect=" + correct + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(text);
        out.writeString(image);
        // A nullable Boolean gets a presence int first: null writes just 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (correct == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(correct ? 1 : 0);
        }
    }

    public static final class Creator implements Parcelable.Creator<QuizAnswerResponse> {
        @Override
        @NotNull
        public QuizAnswerResponse createFromParcel(@NotNull Parcel source) {
            return createAnswer(source);
        }

        @NotNull
        public final QuizAnswerResponse createAnswer(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            String text = source.readString();
            String image = source.readString();
            // Mirrors writeToParcel: a leading 0 means null and no second int is read; otherwise a
            // non-zero second int means true.
            Boolean isCorrect = source.readInt() == 0 ? null : source.readInt() != 0;
            return new QuizAnswerResponse(text, image, isCorrect);
        }

        @Override
        @NotNull
        public QuizAnswerResponse[] newArray(int i) {
            return createArray(i);
        }

        @NotNull
        public final QuizAnswerResponse[] createArray(int i) {
            return new QuizAnswerResponse[i];
        }
    }

    /**
     * Android looks up this field by the name CREATOR when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<QuizAnswerResponse> CREATOR = new QuizAnswerResponse.Creator();
}
