package x;

/** The launch token under the name ApiPrePaidChannel.handleToken uses (LaunchActivity.Companion.handleToken). */
public class Token extends LaunchToken {
}
