package unnamed;

/**
 * Tag type of NullImageLoadCallback's public constructor, which reaches its private one.
 */
public final class DrawableProviderMarker {
}
