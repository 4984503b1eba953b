// Stands in for androidx.core's ContextCompat and TypefaceCompatUtil and emoji2's MetadataListReader (merged statics).
package util;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class AppUtils {
    public static int checkPermission(Context context, String permission) {
        // Goes straight to the Context; ContextCompat also rejects a null permission and, below
        // API 33, answers POST_NOTIFICATIONS from the notification settings.
        return context.checkSelfPermission(permission);
    }

    // Maps the file behind the Uri read-only; null when it cannot be opened.
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (file == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(file.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException exception) {
            return null;
        }
    }

    // Finds the emoji metadata ("Emji" data map of the OpenType "meta" table) in a font file.
    public static ByteBuffer readMetadata(MappedByteBuffer font) throws IOException {
        int tableCount = font.getShort(4) & 0xFFFF;
        for (int record = 12; record < 12 + tableCount * 16; record += 16) {
            if (font.getInt(record) == 0x6D657461) {
                int meta = font.getInt(record + 8);
                int mapCount = font.getInt(meta + 12);
                for (int map = meta + 16; map < meta + 16 + mapCount * 12; map += 12) {
                    if (font.getInt(map) == 0x456D6A69) {
                        return font.duplicate().position(meta + font.getInt(map + 4)).slice();
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * App code, the tuner's pitch detector: the pitch in Hz of 2048 samples at 48 kHz, or null when
     * the signal is too quiet or not periodic. It takes the first dip of the cumulative mean
     * normalised difference below 0.15 between 30 and 1024 samples of lag (47 Hz to 1.6 kHz), refined
     * by a parabola through its neighbours.
     */
    public static Double detectPitch(float[] samples) {
        int window = samples.length / 2;
        double energy = 0;
        for (float sample : samples) {
            energy += sample * sample;
        }
        if (energy / samples.length < 1e-6) {
            return null;
        }
        double[] diff = new double[window + 1];
        diff[0] = 1;
        double total = 0;
        for (int lag = 1; lag <= window; lag++) {
            double sum = 0;
            for (int i = 0; i < window; i++) {
                double delta = samples[i] - samples[i + lag];
                sum += delta * delta;
            }
            total += sum;
            diff[lag] = total == 0 ? 1 : sum * lag / total;
        }
        for (int lag = 30; lag < window; lag++) {
            if (diff[lag] < 0.15) {
                while (lag + 1 < window && diff[lag + 1] < diff[lag]) {
                    lag++;
                }
                double a = diff[lag - 1], b = diff[lag], c = diff[lag + 1];
                double curve = a - 2 * b + c;
                double shift = curve > 0 ? (a - c) / (2 * curve) : 0;
                return 48000 / (lag + shift);
            }
        }
        return null;
    }
}
