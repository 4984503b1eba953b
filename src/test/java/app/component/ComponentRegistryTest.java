/*
 * Checks ComponentRegistry.discoverComponents, which reads initializer class names from a metadata
 * Bundle and creates each initializer after the ones it depends on. The creation order is recorded
 * in the shared created list, and the results are read back from the registry's components map. A
 * self-dependency is expected to fail with an InitializationException whose innermost cause
 * reports a cycle.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.InitializationException;

/** Startup initializers: dependencies first, each once, and a cycle refused. */
@RunWith(RobolectricTestRunner.class)
public class ComponentRegistryTest {
    /**
     * The list is static and shared by all initializers and tests, so the test that checks order
     * clears it first.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements ComponentInitializer {
        public List dependencies() {
            return List.of();
        }

        public Object create(Context context) {
            created.add("Base");
            return "base";
        }
    }

    /**
     * Top depends on Base, so discovering only Top must still create Base, and must create it
     * before Top.
     */
    public static class Top implements ComponentInitializer {
        public List dependencies() {
            return List.of(Base.class);
        }

        public Object create(Context context) {
            created.add("Top");
            return "top";
        }
    }

    /**
     * Loop lists itself as its own dependency, which is the smallest possible cycle, so its create
     * is never expected to run.
     */
    public static class Loop implements ComponentInitializer {
        public List dependencies() {
            return List.of(Loop.class);
        }

        public Object create(Context context) {
            return "loop";
        }
    }

    /**
     * Only the entry whose value is "androidx.startup" names an initializer. The String entry with
     * another value is there to be ignored, as the expected creation list shows.
     */
    private static Bundle meta(Class<?> cls) {
        Bundle bundle = new Bundle();
        bundle.putString(cls.getName(), "androidx.startup");
        bundle.putString(String.class.getName(), "other");
        return bundle;
    }

    @Test
    public void dependenciesAreCreatedFirstAndOnce() {
        created.clear();
        ComponentRegistry registry = new ComponentRegistry(RuntimeEnvironment.getApplication());
        // Discovering the same bundle twice checks that a component that already exists is not
        // created again.
        registry.discoverComponents(meta(Top.class));
        registry.discoverComponents(meta(Top.class));
        assertEquals(List.of("Base", "Top"), created);
        // Each create result is kept under its initializer class.
        assertEquals("top", registry.components.get(Top.class));
    }

    @Test
    public void cycleIsDetected() {
        ComponentRegistry registry = new ComponentRegistry(RuntimeEnvironment.getApplication());
        // The cycle message may be wrapped, so the loop below walks to the innermost cause before
        // the message is checked.
        InitializationException error = assertThrows(InitializationException.class, () -> registry.discoverComponents(meta(Loop.class)));
        Throwable cause = error;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause.getMessage().contains("Cycle detected"));
    }
}
