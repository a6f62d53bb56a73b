package com.ixbetor.serialize.util;

import com.ixbetor.messaging.BTMessage;

/**
 * Result of sending a message: whether it was sent, the time taken to send it and
 * the time taken to serialize it.
 */
public class BTMessageSendResult implements BTMessage {
        
    private final boolean wasMessageSent_;        
    private final long sendTimeMillis_;
    /**
     * Not final: it is set after construction through setSerializationTimeMillis and stays 0 until
     * then.
     */
    private long serializationTimeMillis_;
    
    /**
     * Constructor used only by the getMessageNotSentResult factory method,
     * which sets wasMessageSent_ false and sendTimeMillis_ -1 as flags 
     * that the message could not be sent.
     */
    private BTMessageSendResult(){
        wasMessageSent_ = false;
        sendTimeMillis_ = -1;
    }

    /**
     * Constructor used when a message is sent.
     * @param sendTimeMillis The time in milliseconds that the message took to transmit.
     */
    public BTMessageSendResult(long sendTimeMillis){
        // The send time is stored as given; only the not-sent result uses -1.
        wasMessageSent_ = true;
        sendTimeMillis_ = sendTimeMillis;

    }
    /**
     * A factory method to be used when a message was not sent.
     * @return A BTMessageSendResult message with the wasMessageSent_ flag set to false.
     */
    public static BTMessageSendResult getMessageNotSentResult() {
        return new BTMessageSendResult();
    }

    public boolean getWasMessageSent() {
        return wasMessageSent_;
    }

    /**
     * Returns -1 when the message was not sent.
     */
    public long getSendTimeMillis() {
        return sendTimeMillis_;
    }         
    
    public void setSerializationTimeMillis(long serializationTimeMillis) {
        serializationTimeMillis_ = serializationTimeMillis;
    }
    
    public long getSerializationTimeMillis() {
        return serializationTimeMillis_;
    }


    @Override
    public BTMessage cloneIfMutable() {
        return this;
    }
}
