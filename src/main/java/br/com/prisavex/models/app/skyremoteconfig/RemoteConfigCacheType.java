/*
 * Lists four cache sources: DEFAULT, PERSISTENCE, REMOTE and MEMORY.
 */
package br.com.prisavex.models.app.skyremoteconfig;

public enum RemoteConfigCacheType {
    DEFAULT,
    PERSISTENCE,
    REMOTE,
    MEMORY,
}
