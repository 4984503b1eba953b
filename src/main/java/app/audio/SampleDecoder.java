/*
 * Decodes compressed audio assets into mono 16-bit PCM using the platform MediaExtractor and
 * MediaCodec, and holds a note-name table and a file-name pattern. decodeAsset configures a
 * decoder from the first track's format. It then loops: it feeds compressed samples in and drains
 * PCM out until end of stream or a pass cap. PCM collects in a growable short array, which is
 * trimmed to the written length and returned with the track's sample rate.
 */
package app.audio;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SampleDecoder {

    // Note names ("s" marks a sharp) mapped to their semitone index
    public static final Object NOTE_INDICES;

    static {
        // C is 0 and B is 11; e.g. "Fs" maps to 6.
        Pair[] pairArr = new Pair[12];
        Integer noteC = 0;
        pairArr[0] = new Pair("C", noteC);
        Integer noteCs = 1;
        pairArr[1] = new Pair("Cs", noteCs);
        Integer noteD = 2;
        pairArr[2] = new Pair("D", noteD);
        Integer noteDs = 3;
        pairArr[3] = new Pair("Ds", noteDs);
        Integer noteE = 4;
        pairArr[4] = new Pair("E", noteE);
        Integer noteF = 5;
        pairArr[5] = new Pair("F", noteF);
        Integer noteFs = 6;
        pairArr[6] = new Pair("Fs", noteFs);
        Integer noteG = 7;
        pairArr[7] = new Pair("G", noteG);
        Integer noteGs = 8;
        pairArr[8] = new Pair("Gs", noteGs);
        Integer noteA = 9;
        pairArr[9] = new Pair("A", noteA);
        Integer noteAs = 10;
        pairArr[10] = new Pair("As", noteAs);
        Integer noteB = 11;
        pairArr[11] = new Pair("B", noteB);
        NOTE_INDICES = MapsKt.mapOf(pairArr);
    }

    // Sample file names: note, octave digit, "v" and a number
    public static final A1.f FILE_PATTERN = new A1.f("([A-G]s?)(\\d)v(\\d+)\\.m4a");

    /**
     * Decodes the asset's first track to mono 16-bit samples and returns them with the track's
     * sample rate. Resources are released on normal exit and when setup or the decode loop throws.
     */
    public static Pair decodeAsset(AssetManager am, String assetPath) throws IOException {
        AssetFileDescriptor afd = am.openFd(assetPath);
        Intrinsics.checkNotNullExpressionValue(afd, "openFd(...)");
        MediaExtractor extractor = new MediaExtractor();
        int sampleRate;
        int channels;
        // The codec starts as null so the setup catch releases it only if it was created.
        MediaCodec codec = null;
        try {
            extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Only track 0 is selected and decoded; any other tracks in the asset are ignored.
            extractor.selectTrack(0);
            MediaFormat format = extractor.getTrackFormat(0);
            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
            // The channel count read here later divides the buffer into frames and the sum for the
            // mono mix.
            sampleRate = format.getInteger("sample-rate");
            channels = format.getInteger("channel-count");
            String mime = format.getString("mime");
            Intrinsics.checkNotNull(mime);
            codec = MediaCodec.createDecoderByType(mime);
            Intrinsics.checkNotNullExpressionValue(codec, "createDecoderByType(...)");
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (Throwable e) {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
            afd.close();
            throw e;
        }

        // The starting capacity holds six seconds of mono output, e.g. 288000 shorts at 48000 Hz;
        // longer audio grows the array below.
        int estimatedFrames = sampleRate * 6;
        short[] output = new short[estimatedFrames];
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean outputDone = false;
        int totalFrames = 0;
        int spins = 0;

        // The pass cap ends a stream that never reports end of stream; whatever frames were
        // gathered are still returned.
        while (!outputDone && spins < 200000) {
            spins++;

            try {
                // Feed input
                if (!inputDone) {
                    // The timeout is in microseconds. A negative index means no input buffer was
                    // free, and input is retried on the next pass.
                    int inputIdx = codec.dequeueInputBuffer(1000L);
                    if (inputIdx >= 0) {
                        ByteBuffer inputBuf = codec.getInputBuffer(inputIdx);
                        // Throws a NullPointerException if the codec returned no buffer.
                        inputBuf.getClass();
                        int size = extractor.readSampleData(inputBuf, 0);
                        // A negative size means the extractor is exhausted. An empty buffer
                        // flagged end of stream tells the codec that input is finished, and
                        // nothing more is queued.
                        if (size < 0) {
                            codec.queueInputBuffer(inputIdx, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            // The sample's presentation time is passed through. Advancing the
                            // extractor makes the next pass read the next sample.
                            long presentationTimeUs = extractor.getSampleTime();
                            codec.queueInputBuffer(inputIdx, 0, size, presentationTimeUs, 0);
                            extractor.advance();
                        }
                    }
                }

                // Drain output
                int outputIdx = codec.dequeueOutputBuffer(bufferInfo, 1000);
                // Negative results are status codes such as try-again or format change and carry
                // no PCM, so they are skipped.
                if (outputIdx >= 0) {
                    ByteBuffer outBuf = codec.getOutputBuffer(outputIdx);
                    outBuf.getClass();
                    // PCM 16-bit interleaved
                    ShortBuffer pcm = outBuf.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
                    // A frame is one short per channel, e.g. 4096 stereo shorts give 2048 frames;
                    // a trailing partial frame is left unread.
                    int frameCount = pcm.remaining() / channels;

                    // Expand output array if needed
                    if (totalFrames + frameCount > output.length) {
                        // Doubling keeps growth amortized, and the max covers one oversized
                        // buffer; e.g. capacity 1000 with 900 written and 1500 new frames gives
                        // 2400.
                        int newSize = Math.max(output.length * 2, totalFrames + frameCount);
                        output = Arrays.copyOf(output, newSize);
                    }

                    // Downmix: average all channels to mono
                    for (int i = 0; i < frameCount; i++) {
                        // Summing in an int keeps the 16-bit channel values from wrapping before
                        // the division.
                        int sum = 0;
                        for (int ch = 0; ch < channels; ch++) {
                            sum += pcm.get();
                        }
                        // Integer division truncates toward zero; e.g. channel samples 3 and -6
                        // give -1.
                        output[totalFrames++] = (short) (sum / channels);
                    }
                    // The buffer goes back to the codec only after its samples are copied; false
                    // means it isn't rendered to a surface.
                    codec.releaseOutputBuffer(outputIdx, false);

                    // End of stream is checked after copying, because the final buffer can still
                    // carry samples.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                }
            } catch (Throwable e) {
                // A failure inside the loop stops and releases the codec, extractor and descriptor
                // before rethrowing, in the same order as the normal exit.
                codec.stop();
                codec.release();
                extractor.release();
                afd.close();
                throw e;
            }
        }

        codec.stop();
        codec.release();
        extractor.release();
        afd.close();

        int length = totalFrames;
        // Trims the spare capacity so the array length equals the number of mono frames decoded.
        short[] shortData = Arrays.copyOf(output, length);
        Intrinsics.checkNotNullExpressionValue(shortData, "copyOf(...)");
        Integer boxedRate = sampleRate;
        return new Pair(shortData, boxedRate);
    }
}
