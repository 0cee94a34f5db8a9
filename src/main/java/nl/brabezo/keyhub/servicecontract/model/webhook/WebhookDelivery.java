/*
 * Records one delivery under its Webhook, as "delivery": when it was triggered, the request
 * headers sent, the response status, headers and body, and the WebhookPush payload that was sent.
 * It is a mutable bean with plain getters and setters.
 */
package nl.brabezo.keyhub.servicecontract.model.webhook;

import java.time.Instant;

import nl.brabezo.cobra.restcontract.annotation.OnResource;
import nl.brabezo.cobra.restcontract.annotation.PrimerFor;
import nl.brabezo.cobra.restcontract.model.Linkable;

@OnResource(rel = "self", under = Webhook.class, value = "delivery")
@PrimerFor(WebhookDelivery.class)
public class WebhookDelivery extends Linkable
{
	private static final long serialVersionUID = 1L;

	private Instant triggerTime;

	/**
	 * Boxed Integer, like status below, so either one can be left null.
	 */
	private Integer time;

	private String requestHeaders;

	private Integer status;

	/**
	 * The headers and the body are kept as single strings, not as parsed structures.
	 */
	private String reponseHeaders;

	private String response;

	private WebhookPush payload;

	public Instant getTriggerTime()
	{
		return triggerTime;
	}

	public void setTriggerTime(Instant triggerTime)
	{
		this.triggerTime = triggerTime;
	}

	public Integer getTime()
	{
		return time;
	}

	public void setTime(Integer time)
	{
		this.time = time;
	}

	public String getRequestHeaders()
	{
		return requestHeaders;
	}

	public void setRequestHeaders(String requestHeaders)
	{
		this.requestHeaders = requestHeaders;
	}

	public Integer getStatus()
	{
		return status;
	}

	public void setStatus(Integer status)
	{
		this.status = status;
	}

	public String getReponseHeaders()
	{
		return reponseHeaders;
	}

	public void setReponseHeaders(String reponseHeaders)
	{
		this.reponseHeaders = reponseHeaders;
	}

	public String getResponse()
	{
		return response;
	}

	public void setResponse(String response)
	{
		this.response = response;
	}

	public WebhookPush getPayload()
	{
		return payload;
	}

	public void setPayload(WebhookPush payload)
	{
		this.payload = payload;
	}
}
