/*
 * Describes a notice about a modification request, carrying lists of admin and group names. The
 * request is the subject, and both the translation key and its named parameters depend on the
 * request's concrete subtype. The key starts with the request type, may take a subtype qualifier
 * and ends in .me for the requester. The parameter map gathers whatever fields each subtype
 * carries. The request must be set before either method is called, since both read it without a
 * null check.
 */
package nl.brabezo.keyhub.servicecontract.model.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brabezo.keyhub.servicecontract.model.auth.Account;
import nl.brabezo.keyhub.servicecontract.model.provisioning.GroupOnSystem;
import nl.brabezo.keyhub.servicecontract.model.request.AbstractApplicationModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.AbstractProvisionedSystemModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.AddGroupAdminRequest;
import nl.brabezo.keyhub.servicecontract.model.request.CreateGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.CreateServiceAccountRequest;
import nl.brabezo.keyhub.servicecontract.model.request.ExtendAccessRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantClientPermissionRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantGroupOnSystemRequest;
import nl.brabezo.keyhub.servicecontract.model.request.GrantServiceAccountGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.ModificationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RemoveGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RemoveProvisionedSystemRequest;
import nl.brabezo.keyhub.servicecontract.model.request.RevokeAdminRequest;
import nl.brabezo.keyhub.servicecontract.model.request.SetupAuthorizingGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.SetupNestedGroupRequest;
import nl.brabezo.keyhub.servicecontract.model.request.TransferGroupOnSystemOwnershipRequest;
import nl.brabezo.keyhub.servicecontract.model.request.TransferServiceAccountAdministrationRequest;
import nl.brabezo.keyhub.servicecontract.model.request.UpdateGroupMembershipRequest;
import nl.brabezo.keyhub.servicecontract.model.request.VerifyInternalAccountRequest;

public class ModificationRequestNotification extends Notification
{
	private static final long serialVersionUID = 1L;

	private ModificationRequest request;

	/**
	 * Start empty, so a default-built notice returns empty lists rather than null.
	 */
	private List<String> admins = new ArrayList<String>();

	private List<String> groups = new ArrayList<String>();

	/**
	 * Returns the request itself, so getSubject().getAccount() in getDescriptionI18NKey is the
	 * request's own account.
	 */
	@Override
	public ModificationRequest getSubject()
	{
		return request;
	}

	public ModificationRequest getRequest()
	{
		return request;
	}

	public void setRequest(ModificationRequest request)
	{
		this.request = request;
	}

	public List<String> getAdmins()
	{
		return admins;
	}

	public void setAdmins(List<String> admins)
	{
		this.admins = admins;
	}

	public List<String> getGroups()
	{
		return groups;
	}

	public void setGroups(List<String> groups)
	{
		this.groups = groups;
	}

	@Override
	public String getDescriptionI18NKey(Account account)
	{
		StringBuilder key = new StringBuilder("modrequest.long");
		// Lowercases the type name and drops underscores; for example, a constant named FOO_BAR
		// gives modrequest.long.foobar.
		key.append('.').append(
			request.getType().name().toLowerCase().replace("_", ""));
		// These branches are exclusive: only the first matching subtype adds a qualifier, even if
		// a request matched more than one.
		if (request instanceof SetupAuthorizingGroupRequest)
		{
			SetupAuthorizingGroupRequest setupAuthorizingRequest =
				(SetupAuthorizingGroupRequest) request;
			key.append(".").append(setupAuthorizingRequest.getAuthorizingGroupType());
			if (setupAuthorizingRequest.isConnect())
			{
				key.append(".connect");
			}
			else
			{
				key.append(".disconnect");
			}
		}
		else if (request instanceof SetupNestedGroupRequest)
		{
			SetupNestedGroupRequest setupNestedRequest =
				(SetupNestedGroupRequest) request;
			if (setupNestedRequest.isConnect())
			{
				// The trailing dot separates the lowercased account action appended next, giving
				// modrequest.long.<type>.connect.<action>.
				key.append(".connect.");
			}
			else
			{
				key.append(".disconnect.");
			}
			key.append(setupNestedRequest.getAccountAction().name().toLowerCase());
		}
		else if (request instanceof GrantClientPermissionRequest)
		{
			key.append(".").append(((GrantClientPermissionRequest) request)
				.getPermissionType());
		}
		else if (request instanceof UpdateGroupMembershipRequest)
		{
			if (((UpdateGroupMembershipRequest) request).isAddMember())
			{
				key.append(".add");
			}
			else
			{
				key.append(".update");
			}
		}
		else if (request instanceof GrantGroupOnSystemRequest)
		{
			if (((GrantGroupOnSystemRequest) request).isStaticProvisioning())
			{
				key.append(".static");
			}
			else
			{
				key.append(".dynamic");
			}
		}

		// account must be non-null, since equals is called on it. A match with the request's
		// account appends .me after any qualifier.
		if (account.equals(getSubject().getAccount()))
		{
			key.append(".me");
		}
		return key.toString();
	}

	@Override
	public Map<String, Object> getI18NNamedParameters()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		// The request's account must be set; requester is the one key every map gets.
		map.put("requester", request.getAccount().getUsername());

