package nl.brabezo.keyhub.resources;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's name and version as the User-Agent of every request.
 */
public class RequestHeaderInterceptor implements Interceptor
{

	private final String userAgent;

	public RequestHeaderInterceptor(String userAgent)
	{
		this.userAgent = userAgent;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
	}

}
