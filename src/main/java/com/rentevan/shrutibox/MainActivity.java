/*
 * Sets up the main screen and links it to the sound engine and MIDI state held in
 * ServiceController statics. onCreate lays out edge-to-edge bars and loads transpose, octave and
 * 13 reed levels from preferences into the shared engine. It also makes sure one MIDI controller
 * exists and installs the Compose content. onStart starts the engine worker thread and opens MIDI
 * devices once, starts the foreground service and may ask for notification permission. onStop
 * stops recordingController, and onDestroy drops shutdownAction when the activity is finishing.
 */
package com.rentevan.shrutibox;

import ui.SoftInputController;

import fonts.FontRequestConfig;

import permission.AudioPermissionCallback;

import insets.BarsController;
import insets.BarsController30;
import insets.BarsController35;

import util.AppUtils;

import loading.FontLoadCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.H_2;

import app.audio.PreferenceState;
import app.audio.DeviceListener;
import app.audio.EarPlayer;
import app.audio.EngineState;
import app.audio.MainContent;
import app.audio.MidiController;
import app.audio.ServiceController;
import app.audio.UiActions;
import app.audio.UiExecutor;
import app.audio.Volume;

import app.tasks.MultiTaskRunner;

import activity.BarStyle;
import activity.ChangeHandler;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeImpl;
import activity.FragmentExecutor;
import activity.ScrimColors;

import callbacks.ResultHandler;

import launcher.PermissionLauncher;

import layout.LayoutDefaults;

import midi.MidiCompat;

import platform.ComposeHost;

import logging.DebugLog;

import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

public final class MainActivity extends FragmentExecutor {
    public static final int INITIAL_VALUE;
    /**
     * Makes onStart ask for notification permission at most once per activity object, even if the
     * user denies it.
     */
    public boolean notificationPermissionRequested;
    /**
     * Set in onCreate from ServiceController.midi; onStart throws if it is still unset.
     */
    public MidiController midiController;
    /**
     * Taken from ServiceController.holder when the activity is constructed, not created
     * here.
     */
    public final EngineState engine = (EngineState) ServiceController.holder.getValue();
    public final EarPlayer recordingController = new EarPlayer();

    /**
     * Whether RECORD_AUDIO is granted; starts false and onCreate sets it from a permission check.
     */
    public final z.d0_2 hasAudioPermission = z.d_2.G(Boolean.FALSE, z.Q_2.i);

    /**
     * Results go to AudioPermissionCallback, which gets this activity.
     */
    public final PermissionLauncher audioPermissionLauncher = registerForResult(new FontRequestConfig(17), new AudioPermissionCallback(this));
    public final PermissionLauncher notificationPermissionLauncher = registerForResult(new FontRequestConfig(17), new ResultHandler(3));

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int i = ScrimColors.lightScrim;
        r1.c_2 callback1 = BarStyle.darkCheck;

        // Both styles share callback1, which reads the resources; the first uses zero scrim
        // colors, the second the light and dark scrims.
        ChangeHandler lightStyle = new ChangeHandler(0, 0, callback1);
        ChangeHandler darkStyle = new ChangeHandler(ScrimColors.lightScrim, ScrimColors.darkScrim, callback1);

        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");

        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean z_light = ((Boolean) callback1.l(resources)).booleanValue();
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean z_dark = ((Boolean) callback1.l(resources2)).booleanValue();

