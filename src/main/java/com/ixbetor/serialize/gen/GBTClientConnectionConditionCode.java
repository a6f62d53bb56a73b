package com.ixbetor.serialize.gen;

/**
 * In binary mode a code travels as its ordinal. Inserting a constant anywhere except directly
 * before UNKNOWN shifts the meaning of existing values.
 */
public enum GBTClientConnectionConditionCode {

	/**
	 * OK is the default condition code and the value used when the code field is absent on read.
	 */
	OK,

	/// Not responsible for this model messages
	NOT_RESPONSIBLE_FOR_THIS_MODEL,

	/// The BTTicket has expired.
	TICKET_EXPIRED,

	/// The request was not authorized.
	NOT_AUTHORIZED,

	/// An error occurred not related to the connector or client.
	OTHER_ERROR,

	/// The given ticket was for another instance
	INVALID_MODEL,

	/// Error constructing a ClientDataTicket
	BAD_RESERVATION_DATA,

	/// ModelServer and Geo reservation data did not match
	NONMATCHING_RESERVATION_DATA,

	/// Failed to lookup reservation data in ZK
	FAILED_TO_LOOKUP_RESERVATION_DATA,

	/// MS failed to connect to geo 
	FAILED_TO_CONNECT_TO_GEO_SVC,

	/// MS is recovering from an error
	MS_IS_RECOVERING_FROM_ERROR,

	/// server failed to initialize client session
	FAILED_TO_INITIALIZE_SESSION,

	/// no ticket in database
	NO_TICKET_IN_DB,

	/// some component of the modeling service is unavailable
	NO_MODELING_SVC_AVAILABLE,

	/// geo server was unable to lookup ticket data needed to create a reservation
	COULD_NOT_CREATE_RESERVATION,

	/// geo server was unable to store the client ticket data to create a reservation
	COULD_NOT_STORE_TICKET,

	/// An error indicating the operation was interrupted. No task response will be generated. Treat this as a timeout.
	INTERRUPTED,

	/// An error indicating the server is shutting down. No task response will be generated. Treat this as a timeout.
	SERVICE_IS_SHUTTING_DOWN,

	/// An error indicating the process running the operation timed out. The operation result is unknown. No task response will be generated
	TIMEOUT,

	/// An error indicating the document is currently being upgraded.
	DOCUMENT_IS_BEING_UPGRADED,

	/// The client has deleted file or the file has been forceably deleted.
	WORKSPACE_DELETED,

	/// resource limits for the workspace were exceeded
	RESOURCE_LIMIT_EXCEEDED,

	/// client intentionally killed by server.
	KILLED,

	/// couldn't talk to zookeeper or zookeeper connection expired.
	ZK_DISCONNECTED,

	SCHEDULED_UPGRADE,

	/// Like document is being upgraded but for workspace not the doc.
	WORKSPACE_IS_BEING_UPGRADED,

	/// An error indicating the workspace is already reserved by another modeling service.
	WORKSPACE_ALREADY_RESERVED,

	/// An error indicating the client's document access has changed, e.g., due to transfer or sharing permissions changes. 
	ACCESS_CHANGED,

	/// The client and server have different versions.
	SERVER_VERSION_MISMATCH,

	/// Attempted to open read-only workspace while another process is connected to it.
	READ_ONLY_WORKSPACE_IS_ALREADY_IN_USE,

	/// Document migration is in progress. Try again later.
	DOCUMENT_IS_BEING_MIGRATED,

	/// An error indicating the workspace's protection has changed, e.g., due to moving it to a release branch.
	WORKSPACE_PROTECTION_CHANGED,

	/// An error indicating the operation attempted is not permitted in a protected workspace.
	OPERATION_NOT_PERMITTED_IN_PROTECTED_WORKSPACE,

	/// An error indicating the server admin locked this workspace from edits.
	ADMIN_LOCK,

	/**
	 * UNKNOWN is written as -1 in binary mode and "UNKNOWN" in export mode. It is also the
	 * fallback for unrecognized codes when reading.
	 */
	UNKNOWN;

	/**
	 * Returns null when no constant has this name. A null name still throws NullPointerException
	 * from Enum.valueOf.
	 */
	public static GBTClientConnectionConditionCode valueOfOrNull(String name) {
		try {
			return GBTClientConnectionConditionCode.valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static boolean isNullOrUnknown(GBTClientConnectionConditionCode value) {
		return value == null || value.isUnknown();
	}

	/**
	 * Comparing ordinals here is the same as checking this == UNKNOWN.
	 */
	public boolean isUnknown() {
		return ordinal() == UNKNOWN.ordinal();
	}
}
