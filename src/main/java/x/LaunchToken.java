package x;

import java.io.Serializable;

/**
 * A token handed to the launch screen (LaunchActivity.Companion.handle). The models that forward it
 * read nothing from it.
 */
public class LaunchToken implements Serializable {
}
