package com.dalnora.pack.config;

import com.dalnora.pack.fragment.video.entity.GameConfigEntity;

/**
 * Settings from the server's game config plus the guide step of the current level.
 */
public class GameConfig {
    /** business_data is AES-encrypted (AesUtils.encrypt) while this is set. */
    public static boolean isEncrypt;
    /** The level being played; the guide dialogs run while it is at most 3. */
    public static int guideStep;
    /** Seconds of answering after which a submission asks for the lucky red packet. */
    public static int luckyPopSeconds = 30;
    public static String privacyUrl;
    public static String userAgreementUrl;
    private static GameConfigEntity.DataBean.VerseStaticInfoBean verseInfo;

    public static void apply(GameConfigEntity.DataBean data) {
        isEncrypt = data.getIs_encrypt();
        luckyPopSeconds = data.getLucky_pop_seconds();
        verseInfo = data.getVerse_static_info();
    }

    public static GameConfigEntity.DataBean.VerseStaticInfoBean getVerseInfo() {
        return verseInfo;
    }
}
