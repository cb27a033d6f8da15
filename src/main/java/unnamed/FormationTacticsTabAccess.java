package unnamed;

/**
 * Marks the public constructor of FormationTacticsTabClickListener; callers pass null.
 */
public class FormationTacticsTabAccess {
}
