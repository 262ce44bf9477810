package support;

/** A screen whose fields an injector fills (see Injected). */
public interface InjectableScreen {
}
