package com.priralia;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PriraliaApplication);
        assertSame(RuntimeEnvironment.getApplication(), PriraliaApplication.getAppContext());
    }
}
