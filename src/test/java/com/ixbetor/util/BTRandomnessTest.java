/*
 * Checks the shapes of the ids that BTRandomness makes. The test also checks that a
 * MersenneTwisterFast seeded the same way gives the same tree node ids.
 */
package com.ixbetor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BTRandomnessTest {
    @Test
    public void idsHaveTheirForms() {
        String elementId = BTRandomness.elementId();
        // Passing elementId as the message prints the id if the check fails; the id must be 24
        // lowercase hex digits.
        assertTrue(elementId, elementId.matches("[0-9a-f]{24}"));
        // Two calls in a row must give different ids.
        assertNotEquals(elementId, BTRandomness.elementId());
        assertTrue(BTRandomness.featureId().matches("F[A-Za-z0-9]{15}"));
        assertTrue(BTRandomness.treeNodeId().matches("[A-Za-z0-9]{16}"));
        assertTrue(BTRandomness.alphaNumericString(10).matches("[A-Za-z0-9]{10}"));
    }

    @Test
    public void aSeedGivesTheSameNodeIds() {
        MersenneTwisterFast first = new MersenneTwisterFast(42);
        MersenneTwisterFast second = new MersenneTwisterFast(42);
        // Both generators are drawn 700 times in step, and every pair must match.
        for (int i = 0; i < 700; i++) {
            assertEquals(BTRandomness.treeNodeId('P', first), BTRandomness.treeNodeId('P', second));
        }
        // Seeds 1 and 2 must already differ on their first id.
        assertNotEquals(BTRandomness.treeNodeId('P', new MersenneTwisterFast(1)), BTRandomness.treeNodeId('P', new MersenneTwisterFast(2)));
    }
}
