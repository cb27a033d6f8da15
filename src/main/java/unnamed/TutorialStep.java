package unnamed;

/**
 * Tutorial Steps.
 * @Description Tutorial will be consisted of some steps.
 * 
 */
public enum TutorialStep {

	/**
	 * Start view.
	 */
	PRIVACY ,

	/**
	 * First Page.
	 */
	STEP1 ,

	/**
	 * Second Page.
	 */
	STEP2 ,

	/**
	 * Third Page.
	 */
	STEP3 ,

	/**
	 * Fourth Page.
	 */
	STEP4 ,

	/**
	 * Fifth Page.
	 */
	STEP5 , 

	/**
	 * Step order is the declared order, because next() and previous() use ordinal().
	 */
	HOME,
	
	;

	/**
	 * Get Next Step.
	 * This get next step.
	 * 
	 * @return TutorialStep
	 */
	public TutorialStep next() {
		int next = this.ordinal() + 1;
		// Clamps at the last step: HOME.next() returns HOME.
		next = next > values().length - 1 ? values().length - 1 : next;
		return values()[next];
	}

	/**
	 * Get Previous Step.
	 * This get previous step.
	 * 
	 * @return TutorialStep
	 */
	public TutorialStep previous() {
		int previous = this.ordinal() - 1;
		// Clamps at the first step: PRIVACY.previous() returns PRIVACY.
		previous = previous < 0 ? 0 : previous;
		return values()[previous];
	}
}
