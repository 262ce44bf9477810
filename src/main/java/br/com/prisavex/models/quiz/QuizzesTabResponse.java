/*
 * Carries one quiz tab, a title and an optional list of quiz items, with Gson keys for JSON and a
 * Parcelable form for passing it between Android components. Both fields are final and only the
 * constructors set them, so an instance never changes after creation. The parcel layout is the
 * title string, then an int flag, then the list size and items, and createFromParcel reads them
 * back in that same order.
 */
package br.com.prisavex.models.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuizzesTabResponse implements Parcelable {
    public static final Parcelable.Creator<QuizzesTabResponse> CREATOR = new Creator();
    @SerializedName("quizList")
    private final List<QuizzesItemTabResponse> quizList;
    @SerializedName("title")
    private final String title;

    public QuizzesTabResponse(String str, List list, int i, DefaultConstructorMarker getcheckedradiobuttonid) {
        // Each set bit in i replaces an argument with null: bit 1 for title, bit 2 for quizList.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list);
    }

    public QuizzesTabResponse(String str, List<QuizzesItemTabResponse> list) {
        this.title = str;
        this.quizList = list;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<QuizzesItemTabResponse> getQuizList() {
        return this.quizList;
    }

    public QuizzesTabResponse() {
        // Mask 3 sets both bits, so both fields are null.
        this(null, null, 3, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(this.title);
        List<QuizzesItemTabResponse> list = this.quizList;
        if (list == null) {
            // Writing 0 with no size lets the reader return null instead of an empty list.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (QuizzesItemTabResponse item : list) {
            item.writeToParcel(parcel, i);
        }
    }

    public static final class Creator implements Parcelable.Creator<QuizzesTabResponse> {
        @Override
        public final QuizzesTabResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            // presence flag, then size, then items
            List<QuizzesItemTabResponse> quizItems = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                quizItems = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Each item is read by QuizzesItemTabResponse's own CREATOR, which must
                    // consume exactly what its writeToParcel wrote, or every later read drifts.
                    quizItems.add(QuizzesItemTabResponse.CREATOR.createFromParcel(parcel));
                }
            }
            return new QuizzesTabResponse(readString, quizItems);
        }

        @Override
        public final QuizzesTabResponse[] newArray(int i) {
            return new QuizzesTabResponse[i];
        }
    }
}
