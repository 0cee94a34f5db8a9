/*
 * Answers a 2FA push for a stored account: it finds the account by the device id the push carried,
 * builds a Mobile2FAResponse from the push's token and signature, picks the answer from the intent
 * action, signs it and posts it to the account's mobile endpoint. The call is made synchronously,
 * with up to three attempts. The finally block broadcasts in every case; when no account matches,
 * the broadcast has no Feedback extra.
 */
package nl.brabezo.keyhub.service;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.io.IOException;
import java.security.MessageDigest;

import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.resources.AccountApi;
import nl.brabezo.keyhub.resources.RestApiDispenser;
import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAResponse;
import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAResponseType;
import nl.brabezo.keyhub.view.StaticValues;

import retrofit2.Response;

/**
 * Answers a 2FA push request by approving, denying or reporting abuse, then broadcasts
 * "nl.brabezo.keyhub.data.post.finish".
 */
public class TotpService extends KeyHubIntentService {

	private static final String	DEBUG_TAG	= TotpService.class.getName();

	public TotpService() {
		super(DEBUG_TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		final Intent returnIntent = new Intent(KeyHubConstants.DATA_POST_FINISH);

		try {
			// The push's "deviceId" extra is matched against the stored device id.
			final String deviceId = intent.getStringExtra(KeyHubFirebaseMessagingService.EXTRA_DEVICE_ID);
			// At most one account is fetched; null means no stored account has this device id.
			PAccount mobileAccount = StaticValues.getSession(this).getPAccountDao()
					.queryBuilder()
					.where(PAccountDao.Properties.DeviceId.eq(deviceId))
					.limit(1)
					.unique();

			if(mobileAccount != null) {
				Log.d(getClass().getSimpleName(), "account found");

				Mobile2FAResponse response = new Mobile2FAResponse();
				// The request token and signature come straight from the push extras and are sent
				// back unchanged.
				response.setRequestToken(intent.getStringExtra(KeyHubFirebaseMessagingService.EXTRA_TOKEN));
				response.setRequestSignature(intent.getStringExtra(KeyHubFirebaseMessagingService.EXTRA_SIGNATURE));

				// set types
				if (Intent.ACTION_SEND.equals(intent.getAction())) {
					response.setResponseType(Mobile2FAResponseType.YES);
				} else if (Intent.ACTION_DELETE.equals(intent.getAction())) {
					response.setResponseType(Mobile2FAResponseType.NO);
				} else if ((getPackageName() + "_ABUSE").equals(intent.getAction())) {
					response.setResponseType(Mobile2FAResponseType.ABUSE);
				}

				// using SHA-512 here
				String oneTimePassword = response.getRequestSignature() + ":" + mobileAccount.getTotpSecret() + ":" + response.getResponseType();
				// The string forms of the request signature, the account's TOTP secret and the
				// chosen answer are joined by colons and hashed, which ties the answer to this
				// account's secret.
				byte[] oneTimePasswordSHA512 = MessageDigest.getInstance("SHA-512").digest(oneTimePassword.getBytes());

				// SHA-512 yields 64 bytes, which NO_WRAP Base64 encodes as one 88-character line
				// without a line break.
				response.setResponseSignature(Base64.encodeToString(oneTimePasswordSHA512, Base64.NO_WRAP));

				String path = RestApiDispenser.parseAccountApiMobilePath(mobileAccount.getMobileUrl());
				AccountApi api = RestApiDispenser.getRestApi(AccountApi.class, this, RestApiDispenser.parseAccountApiMobileBaseUrl(mobileAccount.getMobileUrl()));

				// Retries after an unsuccessful status or an IOException and stops at the first
				// successful reply; an IOException on the third attempt is rethrown to the outer
				// catch.
				for (int n = 0; n < 3; n++) {
					// try up to three times; rethrow the I/O error of the last attempt
					try {
						Response<Void> resp = api.mobile2FA(path, response).execute();
						Log.d(DEBUG_TAG, "CALLED " + (n + 1));
						if (resp.isSuccessful()) {
							break;
						}
					} catch (IOException e) {
						if (n == 2) {
							throw e;
						}
					}
				}

				// Set once the loop has ended without throwing.
				returnIntent.putExtra(KeyHubIntentService.Feedback.class.getName(), KeyHubIntentService.Feedback.OK);

				// close all notifications
				NotificationManagerCompat.from(this).cancelAll();
			}
		} catch (Exception ex) {
			// A failed lookup, a missing digest algorithm or the last attempt's IOException all
			// end here as EXCEPTION with the message.
			Log.e(DEBUG_TAG, ex.getMessage(), ex);
			Log.d(getClass().getSimpleName(), "request error:" + ex.getMessage());
			returnIntent.putExtra(KeyHubIntentService.Feedback.class.getName(), KeyHubIntentService.Feedback.EXCEPTION);
			returnIntent.putExtra(Exception.class.getName(), ex.getMessage());
		} finally {
			sendBroadcast(returnIntent);
		}

	}

}
