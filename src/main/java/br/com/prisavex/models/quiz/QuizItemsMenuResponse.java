/*
 * Carries one quiz menu entry (image, text and the quiz id it points to) as Gson fills it from the
 * JSON keys in the annotations, and makes it Parcelable. All three fields are plain nullable
 * strings, which writeToParcel writes in the order image, text, quizId. The nested Creator reads
 * them back in that same order through the static CREATOR field. Instances cannot change after
 * construction, and equality, hashing and toString cover every field.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizItemsMenuResponse implements Parcelable {

    @SerializedName("image")
    @Nullable
    private String image;

    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("quizId")
    @Nullable
    private String quizId;

    public QuizItemsMenuResponse(@Nullable String image, @Nullable String text, @Nullable String quizId) {
        this.image = image;
        this.text = text;
        this.quizId = quizId;
    }

    // Each set bit in mask replaces the matching argument with null.
    public QuizItemsMenuResponse(String image, String text, String quizId, int mask, DefaultConstructorMarker marker) {
        // For instance, mask 2 nulls only text, while image and quizId pass through unchanged.
        this((mask & 1) != 0 ? null : image, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : quizId);
    }

    @Nullable
    public String getImage() {
        return image;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getQuizId() {
        return quizId;
    }

    public QuizItemsMenuResponse() {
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
        if (!(o instanceof QuizItemsMenuResponse)) {
            return false;
        }
        QuizItemsMenuResponse other = (QuizItemsMenuResponse) o;
        if (!Intrinsics.areEqual((Object) image, (Object) other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) text, (Object) other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) quizId, (Object) other.quizId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int imageHash = image == null ? 0 : image.hashCode();
        int textHash = text == null ? 0 : text.hashCode();
        // Each null field counts as 0, so an entry whose fields are all null hashes to 0, which
        // agrees with equals treating two all-null entries as equal.
        return (imageHash * 31 + textHash) * 31 + (quizId != null ? quizId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "QuizItemsMenuResponse(image=" + image + ", text=" + text + ", quizId=" + quizId + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        // writeString handles null itself, so no presence flag is needed; reordering these lines
        // without reordering the reads would put values into the wrong fields.
        out.writeString(image);
        out.writeString(text);
        out.writeString(quizId);
    }

    /**
     * createFromParcel and newArray only delegate to the final helper methods below.
     */
    public static final class Creator implements Parcelable.Creator<QuizItemsMenuResponse> {
        @Override
        @NotNull
        public QuizItemsMenuResponse createFromParcel(@NotNull Parcel source) {
            return createItemsMenu(source);
        }

        @NotNull
        public final QuizItemsMenuResponse createItemsMenu(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Java evaluates arguments left to right, so the three reads land in image, text and
            // quizId exactly in the order they were written.
            return new QuizItemsMenuResponse(source.readString(), source.readString(), source.readString());
        }

        @Override
        @NotNull
        public QuizItemsMenuResponse[] newArray(int i) {
            return createArray(i);
        }

        @NotNull
        public final QuizItemsMenuResponse[] createArray(int i) {
            return new QuizItemsMenuResponse[i];
        }
    }

    public static final Parcelable.Creator<QuizItemsMenuResponse> CREATOR = new QuizItemsMenuResponse.Creator();
}
