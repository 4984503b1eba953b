/*
 * Tears down playback in a fixed order: silence the engine, disconnect MIDI and close its outputs,
 * stop the worker thread, stop the service, then run shutdownAction if one is set. holder builds
 * the shared EngineState on first use. midi and midiEnabled are volatile statics, so every thread
 * sees their latest values.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.media.midi.MidiManager;

import com.rentevan.shrutibox.ShrutiService;

import java.util.List;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceController {

    /**
     * Built by ToneTableFactory kind 0 on the first getValue. Every later getValue returns that
     * same EngineState.
     */
    public static final Lazy holder = LazyKt.lazy(new ToneTableFactory(0));
    public static UiActions shutdownAction;

    public static void stop(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            ((EngineState) holder.getValue()).engine.allNotesOffFast();
            MidiController midiController = midi;
            // connected is cleared first, so a second stop finds it false and skips the MIDI
            // teardown.
            if (midiController != null && midiController.connected) {
                midiController.connected = false;
                // Sends a fixed three-byte message to every output before the device callback is
                // removed and the devices are closed.
                midiController.sendToAll(new byte[]{(byte) 159, (byte) 12, 0});

                MidiManager midiManager = midiController.midiManager;
                if (midiManager != null) {
                    midiManager.unregisterDeviceCallback(midiController.deviceCallback);
                }

                Set keySet = midiController.outputDevices.keySet();
                Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
                // Iterates over a copy of the keys, so closeDevice can change outputDevices
                // without disturbing the loop.
                for (Integer num : (List<Integer>) CollectionsKt.toMutableList((Iterable) keySet)) {
                    Intrinsics.checkNotNull(num);

                    midiController.closeDevice(num);
                }

            }
            EngineState engineState = (EngineState) holder.getValue();
            // playing is cleared before the join. The wait is capped at 500 ms, and worker is
            // cleared whether or not the thread has ended.
            engineState.playing = false;
            Thread thread = engineState.worker;
            if (thread != null) {
                thread.join(500L);
            }
            engineState.worker = null;
            context.stopService(new Intent(context, (Class<?>) ShrutiService.class));
            // Runs last, after the service stop request, and only when an action has been set.
            UiActions uiActions = shutdownAction;
            if (uiActions != null) {
                uiActions.e();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * stop reads this once into a local, so its null check and later calls use the same object.
     */
    public static volatile MidiController midi = null;
    public static volatile boolean midiEnabled;
}
