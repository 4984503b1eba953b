/*
 * Each optional piece handed to the screen follows one pattern. S() is called with a fixed number,
 * and the captured inputs are checked with g or e. A new object is built and passed to b0 only
 * when a check returns true or J() returned z.l_2.a; otherwise the object from J() is used as is.
 * o(false) then closes the block. When the gate at the top of i() does not let the body run,
 * composer.O() is the only call made.
 */
package app.audio;

import android.content.SharedPreferences;

import com.rentevan.shrutibox.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Root content: gathers the synth, MIDI, permission and stored preferences, builds the cached
 * callbacks and passes them all to MainScreenKt.mainScreen.
 */
public final class MainContent implements r1.e_2 {
    /**
     * Supplies the synth engine, MIDI controller, recording controller and permission flag, and is
     * captured by most of the callbacks built here.
     */
    public final MainActivity activity;
    public final PreferenceState state;
    /**
     * Read directly for tab, custom and seqOrder, and captured by every preference-writing
     * callback.
     */
    public final SharedPreferences prefs;
    /**
     * Passed through to mainScreen without being read here.
     */
    public final int[] tabIds;

    public MainContent(
        MainActivity activity,
        PreferenceState state,
        SharedPreferences prefs,
        int[] tabIds) {
        this.activity = activity;
        this.state = state;
        this.prefs = prefs;
        this.tabIds = tabIds;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        z.o_2 composer = (z.o_2) obj;
        // The body runs unless the low two bits of obj2 equal 2 and composer.A() returns true.
        // Example: obj2 = 6 has low bits 2, so A() decides; obj2 = 1 has low bits 1, so the body
        // always runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            PolyphonicSynth synth = this.activity.engine.engine;
            MidiController midi = this.activity.midiController;
            // The Kotlin lateinit check: if midi is still unset, this throws before any preference
            // is read or any callback is built.
            if (midi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("midi");
                throw null;
            }
            boolean granted = (Boolean) this.activity.hasAudioPermission
                    .getValue();
            composer.S(-193100949);
            boolean uaChanged = composer.g(this.activity);
            Object obj3 = composer.J();
            if (uaChanged || obj3 == z.l_2.a) {
                MainActivity mainActivity = this.activity;
                // UiActions 1, 2, 3 and 4 are the microphone request, the download page, Quit and
                // sending the app to the back. Keep each number with its binding.
                obj3 = new UiActions(mainActivity, 1);
                composer.b0(obj3);
            }
            composer.o(false);
            r1.a_2 requestPermission = (r1.a_2) obj3;
            // A missing tab key yields tab 0.
            int activeTab = this.prefs.getInt("tab", 0);
            SharedPreferences sharedPreferences = this.prefs;
            // Read custom presets (valve on/off patterns)
            Object obj5;
            try {
                // The stored value is a JSON array of objects, each with a name string and a
                // valves array of ints. A missing key defaults to an empty array and gives no
                // presets. Example: [{"name":"A","valves":[0,3]}] gives one preset named A with
                // the values 0 and 3.
                JSONArray arr = new JSONArray(sharedPreferences.
                        getString("custom", "[]"));
                IntProgression presetIndices = RangesKt.until(0, arr.length());
                ArrayList presets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetIndices, 10));
                obj5 = presets;
                Iterator iterator = presetIndices.iterator();
                while (iterator.hasNext()) {
                    JSONObject json = arr.getJSONObject(((IntIterator) iterator).nextInt());
                    JSONArray vArr = json.getJSONArray("valves");
                    String str = json.getString("name");
                    IntProgression valveIndices = RangesKt.until(0, vArr.length());
                    ArrayList vals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valveIndices, 10));
                    Iterator valveIterator = valveIndices.iterator();
                    while (valveIterator.hasNext()) {
                        vals.add(Integer.valueOf(vArr.getInt(((IntIterator) valveIterator).nextInt())));
                    }
                    presets.add(MainScreenKt.createPreset(str, vals));
                }
            } catch (Throwable e) {
                // Any Throwable from parsing sends control here, such as a missing name key or a
                // non-int valve. obj5 is overwritten, so a single bad entry leaves none of the
                // presets already parsed.
                obj5 = a.a_2.n(e);
            }
            Object obj6 = obj5;
            // On failure the result is a g1.h_2, and the empty list is used in its place.
            List customList = (List) (obj6 instanceof g1.h_2 ? CollectionsKt.emptyList() : obj6);
            composer.S(-193092815);
            boolean uaChanged2 = composer.g(this.activity);
            uaChanged2 |= composer.g(this.prefs);
            Object obj7 = composer.J();
            if (uaChanged2 || obj7 == z.l_2.a) {
                MainActivity mainActivity2 = this.activity;
                // Both the activity and prefs are checked because DispatchCallback captures both.
                DispatchCallback callback = new DispatchCallback(
                        mainActivity2,
                        0,
                        this.prefs);
                obj7 = callback;
                composer.b0(obj7);
            }
            composer.o(false);
            r1.c_2 updateCustom = (r1.c_2) obj7;
            // Read the saved sequence order, skipping entries that are not integers
            String str2 = this.prefs.getString("seqOrder", "");
            // A null stored string is treated as empty. Splitting an empty string gives one empty
            // part, which fails to parse and is skipped, so the order list starts empty.
            Iterable parts = StringsKt.split(str2 != null ? str2 : "",
                    new String[]{","}, false, 0);
            ArrayList randomNoteIndices = new ArrayList<>();
            // Example: a stored value of 3,x,1 yields the list [3, 1], because x throws
            // NumberFormatException and is dropped.
            for (String part : (Iterable<String>) parts) {
                Integer value;
                try {
                    value = Integer.parseInt(part);
                } catch (NumberFormatException e) {
                    value = null;
                }
                if (value != null) {
                    randomNoteIndices.add(value);
                }
            }
            composer.S(-193087530);
            boolean prefChanged = composer.g(this.prefs);
            Object selectLambda = composer.J();
            SharedPreferences sharedPreferences2 = this.prefs;
            if (prefChanged || selectLambda == z.l_2.a) {
                // The four PreferenceWriter callbacks differ only by the int passed (0 to 3).
                // Swapping the numbers swaps which callback does what.
                selectLambda = new PreferenceWriter(sharedPreferences2, 0);
                composer.b0(selectLambda);
            }
            r1.c_2 onSelect = (r1.c_2) selectLambda;
            composer.o(false);
            composer.S(-193084665);
            boolean prefChanged2 = composer.g(this.prefs);
            Object changeTabLambda = composer.J();
            if (prefChanged2 || changeTabLambda == z.l_2.a) {
                // This writer is typed r1.e_2, the same two-argument interface this class
                // implements, unlike the single-argument r1.c_2 PreferenceWriter instances around
                // it.
                changeTabLambda = new LevelPreferenceWriter(this.prefs);
                composer.b0(changeTabLambda);
            }
            r1.e_2 onChangeTab = (r1.e_2) changeTabLambda;
            composer.o(false);
            composer.S(-193082340);
            boolean prefChanged3 = composer.g(this.prefs);
            Object seqAddLambda = composer.J();
            SharedPreferences sharedPreferences3 = this.prefs;
            if (prefChanged3 || seqAddLambda == z.l_2.a) {
                seqAddLambda = new PreferenceWriter(sharedPreferences3, 1);
                composer.b0(seqAddLambda);
            }
            r1.c_2 onSeqAdd = (r1.c_2) seqAddLambda;
            composer.o(false);
            composer.S(-193080257);
            boolean prefChanged4 = composer.g(this.prefs);
            Object seqRemoveLambda = composer.J();
            SharedPreferences sharedPreferences4 = this.prefs;
            if (prefChanged4 || seqRemoveLambda == z.l_2.a) {
                seqRemoveLambda = new PreferenceWriter(sharedPreferences4, 2);
                composer.b0(seqRemoveLambda);
            }
            r1.c_2 onSeqRemove = (r1.c_2) seqRemoveLambda;
            composer.o(false);
            composer.S(-193078180);
            boolean prefChanged5 = composer.g(this.prefs);
            Object updateSeqLambda = composer.J();
            SharedPreferences sharedPreferences5 = this.prefs;
            if (prefChanged5 || updateSeqLambda == z.l_2.a) {
                updateSeqLambda = new PreferenceWriter(sharedPreferences5, 3);
                composer.b0(updateSeqLambda);
            }
            r1.c_2 onUpdateSeq = (r1.c_2) updateSeqLambda;
            composer.o(false);
            composer.S(-193076017);
            // SettingsSaver captures state, prefs and activity, so all three are checked: state
            // with e and the other two with g.
            boolean stateChanged = composer.e(this.state) |
                    composer.g(this.prefs);
            boolean prefChanged6 = stateChanged | composer.g(this.activity);
            Object saveLambda = composer.J();
            if (prefChanged6 || saveLambda == z.l_2.a) {
                PreferenceState appState = this.state;
                saveLambda = new SettingsSaver(appState, this.prefs, this.activity);
                composer.b0(saveLambda);
            }
            r1.a_2 saveSettings = (r1.a_2) saveLambda;
            composer.o(false);
            composer.S(-193073038);
            boolean uaChanged3 = composer.g(this.activity);
            Object recLambda = composer.J();
            if (uaChanged3 || recLambda == z.l_2.a) {
                MainActivity mainActivity3 = this.activity;
                // MainActivityCallback with 1 becomes toggleRec and is checked only against the
                // activity.
                recLambda = new MainActivityCallback(mainActivity3, 1);
                composer.b0(recLambda);
            }
            r1.c_2 toggleRec = (r1.c_2) recLambda;
            composer.o(false);
            composer.S(-193062324);
            boolean uaChanged4 = composer.g(this.activity);
            Object playRecLambda = composer.J();
            if (uaChanged4 || playRecLambda == z.l_2.a) {
                MainActivity mainActivity4 = this.activity;
                playRecLambda = new UiActions(mainActivity4, 2);
                composer.b0(playRecLambda);
            }
            r1.a_2 togglePlayRecording = (r1.a_2) playRecLambda;
            composer.o(false);
            composer.S(-193060777);
            boolean uaChanged5 = composer.g(this.activity);
            Object saveRecLambda = composer.J();
            if (uaChanged5 || saveRecLambda == z.l_2.a) {
                MainActivity mainActivity5 = this.activity;
                saveRecLambda = new UiActions(mainActivity5, 3);
                composer.b0(saveRecLambda);
            }
            r1.a_2 saveRecording = (r1.a_2) saveRecLambda;
            composer.o(false);
            composer.S(-193058736);
            boolean uaChanged6 = composer.g(this.activity);
            Object midiRecLambda = composer.J();
            if (uaChanged6 || midiRecLambda == z.l_2.a) {
                MainActivity mainActivity6 = this.activity;
                midiRecLambda = new UiActions(mainActivity6, 4);
                composer.b0(midiRecLambda);
            }
            r1.a_2 toggleMidiRecording = (r1.a_2) midiRecLambda;
            composer.o(false);
            // The argument order must match mainScreen's parameters. Many callbacks share the
            // types r1.a_2 or r1.c_2, so swapping two of them would still compile but would wire
            // the wrong action. The three trailing zeros are passed unchanged.
            MainScreenKt.mainScreen(synth, this.activity.recordingController, midi, granted,
                    requestPermission, this.state, activeTab, this.tabIds,
                    customList, updateCustom, randomNoteIndices,
                    onSelect, onChangeTab, onSeqAdd, onSeqRemove,
                    onUpdateSeq, saveSettings, toggleRec, togglePlayRecording,
                    saveRecording, toggleMidiRecording,
                    composer, 0, 0, 0);
        } else {
            // Reached only when the low bits are 2 and A() is true; no preference is read and no
            // callback is built on this path.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
