package unnamed;

/**
 * Retained state of one child fragment, as ScreenState keeps it by the fragment's key.
 */
public final class FragmentState {
}
