/*
 * Calls the catalogue's action classes directly with hand-built state instead of going through the
 * screen. One test removes the first of three presets and checks the loop order, the saved list
 * and the editing state. The other feeds out-of-range values to StepAction and reads back the
 * stored preference.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import app.Harness;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the catalogue's jobs rest on: removing a preset from the loop order, the loop's limits. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {
    @Test
    public void removingRenumbersTheOrder() {
        J.u_2 custom = new J.u_2();
        for (String name : new String[] {"A", "B", "C"}) {
            custom.add(MainScreenKt.createPreset(name, List.of(0)));
        }
        J.u_2 order = new J.u_2();
        // Order [2, 0, 1] loses index 0, and the surviving indices 2 and 1 each shift down by one,
        // giving [1, 0].
        order.addAll(List.of(2, 0, 1));
        List<Object> saved = new ArrayList<>();
        z.W_2 editing = state(0);
        new RemovePreset(0, custom, 3, saved::add, order, state(null), null, new J.u_2(), state(null), state(null),
                state(null), editing).e();
        assertEquals(List.of(1, 0), order);
        // The save callback's first call received the two remaining presets.
        assertEquals(2, ((List<?>) saved.get(0)).size());
        // Removing the preset that was being edited clears the editing state.
        assertEquals(null, editing.getValue());
    }

    @Test
    public void loopLimits() {
        PreferenceState prefs = new PreferenceState(Harness.prefs());
        r1.a_2 save = () -> Unit.INSTANCE;
        // With 0 as its last argument StepAction sets bpm: 243 is held to 240 and 5 is raised to
        // 10.
        new StepAction(prefs, save, 0).invoke(243);
        assertEquals(240, prefs.bpm.g());
        new StepAction(prefs, save, 0).invoke(5);
        assertEquals(10, prefs.bpm.g());
        // With 1 it sets crossfade seconds: 0.1 is raised to 0.2 and 12 is lowered to 10, compared
        // within 1e-6.
        new StepAction(prefs, save, 1).invoke(0.1f);
        assertEquals(0.2f, (Float) prefs.xfadeS.getValue(), 1e-6);
        new StepAction(prefs, save, 1).invoke(12f);
        assertEquals(10f, (Float) prefs.xfadeS.getValue(), 1e-6);
    }

    private static z.W_2 state(Object value) {
        return z.d_2.G(value, z.Q_2.i);
    }
}
