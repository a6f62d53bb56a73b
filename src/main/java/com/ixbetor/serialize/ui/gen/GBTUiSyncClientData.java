/*
 * Holds a UI element message carrying an optional client cache state object and a sync reason, and
 * copies, compares and serializes both. Writing emits this class's fields and closes its section,
 * then delegates to the element-message base writer; reading takes the same order and fills absent
 * fields with defaults. The cache is a nested polymorphic object, so copyData, deepEquals and
 * verifyNoNullsInCollections each reach into it when it is present. The reason is stored as an
 * ordinal in binary form and as a constant name in export form.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiSyncClientData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSyncClientData extends com.ixbetor.serialize.category.BTUiElementMessage {

    // Property names.
    public static final String CLIENTCACHE = "clientCache";
    public static final String SYNCREASON = "syncReason";
    

    // List of properties indexed in incrementing order.
    public static final int FIELD_INDEX_CLIENTCACHE = 7045120;
    public static final int FIELD_INDEX_SYNCREASON = 7045121;
    


    /**
     * Extends the base message's map with this class's two names, each mapped to itself. The
     * result cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(SYNCREASON, SYNCREASON);
        temp.put(CLIENTCACHE, CLIENTCACHE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    
    
    /** Getters and setters for the fields.
     */
    
    private com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState clientCache_ = DEFAULT_CLIENTCACHE;
    
    private static final com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState DEFAULT_CLIENTCACHE = null;
    public com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState getClientCache() {
        return clientCache_;
    }
    

    
    /**
     * Null is accepted here; it is also the default and leaves the message without a cache. Every
     * method in this class that uses clientCache_ checks for null first.
     */
    public BTUiSyncClientData setClientCache(final com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState clientCache) {
        
        clientCache_ = clientCache;
        return (BTUiSyncClientData) this;
    }
    
    private GBTUiSyncClientReason syncReason_ = DEFAULT_SYNCREASON;
    
    private static final GBTUiSyncClientReason DEFAULT_SYNCREASON = GBTUiSyncClientReason.CLIENT_UNLOADED_DISPLAY_DATA;
    public GBTUiSyncClientReason getSyncReason() {
        return syncReason_;
    }
    

    
    /**
     * Null is rejected because the writer calls ordinal() or name() on the reason. The returned
     * cast succeeds only when this object is a BTUiSyncClientData.
     */
    public BTUiSyncClientData setSyncReason(final GBTUiSyncClientReason syncReason) {
        if (syncReason == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        syncReason_ = syncReason;
        return (BTUiSyncClientData) this;
    }
    

    
    


    @Override
    public BTUiSyncClientData setElementId(final String elementId) {
        super.setElementId(elementId);
        return (BTUiSyncClientData) this;
    }

    @Override
    public BTUiSyncClientData setMessageId(final String messageId) {
        super.setMessageId(messageId);
        return (BTUiSyncClientData) this;
    }

    @Override
    public BTUiSyncClientData clone() {
        
        // Builds a BTUiSyncClientData inside the serializing construction mode, which
        // try-with-resources closes even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            final BTUiSyncClientData newObj = new BTUiSyncClientData();
            newObj.copyData(this);
            return newObj;
        } 
        
    }
    

    @Override
    public void copyData(final BTSerializableMessage other) {
        
        super.copyData(other);
        
        final GBTUiSyncClientData current = (GBTUiSyncClientData) other;
        
        if (current.clientCache_ != null) {
            // The cache is copied through its own clone instead of sharing the reference; a null
            // cache stays null.
            clientCache_ = (com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState) current.clientCache_.clone();
        } else {
            clientCache_ = null;
        }
        
        syncReason_ = current.syncReason_;
        
    }
    

    @Override
    public void readData(final BTInputStream in) throws IOException {
        
        readDataNonpolymorphic(in, this);
        
        // enterClass returns 0 when no class sections remain. Only section id 12 is read as base
        // data, and any other section is closed unread.
        if (in.supportsFlexibleBaseClasses()) {
            boolean baseClassFound = false;
            for (int type = in.enterClass(); type != 0; type = in.enterClass()) {
                switch (type) {
                // Class id of the GBTUiElementMessage base data.
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    baseClassFound = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If we didn't find the base class information, then we need to default initialize it.  Only do this 
            // if we've started supporting the flexible base classes.
            if (!baseClassFound) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Unconditionally read the base class data.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
            
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiSyncClientData o) throws IOException {
        // Start deserializing this class.
        
        if (in.enterField(CLIENTCACHE, 0, (byte) 11)) {
            in.enterObject();
            // The cache is read through readPolymorphic with its declared base type, wrapped in
            // enterObject and exitObject to match the writer's enterObject and exitObject calls.
            o.clientCache_ = in.readPolymorphic(com.ixbetor.serialize.ui.document.BTUiDocumentClientCacheState.class, true);
            in.exitObject();
            in.exitField();
        } else {
            o.clientCache_ = DEFAULT_CLIENTCACHE;
        }
        
        if (in.enterField(SYNCREASON, 1, (byte) 3)) {
            // readEnum receives the constants in declaration order plus UNKNOWN as its fallback,
            // matching the writer, which stores UNKNOWN as -1 instead of its ordinal.
            o.syncReason_ = in.readEnum(GBTUiSyncClientReason.values(), GBTUiSyncClientReason.UNKNOWN, false);
            in.exitField();
        } else {
            o.syncReason_ = DEFAULT_SYNCREASON;
        }

        in.exitClass();
    }
        
    protected static void initNonpolymorphic(final GBTUiSyncClientData o) {
        o.clientCache_ = DEFAULT_CLIENTCACHE;
        o.syncReason_ = DEFAULT_SYNCREASON;
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    
    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSyncClientData o, final boolean baseClass) throws IOException {
        
        if (baseClass) {
            out.enterClass(1720);
        }

        // Outside export mode the cache is written only when it is non-null. In export mode it is
        // written even when it is null.
        if (DEFAULT_CLIENTCACHE != o.clientCache_ || out.isExportMode()) {
            out.enterField(CLIENTCACHE, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.clientCache_);
            out.exitObject();
            out.exitField();
        }
        
        // The check is against null, not against DEFAULT_SYNCREASON, so a reason equal to the
        // default is still written.
        if (o.syncReason_ != null || out.isExportMode()) {
            out.enterField(SYNCREASON, 1, (byte) 3);
            // Example: CLIENT_INCONSISTENCY is written as 1 in binary form and as
            // "CLIENT_INCONSISTENCY" in export form. UNKNOWN becomes -1 or "UNKNOWN". Binary
            // values follow declaration order, so reordering the enum constants changes what
            // stored numbers mean.
            if (!out.isExportMode()) out.writeInt32(o.syncReason_ == GBTUiSyncClientReason.UNKNOWN ? -1 : o.syncReason_.ordinal());
            else out.writeString(o.syncReason_ == GBTUiSyncClientReason.UNKNOWN ? "UNKNOWN" : o.syncReason_.name());
            out.exitField();
        }
        
        out.exitClass();
    
        // The base data is then written as its own section with baseClass true. The final
        // exitClass runs only for the outermost call.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!baseClass) out.exitClass();
    }


    
    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
        
        if (this == other) {
            return true;
        }
        
        if (!super.deepEquals(other)) {
            return false;
        }
        
        final GBTUiSyncClientData compare = (GBTUiSyncClientData) other;
        
        // Two null caches are equal, and exactly one null makes the messages unequal. Otherwise
        // the cache's own deepEquals decides.
        if (clientCache_ == null) {
          if (compare.clientCache_ != null) {
            return false;
          }
        } else if (!clientCache_.deepEquals(compare.clientCache_)) {
            return false;
        }
        
        // The reason is compared by identity, which is enough for enum constants.
        if (!(syncReason_ == compare.syncReason_)) {
            return false;
        }
        
        return true;

    }

    
    
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        // Base checks run first, then the cache's own check when a cache is present. A null cache
        // itself is allowed.
        super.verifyNoNullsInCollections();
        if (this.getClientCache() != null) {
            this.getClientCache().verifyNoNullsInCollections();
        }
    }

    
    
    

}
