/*
 * Reads every public static int in each nested class of R and checks that ids are unique, carry
 * 0x7f as their top byte and share one third byte per class, distinct across classes.
 */
package com.melvolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHoldAppPackageOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For 0x7f030001, id >>> 24 gives 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeated", ids.add(id));
                // Bits 16–23 hold the type byte, 0x03 in that example.
                typeBytes.add((id >>> 16) & 0xff);
            }
            assertEquals(type.getSimpleName() + " type bytes", 1, typeBytes.size());
            // With one element in typeBytes, addAll returns true only if no earlier class used
            // that byte.
            assertTrue(type.getSimpleName() + " type byte shared", types.addAll(typeBytes));
        }
        // Each class adds one new byte, so this requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
