package credential;

import features.IdDescriptor;

/**
 * Each descriptor pairs a feature name with a number. The privileged credential listing uses 2,
 * and the others use 1.
 */
public abstract class CredentialFlags {
    public static final IdDescriptor userVerifyingAvailableForCredential = new IdDescriptor("is_user_verifying_platform_authenticator_available_for_credential", 1L);
    public static final IdDescriptor userVerifyingAvailable = new IdDescriptor("is_user_verifying_platform_authenticator_available", 1L);
    public static final IdDescriptor privilegedListCredentials = new IdDescriptor("privileged_api_list_credentials", 2L);
    public static final IdDescriptor browserHybridSignPendingIntent = new IdDescriptor("get_browser_hybrid_client_sign_pending_intent", 1L);
}
