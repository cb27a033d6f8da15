/*
 * Ordered states of tutorial step 4.
 */
package unnamed;

public enum TutorialStep4State {
    START, CHOOSE_TEAM_TYPE, CHOOSE_CLUB, TABLE, GET_CAPTAIN_DATA, REGISTER_USER;

    public TutorialStep4State next() {

        int index = ordinal();

        // The result is clamped at the end: START (0) gives 1, while REGISTER_USER (5) stays
        // REGISTER_USER.
        if (index + 1 > values().length - 1) {
            index = values().length - 1;
        } else {
            index = index + 1;
        }

        return values()[index];
    }
}