		String name = null;
		// A linked group takes precedence over the stored name that remove and create requests
		// carry. groupName is left out when no name is found.
		if (request.getGroup() != null)
		{
			name = request.getGroup().getName();
		}
		else if (request instanceof RemoveGroupRequest)
		{
			name = ((RemoveGroupRequest) request).getGroupName();
		}
		else if (request instanceof CreateGroupRequest)
		{
			name = ((CreateGroupRequest) request).getGroupName();
		}
		if (name != null)
		{
			map.put("groupName", name);
		}

		if (request instanceof AddGroupAdminRequest)
		{
			map.put("newAdmin", ((AddGroupAdminRequest) request).getNewAdmin()
				.toOmschrijving());
		}

		// Unlike the key builder, these checks are independent. A request matching several
		// subtypes gets keys from each, and a later put overwrites an earlier one with the same
		// key, such as system or gosType.
		if (request instanceof AbstractApplicationModificationRequest)
		{
			map.put("application", ((AbstractApplicationModificationRequest) request)
				.getApplication().toOmschrijving());
		}

		if (request instanceof CreateServiceAccountRequest)
		{
			map.put("username", ((CreateServiceAccountRequest) request).getUsername());
		}

		if (request instanceof ExtendAccessRequest)
		{
			map.put("extendUntil", ((ExtendAccessRequest) request).getExtendUntil());
		}

		if (request instanceof GrantClientPermissionRequest)
		{
			GrantClientPermissionRequest permRequest =
				((GrantClientPermissionRequest) request);
			map.put("permissionType", permRequest.getPermissionType());
			// The system is optional for a permission request; without one, no system key is
			// added.
			if (permRequest.getSystem() != null)
			{
				map.put("system", permRequest.getSystem().toOmschrijving());
			}
		}

		if (request instanceof GrantGroupOnSystemRequest)
		{
			GroupOnSystem gos =
				((GrantGroupOnSystemRequest) request).getGroupOnSystem();
			map.put("gosType", gos.getType());
			// Falls back to the short name in the system when no display name is set; the same
			// rule repeats for the other group-on-system requests below.
			map.put("gosName", gos.getDisplayName() == null ? gos.getShortNameInSystem()
				: gos.getDisplayName());
			map.put("systemName", gos.getSystem().toOmschrijving());
		}

		if (request instanceof GrantServiceAccountGroupRequest)
		{
			GrantServiceAccountGroupRequest sagRequest =
				(GrantServiceAccountGroupRequest) request;
			GroupOnSystem gos = sagRequest.getGroupOnSystem();
			map.put("gosType", gos.getType());
			map.put("gosName", gos.getDisplayName() == null ? gos.getShortNameInSystem()
				: gos.getDisplayName());
			map.put("systemName", gos.getSystem().toOmschrijving());
			map.put("serviceAccount", sagRequest.getServiceAccount().toOmschrijving());
		}

		// A removal request reports the system by its stored name under systemName. The else keeps
		// it from also getting a system description if it is also a provisioned-system request.
		if (request instanceof RemoveProvisionedSystemRequest)
		{
			map.put("systemName",
				((RemoveProvisionedSystemRequest) request).getSystemName());
		}
		else if (request instanceof AbstractProvisionedSystemModificationRequest)
		{
			map.put("system", ((AbstractProvisionedSystemModificationRequest) request)
				.getSystem().toOmschrijving());
		}

		if (request instanceof RevokeAdminRequest)
		{
			map.put("admin", ((RevokeAdminRequest) request).getAdmin().toOmschrijving());
		}

		if (request instanceof SetupAuthorizingGroupRequest)
		{
			map.put("requestingGroup", ((SetupAuthorizingGroupRequest) request)
				.getRequestingGroup().toOmschrijving());
		}

		if (request instanceof SetupNestedGroupRequest)
		{
			map.put("requestingGroup", ((SetupNestedGroupRequest) request)
				.getRequestingGroup().toOmschrijving());
		}

		if (request instanceof TransferGroupOnSystemOwnershipRequest)
		{
			TransferGroupOnSystemOwnershipRequest transferRequest =
				(TransferGroupOnSystemOwnershipRequest) request;
			GroupOnSystem gos = transferRequest.getGroupOnSystem();
			map.put("gosType", gos.getType());
			map.put("gosName", gos.getDisplayName() == null ? gos.getShortNameInSystem()
				: gos.getDisplayName());
			map.put("systemName", transferRequest.getGroupOnSystem().getSystem()
				.toOmschrijving());
		}

		if (request instanceof TransferServiceAccountAdministrationRequest)
		{
			TransferServiceAccountAdministrationRequest transferRequest =
				(TransferServiceAccountAdministrationRequest) request;
			// Uses the service account's plain name here, while the grant request above uses its
			// description.
			map.put("serviceAccount", transferRequest.getServiceAccount().getName());
			map.put("system",
				transferRequest.getServiceAccount().getSystem().toOmschrijving());
		}

		if (request instanceof UpdateGroupMembershipRequest)
		{
			map.put("accountToUpdate", ((UpdateGroupMembershipRequest) request)
				.getAccountToUpdate().toOmschrijving());
		}

		if (request instanceof VerifyInternalAccountRequest)
		{
			// targetAccount is the plain internal account name string, not a description.
			map.put("targetAccount", ((VerifyInternalAccountRequest) request)
				.getInternalAccountName());
		}

		return map;
	}
}
