package x;

/** A receiver of a signature as the toolbox builds it. */
public interface SignatureEquipment extends common.Equipment {
}
