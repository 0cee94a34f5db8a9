/*
 * Turns a scanned otpauth URL into a stored account and reports the outcome in a broadcast limited
 * to this app's package. onHandleIntent only keeps the request and asks Firebase for the push
 * token. onComplete then checks the URL. A URL without a mobile URL is stored at once. Otherwise a
 * device registration is posted, and its reply arrives in onResponse or onFailure. The request,
 * the parsed account and the outgoing intent are fields because these callbacks share them, and
 * every broadcast carries a Feedback extra.
 */
package nl.brabezo.keyhub.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.KeyHubUtil;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.resources.AccountApi;
import nl.brabezo.keyhub.resources.RestApiDispenser;
import nl.brabezo.keyhub.resources.RetrofitException;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileDeviceType;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileRegistration;
import nl.brabezo.keyhub.view.StaticValues;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a scanned otpauth login URL. It fetches the push token, registers with the server when
 * needed, stores the account and reports through a "nl.brabezo.keyhub.login.finish" broadcast.
 */
public class LoginService extends KeyHubIntentService implements OnCompleteListener<String>, Callback<Void> {

	private static final String	DEBUG_TAG	= LoginService.class.getName();
	/**
	 * Extra key under which the result broadcast returns the scanned URL; the incoming request is
	 * read with KeyHubConstants.LOGIN_REMOTE_URL instead.
	 */
	public static final String LOGIN_REMOTE_URL = "LOGIN_REMOTE_URL";

	/**
	 * One result intent shared by all callbacks, so the URL extra added in onComplete is still
	 * present when onResponse or onFailure broadcasts.
	 */
	private final Intent returnIntent	= new Intent(KeyHubConstants.LOGIN_FINISH);
	/**
	 * Kept because the token arrives in onComplete after onHandleIntent has already returned.
	 */
	private Intent intent;
	/**
	 * Parsed in onComplete; when it has a mobile URL it is stored by onResponse only after the
	 * server accepts the registration.
	 */
	private PAccount pAccount;

	public LoginService() {
		super(DEBUG_TAG);
	}

	@Override
	protected void onHandleIntent(final Intent intent) {

		this.intent = intent;
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener( this);
	}

