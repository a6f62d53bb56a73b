package com.ixbetor.serialize.table.configuration;

import com.ixbetor.serialize.table.configuration.gen.GBTConfiguredPartPropertiesTable;

/**
 * Table that displays various properties of configured parts
 *
 */
public class BTConfiguredPartPropertiesTable extends
        GBTConfiguredPartPropertiesTable
{
}
