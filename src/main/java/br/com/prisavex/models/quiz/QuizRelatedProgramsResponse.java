/*
 * Represents a related program entry from a quiz response, mapped by Gson from the annotated JSON
 * keys: an id, a nullable Long expiration value, text and a program id. There are no getters, so
 * within this class the fields are read only by equals, hashCode, toString and writeToParcel. The
 * Parcel layout puts id first, then a presence int and the long, then text and programId. The
 * nested Creator reads that same order back through the static CREATOR field.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizRelatedProgramsResponse implements Parcelable {

    @SerializedName("id")
    @Nullable
    private String id;

    /**
     * Boxed so that a missing JSON value stays null instead of becoming 0; the null survives
     * parcelling through the presence flag.
     */
    @SerializedName("expirationDate")
    @Nullable
    private Long expirationDate;

    @SerializedName("text")
    @Nullable
    private String text;

    @SerializedName("programId")
    @Nullable
    private String programId;

    public QuizRelatedProgramsResponse(
            @Nullable String id,
            @Nullable Long expirationDate,
            @Nullable String text,
            @Nullable String programId
    ) {
        this.id = id;
        this.expirationDate = expirationDate;
        this.text = text;
        this.programId = programId;
    }

    // Each set bit in mask replaces the matching argument with null.
    public QuizRelatedProgramsResponse(String id, Long expirationDate, String text, String programId, int mask,
            DefaultConstructorMarker marker) {
        // mask 0xF would null all four arguments, giving the same object as the no-argument
        // constructor.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : expirationDate, (mask & 4) != 0 ? null : text,
                (mask & 8) != 0 ? null : programId);
    }

    public QuizRelatedProgramsResponse() {
        this(null, null, null, null);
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
        if (!(o instanceof QuizRelatedProgramsResponse)) {
            return false;
        }
        QuizRelatedProgramsResponse other = (QuizRelatedProgramsResponse) o;
        if (!Intrinsics.areEqual((Object) id, (Object) other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationDate, other.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) text, (Object) other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) programId, (Object) other.programId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = id == null ? 0 : id.hashCode();
        int expirationDateHash = expirationDate == null ? 0 : expirationDate.hashCode();
        int textHash = text == null ? 0 : text.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so an expirationDate of 1 hashes to 1; when
        // all fields are null the result is 0.
        return ((idHash * 31 + expirationDateHash) * 31 + textHash) * 31
                + (programId != null ? programId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads identifier although the field is id, so anything that parses this text
        // must expect that name.
        return "QuizRelatedProgramsResponse(identifier=" + id + ", expirationDate=" + expirationDate + ", text="
                + text + ", programId=" + programId + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "");
        out.writeString(id);
        // A null expirationDate writes only 0; a value writes 1 and then the full 64-bit long, so
        // the reader must call readLong, not readInt, for it.
        if (expirationDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(expirationDate);
        }
        out.writeString(text);
        out.writeString(programId);
    }

    public static final class Creator implements Parcelable.Creator<QuizRelatedProgramsResponse> {
        @Override
        @NotNull
        public QuizRelatedProgramsResponse createFromParcel(@NotNull Parcel source) {
            return createProgram(source);
        }

        @Override
        @NotNull
        public QuizRelatedProgramsResponse[] newArray(int i) {
            return createArray(i);
        }

        @NotNull
        public final QuizRelatedProgramsResponse createProgram(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Java evaluates the arguments left to right, so id, the flag, the optional long, text
            // and programId are read in the order they were written, and the conditional skips
            // readLong when the flag is 0.
            return new QuizRelatedProgramsResponse(source.readString(), source.readInt() == 0 ? null : source.readLong(), source.readString(), source.readString());
        }

        @NotNull
        public final QuizRelatedProgramsResponse[] createArray(int i) {
            return new QuizRelatedProgramsResponse[i];
        }
    }

    public static final Parcelable.Creator<QuizRelatedProgramsResponse> CREATOR = new QuizRelatedProgramsResponse.Creator();
}
