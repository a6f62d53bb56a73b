/*
 * Carries one picked file's import request, either into an existing document or outside one, and
 * can be passed through a Parcel. Each public constructor fills its own subset of fields and
 * leaves the rest at Java defaults (null, 0 or false), so readers need to know which constructor
 * built an event. The private Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, with booleans stored as 1 or 0 through parseBoolean and parseInt. Only
 * isCreateComposite can change after construction.
 */
package com.ixbetor.app.events;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ixbetor.app.utils.DebugUtils;

/**
 * Event that is sent when the user chooses files in the picker.
 */
public class UploadFileClickedEvent implements Parcelable {
    /**
     * Android uses this to rebuild events delivered through a Parcel; createFromParcel hands the
     * parcel to the private reading constructor, and newArray builds an empty array of the
     * requested size.
     */
    public static final Creator<UploadFileClickedEvent> CREATOR = new Creator<UploadFileClickedEvent>() {
        @Override
        public UploadFileClickedEvent createFromParcel(Parcel in) {
            return new UploadFileClickedEvent(in);
        }

        @Override
        public UploadFileClickedEvent[] newArray(int size) {
            return new UploadFileClickedEvent[size];
        }
    };

    private final Uri uri;
    private final String documentName;
    private final String mimeType;
    private String ownerId;
    private int ownerType;
    private String parentId;
    /**
     * Position also works as a mode flag: isMultipleDocs checks for 1 and isFlatten checks for 2;
     * any other value, including the default 0, makes both return false.
     */
    private int position;
    private String unit;
    private boolean isCreateComposite;
    private final boolean isPublic;
    private final int notificationId;
    private final boolean isCacheFile;
    private boolean isYAxisUp;
    private boolean joinAdjacentSurfaces;
    /**
     * Only the first constructor sets this, and getLocationElementId reads it back.
     */
    private String locationId = null;
    //this is needed to determine the context in which the import is called.
    //Should be true when isImport is called from within a document. It can be from bring in, import
    private final boolean isImportWithinDocument;
    private String elementId;
    private String activeGroupId;
    private boolean isImportToPartStudiosFlatten;

    /**
     * Only the two within-document constructors set documentId and workspaceId; outside imports
     * leave them null.
     */
    private String documentId;
    private String workspaceId;

    /**
     * Only the constructor that takes this as a parameter sets it; every other construction path
     * leaves it false.
     */
    private boolean isOnePartOrAssemblyPerDocument;
    /**
     * Constructor for imports within a document into a given location element.
     *
     * @param uri
     * @param documentName
     * @param mimeType
     * @param unit
     * @param isPublic
     * @param performDownloadInsteadOfCache
     * @param notificationId
     * @param elementId
     */
    public UploadFileClickedEvent(Uri uri, String documentName, String mimeType, String unit, boolean isPublic, boolean performDownloadInsteadOfCache,
                                  int notificationId, String locationId, String documentId, String workspaceId, String elementId) {
        // This constructor leaves ownerId, parentId and ownerType unset and position at 0, so
        // isFlatten and isMultipleDocs both return false for events built here.
        this.uri = uri;
        this.documentName = documentName;
        this.mimeType = mimeType;
        this.isPublic = isPublic;
        this.unit = unit;
        this.isCacheFile = performDownloadInsteadOfCache;
        this.notificationId = notificationId;
        this.locationId = locationId;
        this.isImportWithinDocument = true;

        this.documentId = documentId;
        this.workspaceId = workspaceId;
        this.elementId = elementId;
        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_10393_LOGS UploadFileClickedEvent 103");
    }

