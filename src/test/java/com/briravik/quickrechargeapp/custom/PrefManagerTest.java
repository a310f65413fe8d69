/*
 * Checks PrefManager.remove against stored preferences. Removing an absent key leaves an existing
 * int intact, and removing the present key deletes it.
 */
package com.briravik.quickrechargeapp.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void removeDeletesAPresentKeyAndLeavesOthersForAnAbsentOne() {
        PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        prefManager.setInt("downloadPosition", 4);
        prefManager.remove("absent");
        // A fresh PrefManager over the same application does the read, so the value is checked
        // outside the instance that wrote it.
        assertEquals(4, new PrefManager(RuntimeEnvironment.getApplication()).getInt("downloadPosition", 0));
        prefManager.remove("downloadPosition");
        assertFalse(new PrefManager(RuntimeEnvironment.getApplication()).pref.contains("downloadPosition"));
    }
}
