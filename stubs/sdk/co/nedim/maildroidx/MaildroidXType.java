// Stand-in for MaildroidX (co.nedim.maildroidx, which the registry here does not serve): the kind of a mail's body.
package co.nedim.maildroidx;

public enum MaildroidXType {
    HTML,
    PLAIN
}
