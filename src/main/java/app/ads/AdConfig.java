/*
 * Holds ad and app settings as public static, non-final fields, so every class reads and writes
 * one shared copy that can change at run time. ExitAdDialog reads exitBannerPlacementId from here
 * when it loads its banner.
 */
package app.ads;

public class AdConfig {
    public static boolean adsEnabled = true;
    public static String appAdAppId = "YOUR_ADMOB_APP_ID";
    public static String appBannerUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static int appBuildCode = 20081;
    public static boolean autoRefresh = true;
    public static boolean showOnLaunch = true;
    /**
     * Starts false and, like the other flags here, can be set at run time by any caller.
     */
    public static boolean adShown = false;

    public static int retryLimit = 4;
    public static int lastAdTime = 0;
    /**
     * Expiry in seconds: 24 * 60 * 60 = 86400, which is one day.
     */
    public static int cacheExpirySeconds = 24 * 60 * 60;
    public static int maxRetries = 2;
    public static int versionCode = 1;
    public static int loadTimeoutSeconds = 2;
    public static boolean rewardGranted = false;

    public static String dataKey = "YOUR_DATA_KEY";
    public static String gameName = "kcardestory1a";
    public static String signingKey = "YOUR_SIGNING_KEY";
    public static String hostId = "YOUR_HOST_APP_ID";
    public static String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String rewardPlacementId = "YOUR_REWARD_PLACEMENT_ID";
    public static String splashPlacementId = "YOUR_SPLASH_PLACEMENT_ID";
    public static String exitBannerPlacementId = "YOUR_EXIT_BANNER_PLACEMENT_ID";
    public static String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";
    public static boolean debugMode = false;
    public static String statsToken = "YOUR_STATS_TOKEN";
    public static boolean splashShown = false;
    public static String splashMode = "SPLASH_MODE";
}
