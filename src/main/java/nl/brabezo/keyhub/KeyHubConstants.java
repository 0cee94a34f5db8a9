/*
 * Holds shared keys and settings for the app, plus static helpers that read Android package info
 * and resources. A static Context, set through setParroContext, backs getString, which returns an
 * empty string until that context is set. The version helpers look up the app's own package and
 * fall back to -1 or "snapshot" when the lookup fails. getFormattedAppNameAndVersion fills the
 * user-agent format with the app name resource and the version name.
 */
package nl.brabezo.keyhub;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import nl.brabezo.heimdall.R;

@SuppressWarnings("deprecation")
public class KeyHubConstants
{
    public static final String LOGIN_REMOTE_URL = "nl.brabezo.keyhub.login.url";

    public static final String LOGIN_FINISH = "nl.brabezo.keyhub.login.finish";

    public static final String LOGOUT_FINISH = "nl.brabezo.keyhub.logout.finish";

    public static final String DATA_POST_FINISH = "nl.brabezo.keyhub.data.post.finish";

    public static final String PUSH_DIALOG = "nl.brabezo.keyhub.push.dialog";

    public static final boolean DEBUG = false;

    public static final String APP_ACTIVE = "nl.brabezo.keyhub.active";

    public static final String ACCOUNT_TYPE = "nl.brabezo.heimdall";

    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * The two %s are filled in order with the app name and the version name.
     */
    public static final String HTTP_USERAGENT_BASE = "Android/%s/%s";

    public static final long PUSH_NOTIFICATION_PATTERN[] = new long[] { 100,
            100,
            200,
            100,
            100,
            100,
            200
    };

    public static final String PROPERTY_GCM_REGISTRATION_ID = "GCM.registrationId";

    public static final String PROPERTY_GCM_NOTIFIED = "GCM.notified";

    public static final String PROPERTY_GCM_NOTIFIED_DATE = "GCM.notified.date";

    /*
    * Context used to make strings available, set via setParroContext.
    */
    public static Context CONTEXT;

    public static void setParroContext(Context context)
    {
        CONTEXT = context;
    }

    public static boolean isAPILevelAboveOrEqual(int minLevel)
    {
        // For example, a device at level 21 with minLevel 19 gives true.
        return Build.VERSION.SDK_INT >= minLevel;
    }

    public static int getAppVersion(Context context)
    {
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode is deprecated on newer API levels; the class-level @SuppressWarnings
            // covers its use here.
            return packageInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e(KeyHubConstants.class.getSimpleName(), e.getMessage(), e);
            // Logs the failure and returns -1 instead of propagating the exception.
            return -1;
        }
    }

    public static String getAppVersionName(Context context)
    {
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.e(KeyHubConstants.class.getSimpleName(), e.getMessage(), e);
            return "snapshot";
        }
    }

    public static String getFormattedAppNameAndVersion(Context context)
    {
        return String.format(HTTP_USERAGENT_BASE, context.getResources().getString(R.string.app_name), getAppVersionName(context));
    }

    public static String getString(int id)
    {
        // Without a context set through setParroContext, this returns empty text rather than
        // throwing.
        return CONTEXT != null ? CONTEXT.getString(id) : "";
    }
}
