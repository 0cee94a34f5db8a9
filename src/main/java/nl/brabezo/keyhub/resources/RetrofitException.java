/*
 * IOException for an unsuccessful HTTP response; it keeps the closed Response so a catcher can
 * still read its status code.
 */
package nl.brabezo.keyhub.resources;

import java.io.IOException;

import okhttp3.Response;

public class RetrofitException extends IOException
{
	private Response response;

	public RetrofitException(Response response, String message)
	{
		super(message);
		this.response = response;
	}

	public Response getResponse()
	{
		return response;
	}
}
