/*
 * Defines a connection that is driven by sending it message objects, since it is itself a message
 * target: close, set a handler, run code, wait until open, or install a closing listener. Open and
 * close transitions are carried by BTConnectionEvent, which pairs a connection with an event type.
 */
package com.ixbetor.connection;

import com.ixbetor.messaging.BTMessage;
import com.ixbetor.messaging.BTMessageTarget;
import com.ixbetor.messaging.impl.BTThreadSafeMessage;

public interface BTConnection extends BTMessageTarget {

	/**
	 * Null is ignored. Otherwise a close command from the no-argument constructor is sent, so the
	 * handler is not notified and the reason keeps its initial value.
	 */
	static void safeClose(BTConnection connection) {
		if (connection != null) {
			connection.send(new BTCloseConnectionCommand());
		}
	}

	public class BTConnectionEvent implements BTMessage {
		public static final String REASON_EXPECTED = "REASON_EXPECTED";

		public enum EventType {
			OPEN, CLOSE
		}

		private BTConnection connection_;
		private EventType eventType_;

		public BTConnectionEvent(BTConnection connection, EventType eventType) {
			connection_ = connection;
			eventType_ = eventType;
		}

		@Override
		public BTConnectionEvent cloneIfMutable() {
			// The setters make the event mutable, so a fresh event with the same connection
			// reference and type is returned. The connection itself is shared, not copied.
			return new BTConnectionEvent(connection_, eventType_);
		}

		public BTConnection getConnection() {
			return connection_;
		}

		public void setConnection(BTConnection connection) {
			connection_ = connection;
		}

		public EventType getEventType() {
			return eventType_;
		}

		public void setEventType(EventType eventType) {
			eventType_ = eventType;
		}
	}

	class BTSetHandlerCommand extends BTThreadSafeMessage {
		private final BTMessageTarget handler_;

		public BTSetHandlerCommand(BTMessageTarget handler) {
			handler_ = handler;
		}

		public BTMessageTarget getHandler() {
			return handler_;
		}
	}


	class BTCloseConnectionCommand extends BTThreadSafeMessage {
		private final boolean notifyHandler_;
		/**
		 * Keeps its initial value unless one of the reason-taking constructors replaces it after
		 * the notify flag is set.
		 */
		private String reason_ = "";

		public BTCloseConnectionCommand(boolean notifyHandler) {
			notifyHandler_ = notifyHandler;
		}

		public BTCloseConnectionCommand() {
			this(false);
		}

		/**
		 * Delegates first so the final notify flag is assigned in one place, then overwrites the
		 * default reason.
		 */
		public BTCloseConnectionCommand(boolean notifyHandler, String reason) {
			this(notifyHandler);
			reason_ = reason;
		}

		public BTCloseConnectionCommand(String reason) {
			this(false, reason);
		}

		public String getReason() {
			return reason_;
		}

		public boolean notifyHandler() {
			return notifyHandler_;
		}
	}
	
	class BTExecuteCommand extends BTThreadSafeMessage {
		private final Runnable runnable_;
		
		public BTExecuteCommand(Runnable runnable) {
			runnable_ = runnable;
		}
		
		public void run() {
			runnable_.run();
		}
	}
	
	/**
	 * Carries no data, so the message type alone carries the request.
	 */
	class BTWaitUntilOpenCall extends BTThreadSafeMessage {
		
	}
	
	public static interface ClosingListener {
		public void onConnectionClosed(BTConnection connection);
	}
	
	class BTInstallClosingListenerCommand extends BTThreadSafeMessage {
		private final ClosingListener closingListener_;
		
		public BTInstallClosingListenerCommand(ClosingListener closingListener) {
			closingListener_ = closingListener;
		}
		
		public ClosingListener getClosingListener() {
			return closingListener_;
		}
	}
	

}
