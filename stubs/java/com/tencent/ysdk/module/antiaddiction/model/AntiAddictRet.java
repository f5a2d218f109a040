// Stand-in for com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet (Tencent YSDK, not served
// by any registry): the anti-addiction notice handed to DialogFactory.showAntiAddictDialog.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public String title;
    public String content;
    /** 2: the player must leave the game (the dialog's button closes the app). */
    public int type;
}
