package br.com.prisavex.models.upgrade.v2.resume.model;

/**
 * The two actions that can be applied to an upgrade item: EDIT and REMOVE.
 */
public enum UpgradeItemActionType {
    EDIT,
    REMOVE,
}
