/*
 * A client-application model for OAuth 1 clients that adds a callback URI and a token expiration
 * strategy to the fields inherited from ClientApplication. Its WriteScope annotation names this
 * class itself.
 */
package nl.brabezo.keyhub.servicecontract.model.client;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(OAuth1Client.class)
public class OAuth1Client extends ClientApplication
{
    private static final long serialVersionUID = 1L;

    private String callbackURI;

    private OAuthTokenExpirationStrategy tokenStrategy;

    public OAuth1Client()
    {
    }

    /**
     * Copies only what ClientApplication's constructor takes from the template, and callbackURI
     * and tokenStrategy stay null.
     */
    public OAuth1Client(ClientApplication template)
    {
        super(template);
    }

    public String getCallbackURI()
    {
        return callbackURI;
    }

    public void setCallbackURI(String callbackURI)
    {
        this.callbackURI = callbackURI;
    }

    public OAuthTokenExpirationStrategy getTokenStrategy()
    {
        return tokenStrategy;
    }

    public void setTokenStrategy(OAuthTokenExpirationStrategy tokenStrategy)
    {
        this.tokenStrategy = tokenStrategy;
    }
}
