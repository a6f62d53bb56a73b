package com.ixbetor.app.models.productStructure;

/**
 * The name cell of a product structure row: the item's name, part number, revision, element type
 * (0 part, 1 assembly, 2 drawing) and thumbnail.
 */
public class BTProductStructureNameCell extends BTProductStructureCellModel {
    private final String name;
    private final String partNumber;
    private final String revision;
    private final int elementType;
    private final String thumbnailHref;

    public BTProductStructureNameCell(String name, String partNumber, String revision, int elementType,
                                      String thumbnailHref) {
        this.name = name;
        this.partNumber = partNumber;
        this.revision = revision;
        this.elementType = elementType;
        this.thumbnailHref = thumbnailHref;
    }

    public String getName() {
        return name;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getRevision() {
        return revision;
    }

    public int getElementType() {
        return elementType;
    }

    public String getThumbnailHref() {
        return thumbnailHref;
    }
}