    /**
     * Constructor for imports outside of a document.
     *
     * @param isCreateComposite
     *
     */
    public UploadFileClickedEvent(Uri uri, String documentName, String mimeType, String ownerId, int ownerType, String parentId, int position, String unit,
                                  boolean isPublic, boolean performDownloadInsteadOfCache, boolean isYAxisUp, boolean joinAdjacentSurfaces,
                                  int notificationId, boolean isCreateComposite) {
        this.uri = uri;
        this.documentName = documentName;
        this.mimeType = mimeType;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.unit = unit;
        this.position = position;
        this.isPublic = isPublic;
        this.isCacheFile = performDownloadInsteadOfCache;
        this.isYAxisUp = isYAxisUp;
        this.joinAdjacentSurfaces = joinAdjacentSurfaces;
        this.notificationId = notificationId;
        this.parentId = parentId;
        // Constructors for imports outside a document never set documentId, workspaceId, elementId
        // or locationId, so those getters return null.
        this.isImportWithinDocument = false;
        this.isCreateComposite = isCreateComposite;
        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_10393_LOGS UploadFileClickedEvent 34, " + position);
    }

    /**
     * Constructor for imports outside of a document, also setting whether each
     * part or assembly goes into its own document.
     * @param isOnePartOrAssemblyPerDocument
     */
    public UploadFileClickedEvent(Uri uri, String documentName, String mimeType, String ownerId, int ownerType, String parentId, int position, String unit,
                                  boolean isPublic, boolean performDownloadInsteadOfCache, boolean isYAxisUp, boolean joinAdjacentSurfaces,
                                  int notificationId, boolean isCreateComposite , boolean isOnePartOrAssemblyPerDocument) {
        this.uri = uri;
        this.documentName = documentName;
        this.mimeType = mimeType;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.unit = unit;
        this.position = position;
        this.isPublic = isPublic;
        this.isCacheFile = performDownloadInsteadOfCache;
        this.isYAxisUp = isYAxisUp;
        this.joinAdjacentSurfaces = joinAdjacentSurfaces;
        this.notificationId = notificationId;
        this.parentId = parentId;
        this.isImportWithinDocument = false;
        this.isCreateComposite = isCreateComposite;
        // Apart from this assignment, this constructor stores exactly what the previous one does.
        this.isOnePartOrAssemblyPerDocument=isOnePartOrAssemblyPerDocument;
        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_10393_LOGS UploadFileClickedEvent, " + position);
    }
    /**
     * Constructor for imports within a document.
     */
    public UploadFileClickedEvent(Uri uri, String documentName, String mimeType, String ownerId, int ownerType, boolean isImportToPartStudiosFlatten, String parentId, int position, String unit,
                                  boolean isPublic, boolean performDownloadInsteadOfCache, boolean isYAxisUp, boolean joinAdjacentSurfaces,
                                  int notificationId, String documentId, String workspaceId, String activeGroupId, boolean isCreateComposite) {
        this.uri = uri;
        this.documentName = documentName;
        this.mimeType = mimeType;
        this.ownerId = ownerId;
        this.ownerType = ownerType;
        this.isImportToPartStudiosFlatten = isImportToPartStudiosFlatten;
        this.isPublic = isPublic;
        this.unit = unit;
        this.position = position;
        this.isCacheFile = performDownloadInsteadOfCache;
        this.isYAxisUp = isYAxisUp;
        this.joinAdjacentSurfaces = joinAdjacentSurfaces;
        this.notificationId = notificationId;
        this.parentId = parentId;
        // Unlike the first within-document constructor, this one leaves locationId and elementId
        // null and sets activeGroupId and the part-studio flatten flag instead.
        this.isImportWithinDocument = true;
        this.documentId = documentId;
        this.workspaceId = workspaceId;
        this.activeGroupId = activeGroupId;
        this.isCreateComposite = isCreateComposite;
        DebugUtils.TimberLog(false, Log.VERBOSE,"TAG_10393_LOGS UploadFileClickedEvent 65");
    }

