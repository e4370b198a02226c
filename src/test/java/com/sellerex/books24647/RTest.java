/*
 * Reads each declared field of every class nested in R as a static int, then asserts that no value
 * repeats anywhere and that all values within one nested class share the same upper 16 bits.
 */
package com.sellerex.books24647;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShareTheirClassType() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                // Set.add returns false for a value already seen, so a repeat in any nested class
                // fails.
                assertTrue(name + " repeats", seen.add(id));
                // The first field sets its class's expected prefix; for example 0x00050002 >>> 16
                // gives 5.
                if (prefix == null) prefix = id >>> 16;
                assertEquals(name + " strays from its type", (int) prefix, id >>> 16);
            }
        }
    }
}
