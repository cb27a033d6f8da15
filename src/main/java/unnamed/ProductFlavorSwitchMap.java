/*
 * Four flavors get case numbers 1 to 4 in the order assigned in the static block: googlePlay,
 * kindle, auSmartPass, rakutenAppMarket. Every other constant maps to 0, the int default.
 */
package unnamed;

import com.zallador.besteleven.utils.ProductFlavor;

/**
 * Maps each {@link ProductFlavor} ordinal to its case index for switch statements.
 */
public class ProductFlavorSwitchMap {
    /**
     * Sized to the number of ProductFlavor constants, so any ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$zallador$besteleven$utils$ProductFlavor = new int[ProductFlavor.values().length];

    static {
        // Each assignment is wrapped on its own, so a NoSuchFieldError for one constant skips only
        // that slot and leaves it at 0.
        try {
            $SwitchMap$com$zallador$besteleven$utils$ProductFlavor[ProductFlavor.googlePlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$utils$ProductFlavor[ProductFlavor.kindle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$utils$ProductFlavor[ProductFlavor.auSmartPass.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zallador$besteleven$utils$ProductFlavor[ProductFlavor.rakutenAppMarket.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
