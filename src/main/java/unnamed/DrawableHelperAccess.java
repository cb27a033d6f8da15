package unnamed;

/**
 * Tag type of ActivityDrawableHelper's public constructor, which reaches its private one.
 */
public final class DrawableHelperAccess {
}