        // Picks the edge-to-edge setup for the running API level: 30 and up, 29, 28, or the base
        // one below that.
        EdgeToEdgeImpl edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeImpl();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(lightStyle, darkStyle, window, view, z_light, z_dark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.adjustLayout(window2);

        Window window3 = getWindow();

        SoftInputController softInputController = new SoftInputController(window3.getDecorView());
        // Chooses the bars controller for API 35 and up, 30 and up, or older, each bound to the
        // window and its soft input controller.
        DebugLog insetsController = Build.VERSION.SDK_INT >= 35 ? new BarsController35(window3, softInputController) : Build.VERSION.SDK_INT >= 30 ? new BarsController30(window3, softInputController) : new BarsController(window3, softInputController);
        insetsController.configure();
        insetsController.apply();

        // Read the settings from the shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("shruti", MODE_PRIVATE);
        // Transpose is read from the entry named key and kept in 0 to 11, so a stored 14 becomes
        // 11 and a stored -3 becomes 0.
        engine.engine.transpose = RangesKt.coerceIn(sharedPreferences.getInt("key", 0), 0, 11);
        // Octave is kept in -2 to 4, so a stored 6 becomes 4.
        engine.engine.octave = RangesKt.coerceIn(sharedPreferences.getInt("octave", 0), -2, 4);

        // Read each reed's volume level from the shared preferences; out of range, it is 0
        int[] levels = new int[13];
        for (int index = 0; index < 13; index++) {
            int level = sharedPreferences.getInt("level" + index, 0);
            // A level is an index into Volume.dbLabels, so anything outside 0 to size minus 1
            // falls back to 0.
            if (level < 0 || level >= Volume.dbLabels.size()) {
                level = 0;
            }
            levels[index] = level;
        }

        // Turn each reed's volume level into a gain and write it to the engine
        int index = 0;
        // index and slot move together, so reed n goes to voice slot n, for slots 0 to 12.
        int slot = 0;
        while (index < 13) {
            engine.engine.setVoiceVelocity(Volume.dbToGain(levels[index]), slot);
            index++;
            slot++;
        }

        PreferenceState appState = new PreferenceState(sharedPreferences);
        final Lazy engineHolder = ServiceController.holder;
        // The controller is made once per process with the application context and kept in
        // ServiceController.midi, so a recreated activity reuses it.
        if (ServiceController.midi == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            midiController = new MidiController(applicationContext);
            ServiceController.midi = midiController;
        }
        // Read back after both branches, so the field holds the shared controller either way.
        midiController = ServiceController.midi;

        // Points at this activity; onDestroy clears it only when the activity is finishing.
        ServiceController.shutdownAction = new UiActions(this, 0);
        engine.engine.playing = appState.instrument.g();

        // When MIDI is not enabled, task 8 of MultiTaskRunner runs on its own thread with this
        // activity.
        if (!ServiceController.midiEnabled) {
            new Thread(new MultiTaskRunner(8, this)).start();
        }

        // checkPermission returning 0 means granted.
        hasAudioPermission.setValue(AppUtils.checkPermission(this, "android.permission.RECORD_AUDIO") == 0);
        // 6 is sensor landscape and 1 is portrait in ActivityInfo's orientation constants.
        setRequestedOrientation(((Boolean) appState.landscape.getValue()).booleanValue() ? 6 : 1);
        MainContent mainContent = new MainContent(this, appState, sharedPreferences, levels);
        H.c_2 content = new H.c_2(860453404, true, mainContent);

        // The ComposeView: the Compose UI container and renderer
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.params;
        // The first child of the content container may already be a Compose container
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // With no children this is null, which fails the instanceof check and leads to a new host.
        Object childAt = viewGroup.getChildAt(0);
        ComposeHost composeView = null;

        if (childAt instanceof ComposeHost) {
            composeView = (ComposeHost) childAt;
        }

        // An existing host only gets new content; it is not added to the view tree again.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content); // into the UI container tree
        } else {
            ComposeHost newComposeView = new ComposeHost(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only when no owner is found there, so an
            // owner already present is kept.
            if (H_2.b(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (((androidx.lifecycle.O_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decorView, androidx.lifecycle.P_2.h), androidx.lifecycle.P_2.i))) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (FontLoadCallback.findRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // Add the ComposeView UI tree to the Android view hierarchy
            setContentView(newComposeView, layoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        // isFinishing is false when the activity is only being recreated, such as on rotation, so
        // then shutdownAction stays set.
        if (ServiceController.shutdownAction != null && isFinishing()) {
            ServiceController.shutdownAction = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        EngineState EngineState;
        super.onStart();
        EngineState = this.engine;
        // The playing flag makes repeated onStart calls start the engine thread only once.
        // Priority 10 is Thread.MAX_PRIORITY.
        if (!EngineState.playing) {
            EngineState.playing = true;
            // Runs MultiTaskRunner task 7 on the engine; the thread is kept in EngineState.worker.
            Thread thread = new Thread(new MultiTaskRunner(7, EngineState), "shruti-reeds");
            thread.setPriority(10);
            thread.start();
            EngineState.worker = thread;
        }

        MidiController midiController2 = this.midiController;
        if (midiController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("midi");
            throw null;
        }
        // connected is set before any device opens, so devices are opened and the callback
        // registered once per controller; with no MidiManager nothing happens and connected stays
        // false.
        if (!midiController2.connected) {
            MidiManager midiManager = midiController2.midiManager;
            if (midiManager != null) {
                midiController2.connected = true;
                DeviceListener deviceListener = midiController2.deviceCallback;
                // From API 33 devices are listed per transport and the callback runs on a
                // UiExecutor; older versions list all devices and use the controller's Handler.
                if (Build.VERSION.SDK_INT >= 33) {
                    Set devicesForTransport = MidiCompat.getDevicesForTransport(midiManager);
                    Intrinsics.checkNotNullExpressionValue(devicesForTransport, "getDevicesForTransport(...)");
                    Iterator it = devicesForTransport.iterator();
                    while (it.hasNext()) {
                        // Open it
                        MidiDeviceInfo deviceInfo = (MidiDeviceInfo) it.next();
                        Intrinsics.checkNotNull(deviceInfo);
                        midiController2.openDevice(deviceInfo);
                    }
                    MidiCompat.registerDeviceCallback(midiManager, new UiExecutor(0, midiController2), deviceListener);
                } else {
                    MidiDeviceInfo[] devices = midiManager.getDevices();
                    Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
                    for (MidiDeviceInfo midiDeviceInfo : devices) {
                        Intrinsics.checkNotNull(midiDeviceInfo);
                        midiController2.openDevice(midiDeviceInfo);
                    }
                    // Device connection changes are reported on the Handler's Looper
                    midiManager.registerDeviceCallback(deviceListener, midiController2.handler);
                }
            }
        }

        Lazy engineHolder = ServiceController.holder;
        // Started on every onStart, not only the first.
        startForegroundService(new Intent(this, ShrutiService.class));

        // The runtime notification permission exists only from API 33; the request goes out only
        // if it is not granted and not yet asked by this activity.
        if (Build.VERSION.SDK_INT >= 33 && AppUtils.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && !this.notificationPermissionRequested) {
            this.notificationPermissionRequested = true;
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void onStop() {
        // Only recordingController stops here; engine.playing is left set, so this method does not
        // tell the worker started in onStart to stop.
        this.recordingController.setPlaying(false);
        super.onStop();
    }
}
