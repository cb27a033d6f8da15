/*
 * A single action to run on click, with no arguments or result.
 */
package unnamed;

public interface ClickAction {
	void performClick();
}
