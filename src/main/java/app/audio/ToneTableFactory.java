/*
 * Supplies lazy values chosen by kind. Kind 0 gives a new EngineState. Kind 1 builds one
 * 2048-sample additive sine table for each entry of WaveTables.harmonicCounts. Any other kind
 * turns those tables into float arrays scaled by the peak of the first table. Because that last
 * branch reads WaveTables.harmonicTables, building the normalized tables first also builds the raw
 * ones.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;

public final class ToneTableFactory implements r1.a_2 {
    public final int kind;

    public ToneTableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                return new EngineState();
            case 1: {
                int[] counts = WaveTables.harmonicCounts;
                // Capacity 9 matches the nine harmonic counts.
                ArrayList tables = new ArrayList(9);
                for (int harmonics : counts) {
                    double[] table = new double[2048];
                    // A count below 1 leaves the table all zeros.
                    if (1 <= harmonics) {
                        int n = 1;
                        while (true) {
                            // For example, partial 1 gets 1 * 1 * exp(-1/16) ≈ 0.939. Partial 2
                            // gets 2^-0.85 ≈ 0.555, times 0.62, times exp(-2/16) ≈ 0.882, which is
                            // about 0.304.
                            double partial = n;
                            // Even partials are damped to 0.62 and every partial fades with its index.
                            double amplitude = (1.0d / Math.pow(partial, 0.85d)) * (n % 2 == 1 ? 1.0d : 0.62d) * Math.exp((-n) / 16.0d);
                            for (int sample = 0; sample < 2048; sample++) {
                                // Partial n completes exactly n cycles over the 2048 samples, so
                                // the table loops without a jump at its end.
                                table[sample] = Math.sin((6.283185307179586d * partial * sample) / 2048) * amplitude + table[sample];
                            }
                            if (n == harmonics) {
                                break;
                            }
                            n++;
                        }
                    }
                    tables.add(table);
                }
                return tables;
            }
            default: {
                // The first table has 28 harmonics, the most of any. Its largest absolute sample
                // sets the scale.
                double[] first = (double[]) ((List) WaveTables.harmonicTables.getValue()).get(0);
                if (first.length == 0) {
                    throw new NoSuchElementException();
                }
                double peak = Math.abs(first[0]);
                int last = first.length - 1;
                if (1 <= last) {
                    int index = 1;
                    while (true) {
                        peak = Math.max(peak, Math.abs(first[index]));
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                Iterable<double[]> iterable = (List) WaveTables.harmonicTables.getValue();
                // collectionSizeOrDefault returns the list's own size here, because the value is a
                // List.
                ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Every table is divided by that one peak. The first table reaches a maximum of
                // 1.0 in absolute value, and the others keep their levels relative to it instead
                // of being scaled to their own peaks.
                for (double[] table : iterable) {
                    float[] samples = new float[2048];
                    for (int sample = 0; sample < 2048; sample++) {
                        samples[sample] = (float) (table[sample] / peak);
                    }
                    normalized.add(samples);
                }
                return normalized;
            }
        }
    }
}
