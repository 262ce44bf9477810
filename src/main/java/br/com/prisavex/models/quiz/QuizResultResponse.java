/*
 * Holds one quiz result: a numeric threshold, several texts, a nested ResultStyle, two images,
 * share text and the text, style, action and action values of two buttons. The SerializedName
 * annotations map each field to a JSON key of the same name. Instances pass between Android
 * components as Parcelable: writeToParcel flattens the eighteen fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order into the main constructor. The
 * constructors require imageShare and shareText to be non-null, and hashCode depends on that,
 * while every other field may be null. equals, hashCode and toString all cover the eighteen fields
 * in declaration order.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizResultResponse implements Parcelable {
    /**
     * The framework looks this field up to rebuild instances from a Parcel, and its Creator must
     * read fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<QuizResultResponse> CREATOR = new Creator();
    /**
     * Nullable boxed int; in a parcel it is preceded by a 0 or 1 presence flag, because Parcel has
     * no way to write a null int.
     */
    @SerializedName("equalOrGreaterThan")
    private Integer equalOrGreaterThan;
    @SerializedName("title")
    private String title;
    @SerializedName("resultTitle")
    private String resultTitle;
    /**
     * Nested Parcelable that is written inline behind a presence flag; equals compares it by
     * reference rather than with equals.
     */
    @SerializedName("resultStyle")
    private ResultStyle resultStyle;
    @SerializedName("resultDescription")
    private String resultDescription;
    @SerializedName("image")
    private String image;
    /**
     * One of the two fields the constructors check for null; the no-arg constructor sets it to the
     * empty string, and hashCode calls its hashCode without a null check.
     */
    @SerializedName("imageShare")
    private String imageShare;
    /**
     * Like imageShare, checked for null by the constructors, defaulted to the empty string and
     * hashed without a null check.
     */
    @SerializedName("shareText")
    private String shareText;
    @SerializedName("firstButtonText")
    private String firstButtonText;
    @SerializedName("firstButtonStyle")
    private String firstButtonStyle;
    @SerializedName("firstButtonAction")
    private String firstButtonAction;
    @SerializedName("firstButtonActionValue")
    private String firstButtonActionValue;
    @SerializedName("firstButtonActionValueSkyPlay")
    private String firstButtonActionValueSkyPlay;
    @SerializedName("secondButtonText")
    private String secondButtonText;
    @SerializedName("secondButtonStyle")
    private String secondButtonStyle;
    @SerializedName("secondButtonAction")
    private String secondButtonAction;
    @SerializedName("secondButtonActionValue")
    private String secondButtonActionValue;
    @SerializedName("secondButtonActionValueSkyPlay")
    private String secondButtonActionValueSkyPlay;

    /**
     * Stores each argument as given and accepts null for every field except imageShare and
     * shareText. Creator.createFromParcel calls it directly, so a null string read from the parcel
     * for either of those two makes construction throw.
     */
    public QuizResultResponse(Integer equalOrGreaterThan, String title, String resultTitle, ResultStyle resultStyle, String resultDescription, String image, String imageShare, String shareText, String firstButtonText, String firstButtonStyle, String firstButtonAction, String firstButtonActionValue, String firstButtonActionValueSkyPlay, String secondButtonText, String secondButtonStyle, String secondButtonAction, String secondButtonActionValue, String secondButtonActionValueSkyPlay) {
        // imageShare and shareText must not be null
        Intrinsics.checkNotNullParameter(imageShare, "");
        Intrinsics.checkNotNullParameter(shareText, "");
        this.equalOrGreaterThan = equalOrGreaterThan;
        this.title = title;
        this.resultTitle = resultTitle;
        this.resultStyle = resultStyle;
        this.resultDescription = resultDescription;
        this.image = image;
        this.imageShare = imageShare;
        this.shareText = shareText;
        this.firstButtonText = firstButtonText;
        this.firstButtonStyle = firstButtonStyle;
        this.firstButtonAction = firstButtonAction;
        this.firstButtonActionValue = firstButtonActionValue;
        this.firstButtonActionValueSkyPlay = firstButtonActionValueSkyPlay;
        this.secondButtonText = secondButtonText;
        this.secondButtonStyle = secondButtonStyle;
        this.secondButtonAction = secondButtonAction;
        this.secondButtonActionValue = secondButtonActionValue;
        this.secondButtonActionValueSkyPlay = secondButtonActionValueSkyPlay;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public QuizResultResponse(Integer equalOrGreaterThan, String title, String resultTitle, ResultStyle resultStyle, String resultDescription, String image, String imageShare, String shareText, String firstButtonText, String firstButtonStyle, String firstButtonAction, String firstButtonActionValue, String firstButtonActionValueSkyPlay, String secondButtonText, String secondButtonStyle, String secondButtonAction, String secondButtonActionValue, String secondButtonActionValueSkyPlay, int mask, DefaultConstructorMarker marker) {
        // Bit n, with value 1 << n, belongs to the n-th parameter counting from zero, so 64 and
        // 128 select imageShare and shareText. Their defaults are the empty string, which lets the
        // non-null checks pass, and every other default is null. For example, mask 3 nulls
        // equalOrGreaterThan and title and keeps the other sixteen arguments. The marker argument
        // is never read.
        this((mask & 1) != 0 ? null : equalOrGreaterThan, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : resultTitle, (mask & 8) != 0 ? null : resultStyle, (mask & 16) != 0 ? null : resultDescription, (mask & 32) != 0 ? null : image, (mask & 64) != 0 ? "" : imageShare, (mask & 128) != 0 ? "" : shareText, (mask & 256) != 0 ? null : firstButtonText, (mask & 512) != 0 ? null : firstButtonStyle, (mask & 1024) != 0 ? null : firstButtonAction, (mask & 2048) != 0 ? null : firstButtonActionValue, (mask & 4096) != 0 ? null : firstButtonActionValueSkyPlay, (mask & 8192) != 0 ? null : secondButtonText, (mask & 16384) != 0 ? null : secondButtonStyle, (mask & 32768) != 0 ? null : secondButtonAction, (mask & 65536) != 0 ? null : secondButtonActionValue, (mask & 131072) != 0 ? null : secondButtonActionValueSkyPlay);
    }

    public final Integer getEqualOrGreaterThan() {
        return this.equalOrGreaterThan;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getResultTitle() {
        return this.resultTitle;
    }

    public final ResultStyle getResultStyle() {
        return this.resultStyle;
    }

    public final String getResultDescription() {
        return this.resultDescription;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImageShare() {
        return this.imageShare;
    }

    public final String getShareText() {
        return this.shareText;
    }

    public final String getFirstButtonText() {
        return this.firstButtonText;
    }

    public final String getFirstButtonStyle() {
        return this.firstButtonStyle;
    }

    public final String getFirstButtonAction() {
        return this.firstButtonAction;
    }

    public final String getFirstButtonActionValue() {
        return this.firstButtonActionValue;
    }

    public final String getFirstButtonActionValueSkyPlay() {
        return this.firstButtonActionValueSkyPlay;
    }

    public final String getSecondButtonText() {
        return this.secondButtonText;
    }

    public final String getSecondButtonStyle() {
        return this.secondButtonStyle;
    }

    public final String getSecondButtonAction() {
        return this.secondButtonAction;
    }

    public final String getSecondButtonActionValue() {
        return this.secondButtonActionValue;
    }

    public final String getSecondButtonActionValueSkyPlay() {
        return this.secondButtonActionValueSkyPlay;
    }

    public QuizResultResponse() {
        // 262143 is 2^18 - 1, so all eighteen mask bits are set and every field takes its default.
        // That leaves null everywhere except imageShare and shareText, which become empty strings.
        // The explicit nulls passed here are ignored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks the fields in declaration order and returns false at the first one that differs,
        // so every field must match for true.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizResultResponse)) {
            return false;
        }
        QuizResultResponse quizResultResponse = (QuizResultResponse) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, a single null does not, and
        // otherwise the check falls back to equals.
        if (!Intrinsics.areEqual(this.equalOrGreaterThan, quizResultResponse.equalOrGreaterThan)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) quizResultResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.resultTitle, (Object) quizResultResponse.resultTitle)) {
            return false;
        }
        // The != check compares by identity, so this step passes only when both sides hold the
        // same ResultStyle instance or both are null.
        if (this.resultStyle != quizResultResponse.resultStyle) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.resultDescription, (Object) quizResultResponse.resultDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.image, (Object) quizResultResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.imageShare, (Object) quizResultResponse.imageShare)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.shareText, (Object) quizResultResponse.shareText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstButtonText, (Object) quizResultResponse.firstButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstButtonStyle, (Object) quizResultResponse.firstButtonStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstButtonAction, (Object) quizResultResponse.firstButtonAction)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstButtonActionValue, (Object) quizResultResponse.firstButtonActionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstButtonActionValueSkyPlay, (Object) quizResultResponse.firstButtonActionValueSkyPlay)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.secondButtonText, (Object) quizResultResponse.secondButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.secondButtonStyle, (Object) quizResultResponse.secondButtonStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.secondButtonAction, (Object) quizResultResponse.secondButtonAction)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.secondButtonActionValue, (Object) quizResultResponse.secondButtonActionValue)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.secondButtonActionValueSkyPlay, (Object) quizResultResponse.secondButtonActionValueSkyPlay);
    }

    @Override
    public int hashCode() {
        Integer equalOrGreaterThan = this.equalOrGreaterThan;
        int lastHash = 0;
        // Folds each field as h = (h + fieldHash) * 31, starting from 0 and in declaration order,
        // with null fields contributing 0. The int arithmetic wraps silently on overflow. For
        // example, equalOrGreaterThan = 2 gives 2 * 31 = 62 at this step.
        int afterEqualOrGreaterThan = (equalOrGreaterThan == null ? 0 : equalOrGreaterThan.hashCode()) * 31;
        String title = this.title;
        int afterTitle = (afterEqualOrGreaterThan + (title == null ? 0 : title.hashCode())) * 31;
        String resultTitle = this.resultTitle;
        int afterResultTitle = (afterTitle + (resultTitle == null ? 0 : resultTitle.hashCode())) * 31;
        ResultStyle resultStyle = this.resultStyle;
        int afterResultStyle = (afterResultTitle + (resultStyle == null ? 0 : resultStyle.hashCode())) * 31;
        String resultDescription = this.resultDescription;
        int afterResultDescription = (afterResultStyle + (resultDescription == null ? 0 : resultDescription.hashCode())) * 31;
        String image = this.image;
        int afterImage = (afterResultDescription + (image == null ? 0 : image.hashCode())) * 31;
        // imageShare and shareText are hashed directly with no null check, so a null in either
        // field makes hashCode throw instead of returning a value.
        int afterShareText = (((afterImage + this.imageShare.hashCode()) * 31) + this.shareText.hashCode()) * 31;
        String firstButtonText = this.firstButtonText;
        int afterFirstButtonText = (afterShareText + (firstButtonText == null ? 0 : firstButtonText.hashCode())) * 31;
        String firstButtonStyle = this.firstButtonStyle;
        int afterFirstButtonStyle = (afterFirstButtonText + (firstButtonStyle == null ? 0 : firstButtonStyle.hashCode())) * 31;
        String firstButtonAction = this.firstButtonAction;
        int afterFirstButtonAction = (afterFirstButtonStyle + (firstButtonAction == null ? 0 : firstButtonAction.hashCode())) * 31;
        String firstButtonActionValue = this.firstButtonActionValue;
        int afterFirstButtonActionValue = (afterFirstButtonAction + (firstButtonActionValue == null ? 0 : firstButtonActionValue.hashCode())) * 31;
        String firstButtonActionValueSkyPlay = this.firstButtonActionValueSkyPlay;
        int afterFirstButtonActionValueSkyPlay = (afterFirstButtonActionValue + (firstButtonActionValueSkyPlay == null ? 0 : firstButtonActionValueSkyPlay.hashCode())) * 31;
        String secondButtonText = this.secondButtonText;
        int afterSecondButtonText = (afterFirstButtonActionValueSkyPlay + (secondButtonText == null ? 0 : secondButtonText.hashCode())) * 31;
        String secondButtonStyle = this.secondButtonStyle;
        int afterSecondButtonStyle = (afterSecondButtonText + (secondButtonStyle == null ? 0 : secondButtonStyle.hashCode())) * 31;
        String secondButtonAction = this.secondButtonAction;
        int afterSecondButtonAction = (afterSecondButtonStyle + (secondButtonAction == null ? 0 : secondButtonAction.hashCode())) * 31;
        String secondButtonActionValue = this.secondButtonActionValue;
        int afterSecondButtonActionValue = (afterSecondButtonAction + (secondButtonActionValue == null ? 0 : secondButtonActionValue.hashCode())) * 31;
        String secondButtonActionValueSkyPlay = this.secondButtonActionValueSkyPlay;
        // The last field is added after the final multiply, so it is not scaled by 31; a null
        // value leaves lastHash at 0.
        if (secondButtonActionValueSkyPlay != null) {
            lastHash = secondButtonActionValueSkyPlay.hashCode();
        }
        return afterSecondButtonActionValue + lastHash;
    }

    @Override
    public String toString() {
        Integer equalOrGreaterThan = this.equalOrGreaterThan;
        String title = this.title;
        String resultTitle = this.resultTitle;
        ResultStyle resultStyle = this.resultStyle;
        String resultDescription = this.resultDescription;
        String image = this.image;
        String imageShare = this.imageShare;
        String shareText = this.shareText;
        String firstButtonText = this.firstButtonText;
        String firstButtonStyle = this.firstButtonStyle;
        String firstButtonAction = this.firstButtonAction;
        String firstButtonActionValue = this.firstButtonActionValue;
        String firstButtonActionValueSkyPlay = this.firstButtonActionValueSkyPlay;
        String secondButtonText = this.secondButtonText;
        String secondButtonStyle = this.secondButtonStyle;
        String secondButtonAction = this.secondButtonAction;
        String secondButtonActionValue = this.secondButtonActionValue;
        String secondButtonActionValueSkyPlay = this.secondButtonActionValueSkyPlay;
        // Labels follow the field names except for two: resultStyle prints as style= and
        // resultDescription prints as description=. Null fields print as null.
        return "QuizResultResponse(equalOrGreaterThan=" + equalOrGreaterThan + ", title=" + title + ", resultTitle=" + resultTitle + ", style=" + resultStyle + ", description=" + resultDescription + ", image=" + image + ", imageShare=" + imageShare + ", shareText=" + shareText + ", firstButtonText=" + firstButtonText + ", firstButtonStyle=" + firstButtonStyle + ", firstButtonAction=" + firstButtonAction + ", firstButtonActionValue=" + firstButtonActionValue + ", firstButtonActionValueSkyPlay=" + firstButtonActionValueSkyPlay + ", secondButtonText=" + secondButtonText + ", secondButtonStyle=" + secondButtonStyle + ", secondButtonAction=" + secondButtonAction + ", secondButtonActionValue=" + secondButtonActionValue + ", secondButtonActionValueSkyPlay=" + secondButtonActionValueSkyPlay + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order Creator.createFromParcel reads them, so adding, removing
        // or reordering a field needs the same change in both places.
        Intrinsics.checkNotNullParameter(parcel, "");
        Integer equalOrGreaterThan = this.equalOrGreaterThan;
        // A 0 flag marks null, and a 1 flag is followed by the value. For example, 7 is written as
        // the two ints 1, 7, while null is written as a single 0.
        if (equalOrGreaterThan == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(equalOrGreaterThan.intValue());
        }
        // Parcel.writeString accepts null, so the string fields need no presence flag.
        parcel.writeString(this.title);
        parcel.writeString(this.resultTitle);
        ResultStyle resultStyle = this.resultStyle;
        // Uses the same 0 or 1 flag scheme, and the nested object then writes its own data inline,
        // receiving the same flags argument.
        if (resultStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            resultStyle.writeToParcel(parcel, i);
        }
        parcel.writeString(this.resultDescription);
        parcel.writeString(this.image);
        parcel.writeString(this.imageShare);
        parcel.writeString(this.shareText);
        parcel.writeString(this.firstButtonText);
        parcel.writeString(this.firstButtonStyle);
        parcel.writeString(this.firstButtonAction);
        parcel.writeString(this.firstButtonActionValue);
        parcel.writeString(this.firstButtonActionValueSkyPlay);
        parcel.writeString(this.secondButtonText);
        parcel.writeString(this.secondButtonStyle);
        parcel.writeString(this.secondButtonAction);
        parcel.writeString(this.secondButtonActionValue);
        parcel.writeString(this.secondButtonActionValueSkyPlay);
    }

    public static final class Creator implements Parcelable.Creator<QuizResultResponse> {
        @Override // android.os.Parcelable.Creator
        public QuizResultResponse createFromParcel(Parcel parcel) {
            // Declared as Object and cast at the constructor call; it ends up holding either null
            // or the ResultStyle read from the parcel.
            Object resultStyle;
            Intrinsics.checkNotNullParameter(parcel, "");
            // The value int is read only when the presence flag is non-zero, which mirrors the two
            // layouts writeToParcel produces.
            Integer equalOrGreaterThan = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String title = parcel.readString();
            String resultTitle = parcel.readString();
            if (parcel.readInt() == 0) {
                resultStyle = null;
            } else {
                // The nested creator must consume exactly what ResultStyle.writeToParcel wrote, so
                // that the next readString lands on resultDescription.
                resultStyle = ResultStyle.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so the fourteen readString calls fill
            // resultDescription through secondButtonActionValueSkyPlay in parcel order. A null
            // read for imageShare or shareText makes the constructor throw.
            return new QuizResultResponse(equalOrGreaterThan, title, resultTitle, (ResultStyle) resultStyle, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public QuizResultResponse[] newArray(int i) {
            // Returns an array of i empty slots, as Parcelable.Creator expects for typed arrays.
            return new QuizResultResponse[i];
        }
    }
}
