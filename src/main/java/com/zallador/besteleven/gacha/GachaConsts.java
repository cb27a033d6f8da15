/*
 * Holds compile-time constants in nested holder classes: card animation durations and x offsets,
 * four title positions with their scale and alpha, a title view size, and the string keys used for
 * extras.
 */
package com.zallador.besteleven.gacha;

public final class GachaConsts {

    /**
     * DURATION_WITH_OFFSET is 100 more than DURATION (300 versus 400).
     */
    public static final class CardAnim {
        public static final int DURATION = 300;
        public static final int DURATION_WITH_OFFSET = 400;
        public static final int WAITING_PERIOD = 3000;
        public static final class Out {
            public static final int X = 640;
        }
        /**
         * X_BY_STATUS and X_BY_OFF_DEF share the same offset of -515, while X_BY_CARD uses -460.
         */
        public static final class In {
            public static final int X_BY_CARD = -460;
            public static final int X_BY_STATUS = -515;
            public static final int X_BY_OFF_DEF = -515;
        }
    }

    /**
     * The four tiers Top, Mid, Bot and Under step down in X, step up in Y, and shrink in scale
     * (1.0 to 0.35) and alpha (1.0 to 0.2).
     */
    public static final class TitleAnim {
        public static final int FULL_CIRCLE = 360;
        public static final int DURATION = 500;
        public static final class Top {
            public static final int X = 170;
            public static final int Y = 120;
            public static final float SCALE = 1.0f;
            public static final float ALPHA = 1.0f;
        }
        public static final class Mid{
            public static final int X = 110;
            public static final int Y = 190;
            public static final float SCALE = 0.75f;
            public static final float ALPHA = 0.75f;
        }
        public static final class Bot {
            public static final int X = 25;
            public static final int Y = 230;
            public static final float SCALE = 0.55f;
            public static final float ALPHA = 0.45f;
        }
        public static final class Under{
            public static final int X = -50;
            public static final int Y = 245;
            public static final float SCALE = 0.35f;
            public static final float ALPHA = 0.2f;
        }
    }

    public static final class ViewDef {
        /**
         * A value of 0, kept apart from the animation durations above.
         */
        public static final int INSTANT = 0;

        public static final class Title{
            public static final int WIDTH = 280;
            public static final int HEIGHT = 80;
        }
    }

    /**
     * Keys shared by whoever puts and reads these extras, so both sides must use the same
     * constant.
     */
    public static final class Extras {
        /**
         * The extra string for the page
         */
        public static final String PAGE = "page";

        /**
         * The extra string for the web view url
         */
        public static final String WEB_VIEW_URL = "gacha_web_view_url";
    }

}
