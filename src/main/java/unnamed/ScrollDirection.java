/*
 * Direction of an automatic deck list scroll, chosen by the up and down hover listeners.
 */
package unnamed;

public enum ScrollDirection {
    UP,
    DOWN
}
