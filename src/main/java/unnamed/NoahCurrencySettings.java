package unnamed;

/**
 * This class is used for managing Settings of currency for the app.
 * This class is singleton.
 */
public class NoahCurrencySettings {
	/** Singleton instance. */
	private static NoahCurrencySettings instance = null;

	/** Currency name. */
	private static String currencyName = "";
	/** True if allowed to display.*/
	private static boolean allowDisplay = true;
	/** True if display agreement.*/
	private static boolean displayAgreement = true;

	/**
	 * All fields are static, so every instance shares them, and getInstance only returns a holder.
	 */
	private NoahCurrencySettings(){}

	/**
	 * Returns Singleton instance.
	 * @return NoahCurrencySettings object.
	 */
	public synchronized static NoahCurrencySettings getInstance(){
		if(instance == null){
			instance = new NoahCurrencySettings();
		}
		return instance;
	}

	/**
	 * Clears the instance.
	 */
	public void clear(){
		// After clear, currencyName is null, not the initial "". The flags keep their values into
		// the next instance.
		instance = null;
		currencyName = null;
	}

	/**
	 * Returns currency name.
	 * @return Currency name.
	 */
	public String getCurrencyName(){
		return this.currencyName;
	}

	/**
	 * Returns whether it is allowed to show currency information.
	 * @return True if allowed.
	 */
	public boolean isAllowDisplay(){
		return this.allowDisplay;
	}

	/**
	 * Returns whether it is allowed to show currency agreement.
	 * @return True if allowed.
	 */
	public boolean isDisplayAgreement(){
		return this.displayAgreement;
	}

	/**
	 * Set whether it is allowed to show currency information or not.
	 * @param enable True to allow.
	 */
	public void setAllowDisplay(boolean enable){
		this.allowDisplay = enable;
	}

	/**
	 * Set currency name.
	 * @param name Currency name.
	 */
	public void setCurrencyName(String name){
		this.currencyName = name;
	}

	/**
	 * Set whether it is allowed to show currency agreement or not.
	 * @param enable True to allow.
	 */
	public void setDisplayAgreement(boolean enable){
		this.displayAgreement = enable;
	}
}
