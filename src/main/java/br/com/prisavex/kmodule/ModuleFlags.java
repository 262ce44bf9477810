/*
 * Holds one static boolean flag, parsed from the constant "true".
 */
package br.com.prisavex.kmodule;

public final class ModuleFlags {

  public static final boolean enabled = Boolean.parseBoolean("true");
}
