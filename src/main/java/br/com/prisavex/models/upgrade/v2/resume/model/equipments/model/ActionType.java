/*
 * Lists the actions a selected slot can carry: none, edit or delete.
 */
package br.com.prisavex.models.upgrade.v2.resume.model.equipments.model;

public enum ActionType {
    NONE,
    EDIT,
    DELETE
}