    private UploadFileClickedEvent(Parcel in) {
        // Fields must be read in exactly the order writeToParcel wrote them; reading one out of
        // place shifts every later value onto the wrong field.
        this.uri = Uri.parse(in.readString());
        this.documentName = in.readString();
        this.mimeType = in.readString();
        this.ownerId = in.readString();
        this.ownerType = in.readInt();
        parentId = in.readString();
        position = in.readInt();
        // Each boolean comes back from a stored int: 1 gives true, and anything else gives false.
        isPublic = parseInt(in.readInt());
        isCacheFile = parseInt(in.readInt());
        isYAxisUp = parseInt(in.readInt());
        joinAdjacentSurfaces = parseInt(in.readInt());
        notificationId = in.readInt();
        locationId = in.readString();

        // The documentId and workspaceId pair appears twice in the stream. Both copies must be
        // read, with the second overwriting the first with the same value, so the reader stays
        // aligned with writeToParcel.
        documentId = in.readString();
        workspaceId = in.readString();
        elementId = in.readString();
        isImportWithinDocument = parseInt(in.readInt());

        documentId = in.readString();
        workspaceId = in.readString();
        activeGroupId = in.readString();

        unit = in.readString();

        isImportToPartStudiosFlatten = parseInt(in.readInt());

        isCreateComposite = parseInt(in.readInt());

        isOnePartOrAssemblyPerDocument = parseInt(in.readInt());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The uri is stored as its string form, and the reading constructor turns it back into a
        // Uri with Uri.parse.
        dest.writeString(uri.toString());
        dest.writeString(documentName);
        dest.writeString(mimeType);
        dest.writeString(ownerId);
        dest.writeInt(ownerType);
        dest.writeString(parentId);
        dest.writeInt(position);
        dest.writeInt(parseBoolean(isPublic));
        dest.writeInt(parseBoolean(isCacheFile));
        dest.writeInt(parseBoolean(isYAxisUp));
        dest.writeInt(parseBoolean(joinAdjacentSurfaces));
        dest.writeInt(notificationId);
        dest.writeString(locationId);

        dest.writeString(documentId);
        dest.writeString(workspaceId);
        dest.writeString(elementId);
        dest.writeInt(parseBoolean(isImportWithinDocument));

        // This second documentId/workspaceId pair matches the second pair read in the Parcel
        // constructor.
        dest.writeString(documentId);
        dest.writeString(workspaceId);
        dest.writeString(activeGroupId);
        dest.writeString(unit);

        dest.writeInt(parseBoolean(isImportToPartStudiosFlatten));

        dest.writeInt(parseBoolean(isCreateComposite));

        dest.writeInt(parseBoolean(isOnePartOrAssemblyPerDocument));
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }



    public Uri getUri() {
        return uri;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getParentId() {
        return parentId;
    }

    public int getOwnerType() {
        return ownerType;
    }

    /**
     * Returns locationId, which only the first constructor sets; on every other construction path
     * it is null.
     */
    public String getLocationElementId() {
        return locationId;
    }

    public String getElementId() {
        return elementId;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isYAxisUp() {
        return isYAxisUp;
    }

    public boolean joinAdjacentSurfaces() {
        return joinAdjacentSurfaces;
    }

    public boolean isCreateComposite() {
        return isCreateComposite;
    }

    /**
     * This is the only setter; every other field is fixed once the object is constructed or read
     * from a Parcel.
     */
    public void setCreateComposite(boolean isCreateComposite) {
        this.isCreateComposite = isCreateComposite;
    }

    /**
     * True only when position is exactly 2; for example, an event built with position 2 is flatten
     * but not multiple docs.
     */
    public boolean isFlatten() {
        return position == 2;
    }

    /**
     * True only when position is exactly 1, so it is never true at the same time as isFlatten.
     */
    public boolean isMultipleDocs() {
        return position == 1;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public boolean isImportWithinDocument() {
        return isImportWithinDocument;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public String getActiveGroupId() {
        return activeGroupId;
    }

    public boolean getIsImportToPartStudiosFlatten() {
        return isImportToPartStudiosFlatten;
    }

    public int getPosition() {
        return position;
    }

    public boolean isOnePartOrAssemblyPerDocument() {
        return isOnePartOrAssemblyPerDocument;
    }

    /**
     * Encodes a boolean for the parcel: true becomes 1 and false becomes 0.
     */
    private int parseBoolean(boolean isValue){
        return isValue ? 1:0;
    }

    /**
     * Decodes a stored int: only 1 becomes true, so 0 or any other value reads as false.
     */
    private boolean parseInt(int isValue){
        return isValue == 1 ? true:false;
    }
}
