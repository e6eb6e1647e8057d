/*
 * Checks the two shared RegistrarFactory factories. Kind 0 builds an A/B-testing component that
 * carries the container's String, which is its app name, and every other kind shown builds the
 * performance component.
 */
package app.registrars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.perf.FirebasePerformance;

import org.junit.Test;

public class RegistrarFactoryTest {
    @Test
    public void kindZeroBuildsAbTestingAndAnyOtherKindPerformance() {
        ComponentContainer container = new ComponentContainer("app");
        assertEquals("app", ((AbtComponent) RegistrarFactory.abtRegistrar.create(container)).appName);
        assertTrue(RegistrarFactory.perfRegistrar.create(container) instanceof FirebasePerformance);
        // A negative kind, -3, also builds performance, so only 0 selects A/B testing.
        assertTrue(new RegistrarFactory(-3).create(container) instanceof FirebasePerformance);
    }
}
