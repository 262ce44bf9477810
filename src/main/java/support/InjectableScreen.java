package support;

/** A screen whose fields an injector fills (see javax.inject.Inject). */
public interface InjectableScreen {
}
