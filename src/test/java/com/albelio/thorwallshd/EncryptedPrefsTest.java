/*
 * Checks EncryptedPrefs against the raw SharedPreferences file of the same name, so each test sees
 * both the decrypted view and what is really stored.
 */
package com.albelio.thorwallshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences stored = this.context.getSharedPreferences("test", Context.MODE_PRIVATE);
    private final EncryptedPrefs prefs = new EncryptedPrefs(this.context, "test", "secret", true);

    @Test
    public void aValueComesBackAndIsStoredEncryptedUnderAnEncryptedKey() {
        this.prefs.put("name", "value");
        assertEquals("value", this.prefs.get("name"));
        // One put makes exactly one entry, and neither the plain key nor the plain value appears
        // in it.
        assertEquals(1, this.stored.getAll().size());
        assertFalse(this.stored.contains("name"));
        assertFalse(this.stored.getAll().containsValue("value"));
    }

    @Test
    public void nullRemovesTheEntryAndAnotherKeyCannotReadIt() {
        this.prefs.put("name", "value");
        // Same file with a different secret: the entry cannot be read back, and the result is null
        // rather than a garbled value.
        assertNull(new EncryptedPrefs(this.context, "test", "other", true).get("name"));
        this.prefs.put("name", null);
        assertNull(this.prefs.get("name"));
        // Putting null removes the entry rather than storing an empty one.
        assertTrue(this.stored.getAll().isEmpty());
    }
}
