package com.caltarel.meishi.base;

/**
 * Per-session switches of the ad slots (reset at the splash screen) and the night mode of the
 * recipe detail.
 */
public class Ad_Constant {

    /**
     * Plain static fields with no synchronization. Their values last only as long as the process.
     */
    public static boolean rl_filter_adv = true;
    public static boolean rl_Material_gif_iv_ad = true;
    public static boolean rl_Cook_gif_iv_ad = true;
    public static boolean rl_Article_gif_iv_ad = true;
    public static boolean dish_night_mode = false;

    private Ad_Constant() {
    }
}
