/*
 * OkHttp interceptor that turns every non-2xx response into a RetrofitException with a localized
 * message, so callers see HTTP failures as IOExceptions; successful responses pass through
 * unchanged.
 */
package nl.brabezo.keyhub.resources;

import android.content.Context;

import java.io.IOException;

import nl.brabezo.heimdall.R;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseErrorInterceptor implements Interceptor
{

	private Context context;

	public ResponseErrorInterceptor(Context context)
	{
		this.context = context;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();

		Response response = chain.proceed(request);

		if (!response.isSuccessful())
		{
			// Codes other than 401, 403, 404 and 503, such as 500, keep this generic message.
			int message = R.string.UNKNOWN;
			switch (response.code())
			{
				case 401:
					message = R.string.ErrorReport_Unauthorized;
					break;
				case 403:
					message = R.string.ErrorReport_Forbidden;
					break;
				case 404:
					message = R.string.ErrorReport_NotFound;
					break;
				case 503:
					message = R.string.SERVICE_UNAVAILABLE;
					break;
			}
			String msg = context.getResources().getString(message);
			// The body is not read, so it is closed to free the connection; the status stays readable.
			response.close();
			throw new RetrofitException(response, msg);
		}

		return response;
	}

}
