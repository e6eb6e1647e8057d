package app.registrars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.abt.component.AbtComponent;
import com.google.firebase.perf.FirebasePerformance;

import f6.c_2;

import org.junit.Test;

public class RegistrarFactoryTest {
    @Test
    public void kindZeroBuildsAbTestingAndAnyOtherKindPerformance() {
        c_2 container = new c_2("app");
        assertEquals("app", ((AbtComponent) RegistrarFactory.abtRegistrar.c(container)).appName);
        assertTrue(RegistrarFactory.perfRegistrar.c(container) instanceof FirebasePerformance);
        assertTrue(new RegistrarFactory(-3).c(container) instanceof FirebasePerformance);
    }
}
