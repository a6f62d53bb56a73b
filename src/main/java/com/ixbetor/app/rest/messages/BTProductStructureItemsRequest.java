package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTPSMetadataFiltersInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page (limit items from offset) of the product structure of a root element, below the
 * given parent (a folder or project), filtered by element types and metadata and sorted by a
 * property (orderBy, orderType "asc" or "desc"). isStructureView asks for the tree rather than the
 * flat list.
 */
public class BTProductStructureItemsRequest {
    @JsonProperty("rootElementId")
    private String rootElementId;
    @JsonProperty("elementTypes")
    private List<String> elementTypes;
    @JsonProperty("limit")
    private int limit;
    @JsonProperty("parentElementId")
    private String parentElementId;
    @JsonProperty("parentElementType")
    private String parentElementType;
    @JsonProperty("metadataFilters")
    private List<BTPSMetadataFiltersInfo> metadataFilters;
    @JsonProperty("offset")
    private int offset;
    @JsonProperty("orderBy")
    private String orderBy;
    @JsonProperty("orderType")
    private String orderType;
    @JsonProperty("isStructureView")
    private boolean isStructureView;

    public BTProductStructureItemsRequest(String rootElementId, List<String> elementTypes, int limit,
                                          String parentElementId, String parentElementType,
                                          List<BTPSMetadataFiltersInfo> metadataFilters, int offset, String orderBy,
                                          String orderType, boolean isStructureView) {
        this.rootElementId = rootElementId;
        this.elementTypes = elementTypes;
        this.limit = limit;
        this.parentElementId = parentElementId;
        this.parentElementType = parentElementType;
        this.metadataFilters = metadataFilters;
        this.offset = offset;
        this.orderBy = orderBy;
        this.orderType = orderType;
        this.isStructureView = isStructureView;
    }

    /**
     * The first page.
     */
    public BTProductStructureItemsRequest(String rootElementId, List<String> elementTypes, int limit,
                                          String parentElementId, String parentElementType,
                                          List<BTPSMetadataFiltersInfo> metadataFilters, String orderBy,
                                          String orderType, boolean isStructureView) {
        this(rootElementId, elementTypes, limit, parentElementId, parentElementType, metadataFilters, 0, orderBy,
                orderType, isStructureView);
    }
}
