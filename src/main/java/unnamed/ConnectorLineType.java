/*
 * Lists two line kinds, Connector and SingleLine, with no further data.
 */
package unnamed;

public enum ConnectorLineType {
    Connector,
    SingleLine
}
