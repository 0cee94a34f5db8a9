/*
 * Active Directory variant of AbstractProvisionedLDAP. It adds a fixed list of attribute names and
 * a sAMAccountName scheme.
 */
package nl.brabezo.keyhub.servicecontract.model.provisioning;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.brabezo.cobra.restcontract.annotation.WriteScope;

@WriteScope(ProvisionedAD.class)
public class ProvisionedAD extends AbstractProvisionedLDAP
{
	private static final long serialVersionUID = 1L;

	/**
	 * Wrapped by Collections.unmodifiableList, so add or remove calls throw
	 * UnsupportedOperationException.
	 */
	public static final List<String> UNMODIFIABLE_ATTRIBUTES = Collections
		.unmodifiableList(Arrays.asList("objectClass", "cn", "unicodePwd",
			"userPrincipalName", "sAMAccountName", "userAccountControl", "sshPublicKey"));

	private ADSamAccountNameScheme samAccountNameScheme;

	public ADSamAccountNameScheme getSamAccountNameScheme()
	{
		return samAccountNameScheme;
	}

	public void setSamAccountNameScheme(ADSamAccountNameScheme samAccountNameScheme)
	{
		this.samAccountNameScheme = samAccountNameScheme;
	}
}
