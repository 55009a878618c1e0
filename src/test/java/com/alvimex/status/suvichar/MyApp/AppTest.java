/*
 * Under Robolectric, checks that App.getInstance() returns the very Application object the runner
 * created, compared by identity with assertSame.
 */
package com.alvimex.status.suvichar.MyApp;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void runningApplicationIsTheAppInstance() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
    }
}
