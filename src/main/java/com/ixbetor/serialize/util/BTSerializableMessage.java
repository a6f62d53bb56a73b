package com.ixbetor.serialize.util;

import com.ixbetor.future.BTCompletableFuture;
import com.ixbetor.messaging.BTMessage;
import com.ixbetor.version.BTSerializeVersion;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;

/**
 * Message that writes and reads its own fields. readData must consume fields in the same order
 * writeData produced them.
 */
public interface BTSerializableMessage extends BTMessage {

    public BTSerializableMessage clone();

    // Copy the values from value into this
    public void copyData(BTSerializableMessage value);

    /**
     * In export mode, BTOutputStream writes this as the "typeName" field.
     */
    public String exportName();
    /**
     * method that breaks down the structure of the request/response
     * into a binary format.
     *
     * @param out the bit stream to write the data to
     * @throws IOException if we run into an serious internal error
     */
    void writeData(BTOutputStream out) throws IOException;

    /**
     * Reads this message's data from the stream.
     * @param in
     * @throws IOException
     */
    void readData(BTInputStream in) throws IOException;


    /**
     * Kept out of JSON output and schema because it is runtime send state, not message data.
     */
    @JsonIgnore
    @Schema(hidden = true)
    public BTCompletableFuture<BTMessageSendResult> getSendCompleteFuture();

    public boolean deepEquals(BTSerializableMessage message);

    public BTSerializableMessage transformForDB();

    public void promoteVersion(BTSerializeVersion readVersion) throws BTSerializeException;

    public BTSerializableMessage untransformForDB() throws BTSerializeException;

    public void verifyNoNullsInCollections() throws BTNullInCollectionException;
    /**
     * Defaults to false; a message type must override it to change this.
     */
    public default boolean dispatchMessageEvenIfClientSuspended() {
        return false;
    }

    @JsonIgnore
    public boolean isUnknownClass();

}
