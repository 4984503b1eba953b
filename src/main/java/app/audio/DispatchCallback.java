/*
 * Handles five unrelated callbacks in one class, picked by kind, and casts target and state to
 * whatever that kind needs. Kind 0 saves a list of ScaleConfig as JSON in SharedPreferences. Kinds
 * 1 and 3 store an int in a holder and then forward it to another callback. Kind 2 draws a row of
 * 21 slots with at most one glowing, and any other kind maps a point to the midiNote of the first
 * matching NoteSetting. A cast that does not fit the kind throws ClassCastException, which leaves
 * l unchanged through rethrow$.
 */
package app.audio;

import android.content.SharedPreferences;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import com.rentevan.shrutibox.MainActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchCallback implements r1.c_2 {
    /**
     * kind fixes which casts target and state receive. A mismatched pair is not caught by the
     * constructor and fails only when l runs.
     */
    public final int kind;
    public final Object target;
    public final Object state;

    public DispatchCallback(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object l(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            Object stateLocal = this.state;
            Object targetLocal = this.target;
            switch (kind) {
                case 0:
                    {
                        Iterable iterable = (List) value;
                        Intrinsics.checkNotNullParameter(iterable, "it");
                        SharedPreferences preferences = (SharedPreferences) stateLocal;
                        Intrinsics.checkNotNull(preferences);
                        int i = MainActivity.INITIAL_VALUE;
                        ((MainActivity) targetLocal).getClass();
                        // Each ScaleConfig becomes an object with its name and a valves array
                        // built from its notes. An empty list stores [] under custom.
                        JSONArray array = new JSONArray();
                        for (ScaleConfig sequence : (Iterable<ScaleConfig>) iterable) {
                            array.put(new JSONObject().put("name", sequence.name).put("valves", new JSONArray(sequence.notes)));
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("custom", array.toString());
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, returning before the write finishes.
                        editor.apply();
                        return unit;
                    }
                case 1:
                    {
                        // target must be a PreferenceState and state an r1.c_2 here. kbVelocity.h
                        // runs before the forwarded call to state's l.
                        Integer integer = (Integer) value;
                        int intValue = integer;
                        ((PreferenceState) targetLocal).kbVelocity.h(intValue);
                        ((r1.c_2) stateLocal).l(integer);
                        return unit;
                    }
                case 2:
                    {
                        U.d_2 drawScope = (U.d_2) value;
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        // 21 slots; the middle one (offset 0) is drawn larger
                        float step = R.f.d(drawScope.c()) / 21;
                        for (int i = 0; i < 21; i++) {
                            // offset runs from -10 at i = 0 to 10 at i = 20, and it is the value
                            // compared with the target index.
                            int offset = i - 10;
                            int selected;
                            if (offset == 0) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            float strokeFactor = 0.6F;
                            // Worked example with R.f.d(drawScope.c()) = 420: step is 20, the
                            // middle slot (i = 10) gets w = 15.6 and the others w = 12. The middle
                            // slot's left edge is (20 - 15.6) / 2 + 10 * 20 = 202.2, so each slot
                            // is centred inside its step.
                            float w = step * (selected != 0 ? 0.78F : 0.6F);
                            // h is 0.9 of R.f.b(drawScope.c()) for the middle slot and 0.62 for
                            // the others, and the top coordinate centres the slot in that span.
                            float h = R.f.b(drawScope.c()) * (selected != 0 ? 0.9F : 0.62F);
                            long topLeft = u1.a_2.d((step - w) / 2.0F + i * step, (R.f.b(drawScope.c()) - h) / 2.0F);
                            Integer selectedIndex = (Integer) targetLocal;
                            Palette palette = (Palette) stateLocal;
                            // A null target, or any value outside -10..10, leaves every slot on
                            // this path, so none glows.
                            if (selectedIndex == null || selectedIndex.intValue() != offset) {
                                long edge = palette.outline;
                                if (selected != 0) {
                                    // strokeFactor is declared inside the loop, so the 0.9 set for
                                    // the middle slot never carries into the next slot.
                                    strokeFactor = 0.9F;
                                }
                                U.d_2.R(drawScope, S.s_2.a(edge, strokeFactor), topLeft, u1.a_2.e(w, h), null, 120);
                                U.d_2.R(drawScope, selected != 0 ? palette.centerOutline : palette.outline, topLeft, u1.a_2.e(w, h), new U.g_2(1.5F), 104);
                            } else {
                                S.p_2 canvas = drawScope.z().j();
                                // Paint(1) sets the anti-alias flag, and the blur radius is 0.6 *
                                // h, so it scales with slot height. The oval is drawn before the
                                // U.d_2.R fill, so the fill lands on top of the blur.
                                Paint paint = new Paint(1);
                                paint.setMaskFilter(new BlurMaskFilter(0.6F * h, BlurMaskFilter.Blur.NORMAL));
                                paint.setColor(S.n_2.v(palette.glow));
                                S.d_2.a(canvas)
                                        .drawOval(R.c_2.d(topLeft), R.c_2.e(topLeft), R.c_2.d(topLeft) + w, R.c_2.e(topLeft) + h, paint);
                                U.d_2.R(drawScope, selected != 0 ? palette.centerHighlight : palette.highlight, topLeft, u1.a_2.e(w, h), null, 120);
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        Integer integer = (Integer) value;
                        // Roles swap relative to kind 1: here state is the z.a0_2 holder that gets
                        // h, and target is the callback that receives the value afterwards.
                        int intValue = integer;
                        ((z.a0_2) stateLocal).h(intValue);
                        ((r1.c_2) targetLocal).l(integer);
                        return unit;
                    }
                default:
                    {
                        R.c_2 point = (R.c_2) value;
                        // sortedWith returns a new list ordered by NoteComparator(0), and the scan
                        // follows that order. When several keys accept point.a, the first in
                        // comparator order wins.
                        NoteComparator comparator = new NoteComparator(0);
                        Iterator iterator = CollectionsKt.sortedWith((J.u_2) targetLocal, comparator).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!((NoteSetting) match).key.a(point.a));
                        NoteSetting noteMatch = (NoteSetting) match;
                        // An empty collection, or no key accepting the point, leaves match null,
                        // and no callback runs.
                        if (noteMatch != null) {
                            Integer integer = noteMatch.midiNote;
                            ((r1.c_2) stateLocal).l(integer);
                        }
                        return unit;
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the caught Throwable itself, unwrapped. The type parameter erases to Throwable, so
     * checked exceptions pass out without a throws clause. The RuntimeException return type only
     * lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
