/*
 * Process-wide mutable state about offers and the current dialog, shared through a lazily created
 * singleton. ApiClient.confirm reads the dialog id and version from here, so they must be set
 * before a confirm is sent or null values go out.
 */
package unnamed;

public class OfferState {

    /**
     * Starts true; it becomes false only through setAllowDisplay.
     */
    private boolean allowDisplay = true;
    private String currencyName = "";
    private boolean displayAgreement = false;
    private boolean hasNewOfferItem = false;
    private static OfferState instance = null;
    /**
     * Stays null until setDialogId is called; the same holds for dialogVer.
     */
    private String dialogId = null;
    private String dialogVer = null;

    private OfferState() {
    }
    
    /** Singleton. */
    public static synchronized OfferState getInstance() {
        if (instance == null) {
            instance = new OfferState();
        }
        return instance;
    }

    public String getCurrencyName() {
        return currencyName;
    }
    
    public String getDialogId() {
        return dialogId;
    }
    
    public String getDialogVer() {
        return dialogVer;
    }
    
    /**
     * Every read of the flag is logged, as is every write in setHasNewOfferItem.
     */
    public boolean hasNewOfferItem() {
        SdkLogger.v(false, "GET HAS OFFER ITEM:" + hasNewOfferItem);
        return hasNewOfferItem;
    }

    public boolean isAllowDisplay() {
        return allowDisplay;
    }

    public boolean isDisplayAgreement() {
        return displayAgreement;
    }

    public void setAllowDisplay(boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    public void setCurrecyName(String currencyName) {
        this.currencyName = currencyName;
    }
    
    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }
    
    public void setDialogVer(String dialogVer) {
        this.dialogVer = dialogVer;
    }

    public void setDisplayAgreement(boolean displayAgreement) {
        this.displayAgreement = displayAgreement;
    }

    public void setHasNewOfferItem(boolean hasNewOfferItem) {
        SdkLogger.v(false, "SET HAS OFFER ITEM:" + hasNewOfferItem);
        this.hasNewOfferItem = hasNewOfferItem;
    }
}
