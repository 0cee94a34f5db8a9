/*
 * Builds Retrofit proxies for REST interfaces and caches one per interface and base URL in a
 * static map. All proxies share one OkHttpClient, created on first use with the app name header,
 * the error interceptor and basic logging. They also share one Jackson converter built from
 * JacksonObjectMapperFactory. Two helpers split a stored mobile account URL into the base URL and
 * the device path that the AccountApi proxy needs.
 */
package nl.brabezo.keyhub.resources;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.rest.JacksonObjectMapperFactory;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Klasse die Rest proxy's geeft die werken.
 * 
 */
public class RestApiDispenser
{
	private static Map<String, Object> restApiInstances;

	private static OkHttpClient httpClient;

	private static JacksonConverterFactory converterFactory;

	@SuppressWarnings("unchecked")
	public static <T> T getRestApi(Class<T> apiIntf, Context context, String baseUrl)
	{
		if (restApiInstances == null)
		{
			restApiInstances = new HashMap<>();
		}

		// The key joins the interface name and the base URL, so the same interface used against
		// two servers yields two proxies.
		Object instance = restApiInstances.get(apiIntf.getCanonicalName() + baseUrl);

		if (null != instance)
		{
			return (T) instance;
		}
		// The client is built once, with the context of the first call; contexts passed on later
		// calls don't change its interceptors.
		if (null == httpClient)
		{
			createHttpClient(context);
		}
		if (null == converterFactory)
		{

			converterFactory =
				JacksonConverterFactory.create(JacksonObjectMapperFactory.getMapper());
		}

		Retrofit retrofit =
			new Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addConverterFactory(
				converterFactory).build();

		T newInstance = retrofit.create(apiIntf);
		restApiInstances.put(apiIntf.getCanonicalName() + baseUrl, newInstance);
		return newInstance;
	}

	private static void createHttpClient(Context context)
	{
		// Request bodies carry secrets, so only basic request info is logged
		httpClient =
			new OkHttpClient.Builder().protocols(Arrays.asList(Protocol.HTTP_1_1)).addInterceptor(
				new RequestHeaderInterceptor(KeyHubConstants
					.getFormattedAppNameAndVersion(context))).addInterceptor(
				new ResponseErrorInterceptor(context)).addInterceptor(
				new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)).build();
	}

	public static String parseAccountApiMobileBaseUrl(String url)
	{
		return url.split(AccountApi.PATH)[0];
	}

	/**
	 * Returns everything after the marker, which is "d1" for the example above; it is passed as
	 * the {deviceId} path part. A URL without the marker has no second element and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String parseAccountApiMobilePath(String url)
	{
		return url.split(AccountApi.PATH)[1];
	}

}
