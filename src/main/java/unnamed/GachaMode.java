/*
 * Lists the two gacha modes, NORMAL and INDIVIDUAL, with no behavior attached.
 */
package unnamed;

public enum GachaMode {
    NORMAL, INDIVIDUAL
}
