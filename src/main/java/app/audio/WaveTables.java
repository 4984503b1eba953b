/*
 * Holds nine harmonic counts in falling order, with raw and normalized tables built from them
 * lazily by ToneTableFactory. selectTable picks a normalized table for a frequency.
 * normalizedTables depends on harmonicTables.
 */
package app.audio;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class WaveTables {
    public static final int[] harmonicCounts = {28, 20, 14, 10, 7, 5, 3, 2, 1};
    public static final Lazy harmonicTables = LazyKt.lazy(new ToneTableFactory(1));
    public static final Lazy normalizedTables = LazyKt.lazy(new ToneTableFactory(2));

    // Picks the first table whose harmonic count fits under 0.45 divided by the given frequency.
    public static float[] selectTable(double frequency) {
        double maxHarmonics;
        if (frequency > 0.0d) {
            // For example, 0.01 gives 45, so index 0 with 28 harmonics fits. 0.05 gives 9, so
            // index 4 with 7 harmonics is the first fit. Zero or negative frequencies allow any
            // table.
            maxHarmonics = 0.45d / frequency;
        } else {
            maxHarmonics = Double.MAX_VALUE;
        }
        for (int i = 0; i < 9; i++) {
            if (((double) harmonicCounts[i]) <= maxHarmonics) {
                return (float[]) ((List) normalizedTables.getValue()).get(i);
            }
        }
        // Reached when the limit is below 1, as for frequencies above 0.45. In that case the
        // single-harmonic table is used.
        return (float[]) ((List) normalizedTables.getValue()).get(8);
    }
}
