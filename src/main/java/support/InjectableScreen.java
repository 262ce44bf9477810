package support;

import javax.inject.Inject;

/** A screen whose fields an injector fills (see Inject). */
public interface InjectableScreen {
}
