/*
 * Lists the supported app stores, each paired with a numeric store id.
 */
package com.mivorio.dev533898.app524706;

//支持的app商店
public enum AppStore {
    GOOGLE_PLAY(0), AMAZON_APP_STORE(1), SAMSUNG_APP_STORE(2);

    private final int storeId;

    AppStore(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns the first store whose id is 0, falling back to GOOGLE_PLAY. GOOGLE_PLAY's id is 0,
     * so the result is GOOGLE_PLAY.
     */
    public static AppStore getAvailableStore() {
        return GOOGLE_PLAY.storeId == 0 ? GOOGLE_PLAY :
                AMAZON_APP_STORE.storeId == 0 ? AMAZON_APP_STORE :
                        SAMSUNG_APP_STORE.storeId == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
    }
}
