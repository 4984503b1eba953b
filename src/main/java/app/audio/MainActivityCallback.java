/*
 * Handles two activity-side callbacks chosen by kind. Kind 0 rebuilds the sample cache of the
 * activity's VoiceMixer from a list of PcmBlock. Any other kind turns the keep-screen-on window
 * flag on or off from a Boolean value.
 */
package app.audio;

import android.app.Activity;

import com.rentevan.shrutibox.MainActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class MainActivityCallback implements r1.c_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object l(Object value) {
        switch (kind) {
            case 0:
                {
                    MainActivity mainActivity = this.activity;
                    List list = (List) value;
                    int i = MainActivity.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(list, "it");
                    VoiceMixer cache = mainActivity.engine.engine.effects;
                    cache.getClass();
                    HashMap map = new HashMap<>();
                    // Group samples by key, two slots each
                    for (PcmBlock sample : (List<PcmBlock>) list) {
                        // endIndex is clamped to 0..1 to pick the slot: 0 or less goes to slot 0,
                        // and 1 or more to slot 1. A later sample with the same startIndex and
                        // slot replaces the earlier one. Example: samples with (start, end) of (5,
                        // 0), (5, 1) and (5, 7) leave key 5 holding the first and third.
                        Integer startFrame = sample.startIndex;
                        Object entry = map.get(startFrame);
                        if (entry == null) {
                            entry = new PcmBlock[2];
                            map.put(startFrame, entry);
                        }
                        ((PcmBlock[]) entry)[RangesKt.coerceIn(sample.endIndex, 0, 1)] = sample;
                    }
                    // The new map replaces cache.cache outright instead of merging, so an empty
                    // list leaves an empty cache.
                    cache.cache = map;
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean enabled = (Boolean) value;
                    Activity mainActivity = this.activity;
                    // 128 = FLAG_KEEP_SCREEN_ON
                    if (enabled) {
                        mainActivity.getWindow().addFlags(128);
                    } else {
                        mainActivity.getWindow().clearFlags(128);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
