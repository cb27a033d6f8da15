package unnamed;

/**
 * Only marks BetOption's public constructor; callers pass null.
 */
final class BetOptionMarker {
}
