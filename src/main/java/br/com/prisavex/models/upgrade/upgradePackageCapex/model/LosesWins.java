/*
 * Holds channel counts and category lists on two sides, win and loose, as Gson reads them from the
 * keys shown on each field. The four totals are separate Integer fields, and nothing here derives
 * them from the lists. Equality compares all six fields, going down through Category and Channel
 * equality for the lists, and hashCode mixes the same six.
 */
package br.com.prisavex.models.upgrade.upgradePackageCapex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LosesWins implements Serializable {
    @SerializedName("totalChannelsWin")
    private Integer totalChannelsWin;
    @SerializedName("totalChannelsWinHd")
    private Integer totalChannelsWinHd;
    @SerializedName("totalChannelsLose")
    private Integer totalChannelsLose;
    @SerializedName("totalChannelsLoseHd")
    private Integer totalChannelsLoseHd;
    @SerializedName("win")
    private ArrayList<Category> win;
    /**
     * The JSON key is spelled "loose", and Gson fills this field only when the key matches
     * exactly.
     */
    @SerializedName("loose")
    private ArrayList<Category> loose;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		 if (!(o instanceof LosesWins)) {
			return false;
		}

		LosesWins losesWins = (LosesWins) o;

		if (!Intrinsics.areEqual(totalChannelsWin, losesWins.totalChannelsWin)) {
			return false;
		}

		if (!Intrinsics.areEqual(totalChannelsWinHd, losesWins.totalChannelsWinHd)) {
			return false;
		}

		if (!Intrinsics.areEqual(totalChannelsLose, losesWins.totalChannelsLose)) {
			return false;
		}

		if (!Intrinsics.areEqual(totalChannelsLoseHd, losesWins.totalChannelsLoseHd)) {
			return false;
		}

		if (!Intrinsics.areEqual(win, losesWins.win)) {
			return false;
		}

		if (!Intrinsics.areEqual(loose, losesWins.loose)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Integer.hashCode is the value itself. With only totalChannelsWin set to 2, five more
		// steps multiply by 31 to give 57258302, and larger results wrap around in int arithmetic
		// without an error.
		int result = totalChannelsWin == null ? 0 : totalChannelsWin.hashCode();
		result = 31 * result + (totalChannelsWinHd == null ? 0 : totalChannelsWinHd.hashCode());
		result = 31 * result + (totalChannelsLose == null ? 0 : totalChannelsLose.hashCode());
		result = 31 * result + (totalChannelsLoseHd == null ? 0 : totalChannelsLoseHd.hashCode());
		result = 31 * result + (win == null ? 0 : win.hashCode());
		result = 31 * result + (loose == null ? 0 : loose.hashCode());

		return result;
	}

	@Override
	public String toString() {
		return "LosesWins(totalChannelsWin=" + totalChannelsWin +", totalChannelsWinHd=" + totalChannelsWinHd +", totalChannelsLose=" + totalChannelsLose +", totalChannelsLoseHd=" + totalChannelsLoseHd +", win=" + win +", loose=" + loose +")";
	}
}
