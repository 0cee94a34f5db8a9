package nl.brabezo.keyhub;

import android.net.Uri;

import java.util.UUID;

import nl.brabezo.keyhub.model.PAccount;

public class KeyHubUtil
{
    /**
     * Generates a PAccount from an url like:
     * https://www.google.com/accounts/otpauth?secret=SECRET&uri=otpauth://totp/user@host.example?secret=SECRET This
     * is a very "Google" like otpauth and not according to RFC
     * @param url: example https://www.google.com/accounts/otpauth?secret=SECRET&uri=otpauth://totp/user@host.example?secret=SECRET
     * @return PAccount
     */
    public static PAccount createPAccountFromUrl(String url)
    {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();

        String application = null;
        String user = null;

        // "/Issuer:user@host" splits into "", "Issuer" and "user@host". The leading empty element
        // is why indexes 1 and 2 are used.
        if (path.split("[:/]").length > 2)
        {
            application = path.split("[:/]")[1];
            user = path.split("[:/]")[2];
        }
        else
        {
            // Assume /user@server
            user = path.replaceAll("^[\\/]","");
        }

        // A url without a secret parameter yields a null TOTP secret.
        String secret = uri.getQueryParameter("secret");
        // The "uri" parameter is stored as the mobile URL, not as the application.
        String mobileUrl = uri.getQueryParameter("uri");

        // If issuer parameter was given, it takes precedence over the application-part of the path
        if (uri.getQueryParameterNames().contains("issuer"))
        {
            application = uri.getQueryParameter("issuer");
        }
        // Each call creates a new random device id, so parsing the same url twice gives different
        // ids.
        String deviceId = UUID.randomUUID().toString();

        PAccount pAccount = new PAccount();
        pAccount.setGebruikersnaam(user);
        pAccount.setApplication(application);
        pAccount.setTotpSecret(secret);
        pAccount.setDeviceId(deviceId);
        pAccount.setMobileUrl(mobileUrl);
        return pAccount;
    }
}
