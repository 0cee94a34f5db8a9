/*
 * Retrofit interface for the mobile device endpoints. POST registers a device under a device id,
 * and PUT sends a second-factor answer for that device; neither call returns a body.
 */
package nl.brabezo.keyhub.resources;

import nl.brabezo.keyhub.servicecontract.model.auth.Mobile2FAResponse;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileRegistration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi
{
	/**
	 * Also used as the split marker that cuts a stored mobile URL into a base URL and a device
	 * path, so it must match the endpoint paths below.
	 */
	String PATH = "account/mobile/";

	@PUT("account/mobile/{deviceId}")
	Call<Void> mobile2FA(@Path("deviceId") String deviceId, @Body Mobile2FAResponse response);

	@POST("account/mobile/{deviceId}")
	Call<Void> registerMobile(@Path("deviceId") String deviceId,
			@Body MobileRegistration mobileRegistration);
}
