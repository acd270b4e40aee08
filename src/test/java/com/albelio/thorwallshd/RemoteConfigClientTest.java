/*
 * Tests RemoteConfigClient's JSON helpers, which read one key of a top-level object.
 */
package com.albelio.thorwallshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigClientTest {
    private final RemoteConfigClient client = new RemoteConfigClient();

    @Test
    public void jsonHelpersReadAnObjectsKey() {
        assertEquals("v", this.client.getJsonString("{\"k\": \"v\"}", "k"));
        assertEquals(2, this.client.getJsonArray("{\"k\": [1, 2]}", "k").length());
    }

    @Test
    public void jsonHelpersGiveNullForTextThatIsNotJsonAnArrayOrAMissingKey() {
        // Text that is not JSON, a top-level array, and an object without the key all give null
        // from both helpers.
        for (final String json : new String[] { "not json", "[1, 2]", "{\"x\": [1]}" }) {
            assertNull(json, this.client.getJsonString(json, "k"));
            assertNull(json, this.client.getJsonArray(json, "k"));
        }
        // A key holding a string is not an array, so getJsonArray gives null.
        assertNull(this.client.getJsonArray("{\"k\": \"v\"}", "k"));
    }
}