	@Override
	public void onComplete(Task<String> task) {

		// Only this app gets the result, since it carries the scanned URL with its secret.
		returnIntent.setPackage(getPackageName());
		// Without a push token the scan fails like one with an empty token.
		if(!task.isSuccessful()) {
			returnIntent.putExtra(LOGIN_REMOTE_URL, intent.getStringExtra(KeyHubConstants.LOGIN_REMOTE_URL));
			returnIntent.putExtra(Feedback.class.getName(), Feedback.NO_GCM);
			sendBroadcast(returnIntent);
			return;
		}

		try {
			String url = intent.getStringExtra(KeyHubConstants.LOGIN_REMOTE_URL);
			Uri parameters = Uri.parse(url);
			pAccount = KeyHubUtil.createPAccountFromUrl(url);

			returnIntent.putExtra(LOGIN_REMOTE_URL, url);

			// A URL from which no application was parsed is rejected before its scheme and host
			// are looked at.
			if(pAccount.getApplication() == null) {
				returnIntent.putExtra(Feedback.class.getName(), Feedback.BAD_URL);
				sendBroadcast(returnIntent);
			} else if(!"otpauth".equals(parameters.getScheme()) || !"totp".equals(parameters.getHost())) {
				returnIntent.putExtra(Feedback.class.getName(), Feedback.BAD_URL);
				sendBroadcast(returnIntent);
			} else if(pAccount.getMobileUrl()!=null && pAccount.getMobileUrl().length()> 0){

				// Accounts with a non-empty mobile URL need push support, because they are
				// registered with the server before being stored.
				if(GCMService.googlePlayNotAvailable(this)) {

					returnIntent.putExtra(Feedback.class.getName(), Feedback.NO_GCM);
					sendBroadcast(returnIntent);
				} else {

					String token = task.getResult();
					// getResult does not throw here because the failed task returned early; a null
					// or empty token is reported as NO_GCM.
					if(token != null && token.length() > 0) {

						// The registration pairs the account's TOTP secret and device id with the
						// push token; the device name is manufacturer and model joined by one
						// space.
						final MobileRegistration registration = new MobileRegistration();
						registration.setSecret(pAccount.getTotpSecret());
						registration.setDeviceType(MobileDeviceType.ANDROID);
						registration.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL);
						registration.setDevicePushId(token);
						registration.setDeviceId(pAccount.getDeviceId());

						String path = RestApiDispenser.parseAccountApiMobilePath(pAccount.getMobileUrl());
						// The mobile URL is split into base URL and path; enqueue returns at once
						// and the reply comes back through onResponse or onFailure.
						RestApiDispenser.getRestApi(AccountApi.class, this, RestApiDispenser.parseAccountApiMobileBaseUrl(pAccount.getMobileUrl())).registerMobile(path, registration).enqueue(this);

					} else {

						returnIntent.putExtra(Feedback.class.getName(), Feedback.NO_GCM);
						sendBroadcast(returnIntent);
					}
				}
			} else {

				// Local-only accounts also need a user name and a TOTP secret; returning here
				// means nothing is stored.
				if(pAccount.getApplication() == null || pAccount.getGebruikersnaam() == null || pAccount.getTotpSecret() == null) {
					returnIntent.putExtra(Feedback.class.getName(), Feedback.BAD_URL);
					sendBroadcast(returnIntent);
					return;
				}

				// Stored in one transaction without any server contact, so such a URL ends with OK
				// straight away.
				StaticValues.getSession(this).getPAccountDao().insertInTx(pAccount);
				returnIntent.putExtra(Feedback.class.getName(), Feedback.OK);
				sendBroadcast(returnIntent);
			}
		} catch (Exception ex) {

			// Exceptions thrown while parsing, storing or building the call end here; failures of
			// the call itself go to onFailure instead.
			Log.e(DEBUG_TAG, ex.getMessage(), ex);
			returnIntent.putExtra(KeyHubIntentService.Feedback.class.getName(), KeyHubIntentService.Feedback.EXCEPTION);
			returnIntent.putExtra(Exception.class.getName(), ex.getMessage());
			sendBroadcast(returnIntent);
		}
	}

	@Override
	public void onResponse(Call<Void> call, Response<Void> response) {

		// Only a successful reply stores the account, so a rejected registration leaves nothing
		// behind.
		if(response.isSuccessful()) {
			StaticValues.getSession(this).getPAccountDao().insertInTx(pAccount);
			returnIntent.putExtra(Feedback.class.getName(), Feedback.OK);
		} else {
			Log.e(DEBUG_TAG, response.message());
			// A 400 gets a localized text about an invalid TOTP registration; any other status
			// passes on the HTTP reason phrase.
			if(response.code()==400) {

				returnIntent.putExtra(Feedback.class.getName(), Feedback.CUSTOM_EXCEPTION);
				returnIntent.putExtra(Exception.class.getName(), getResources().getString(R.string.ErrorReport_INVALID_TOTP_REGISTRATION));
			} else {

				returnIntent.putExtra(Feedback.class.getName(), Feedback.EXCEPTION);
				returnIntent.putExtra(Exception.class.getName(), response.message());
			}

		}

		sendBroadcast(returnIntent);
	}

	@Override
	public void onFailure(Call<Void> call, Throwable t) {

		// ResponseErrorInterceptor turns every error status into a RetrofitException, so a 400
		// reaches onResponse from here.
		if(t instanceof RetrofitException && ((RetrofitException) t).getResponse().code() == 400) {
			okhttp3.Response raw = ((RetrofitException) t).getResponse();
			// Rebuilding the 400 as an error Response lets onResponse give it the same localized
			// message; Response.error accepts it because a 400 raw response is not successful.
			onResponse(call, Response.<Void>error(raw.body(), raw));
			return;
		}

		// Any other failure, such as a network error, is reported as EXCEPTION with the
		// throwable's message.
		Log.e(DEBUG_TAG, t.getMessage(), t);
		returnIntent.putExtra(KeyHubIntentService.Feedback.class.getName(), KeyHubIntentService.Feedback.EXCEPTION);
		returnIntent.putExtra(Exception.class.getName(), t.getMessage());
		sendBroadcast(returnIntent);
	}

}
