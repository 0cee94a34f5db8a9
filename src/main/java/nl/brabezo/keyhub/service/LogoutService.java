/*
 * Deletes the stored account whose device id matches a TWOFADELETE push and broadcasts the result.
 * The broadcast is sent from the finally block. It therefore also goes out when the push is
 * ignored, and then it has no Feedback extra.
 */
package nl.brabezo.keyhub.service;

import android.content.Intent;
import android.util.Log;

import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.servicecontract.model.auth.PushMessageType;
import nl.brabezo.keyhub.view.StaticValues;

public class LogoutService extends KeyHubIntentService {

	private static final String	DEBUG_TAG	= LogoutService.class.getName();

	public LogoutService() {
		super(DEBUG_TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		final Intent returnIntent = new Intent(KeyHubConstants.LOGOUT_FINISH);

		try {
			final String deviceId = intent.getStringExtra(KeyHubFirebaseMessagingService.EXTRA_DEVICE_ID);
			// Enum.valueOf throws on a missing or unknown type name, which ends in the EXCEPTION
			// feedback.
			final PushMessageType pushType = PushMessageType.valueOf(intent.getStringExtra(KeyHubFirebaseMessagingService.EXTRA_TYPE));

			// A missing device id or any other push type returns here, yet finally still
			// broadcasts.
			if(deviceId == null || !PushMessageType.TWOFADELETE.equals(pushType)) {
				return;
			}

			Log.d(getClass().getSimpleName(), "#" + deviceId + ", " + pushType);
			// At most one matching row is fetched; unique gives null when none matches.
			PAccount account = StaticValues.getSession(this).getPAccountDao()
					.queryBuilder()
					.where(PAccountDao.Properties.DeviceId.eq(deviceId))
					.limit(1)
					.unique();

			if(account != null) {
				Log.d(getClass().getSimpleName(), "account found");

				StaticValues.getSession(this).getPAccountDao().deleteInTx(account);
				returnIntent.putExtra(Feedback.class.getName(), Feedback.OK);
			} else {
				// No stored account has this device id, so nothing is deleted.
				returnIntent.putExtra(Feedback.class.getName(), Feedback.BAD_DEVICE_ID);
			}
		} catch (Exception ex) {
			Log.e(DEBUG_TAG, ex.getMessage(), ex);
			returnIntent.putExtra(Feedback.class.getName(), Feedback.EXCEPTION);
			returnIntent.putExtra(Exception.class.getName(), ex.getMessage());
		} finally {
			sendBroadcast(returnIntent);
		}

	}

}
