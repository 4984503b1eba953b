/*
 * Builds the app's main screen and the helpers its panels call. mainScreen remembers the states
 * every panel reads, such as the 13 reed gates, levels, key, octave, selection, pluck cycle, chord
 * loop and sing-along session. It hands them to the panel builders, the MIDI handlers and a
 * playback loop. Taps come back through helpers such as playNotes, applySelectedOption,
 * toggleVoice and startArpeggio, which write the states and the synth together so the gates mirror
 * what sounds. Reeds are indexed 0..12 throughout, and each composable ends by giving updateScope
 * an object built from its own arguments.
 */
package app.audio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import platform.Ui

/** Compose colour from an ARGB int. */
private fun color(argb: Long): Long = argb shl 32

/** The colour schemes the palette setting chooses among. */
@JvmField
val palettes: List<Palette> = listOf(
    Palette(
        color(0xFFF2E6D0), color(0xFFFFB74D), color(0xFF8D6E63), color(0xFFFFE0B2), color(0xFFFF9800),
        color(0xFFFFF3E0), color(0xFF5D4037), color(0xFFFFCC80), color(0xFF3E2723), color(0xFFFFA726),
        color(0xFF795548), color(0xFFFFB300), color(0xFF66BB6A), color(0xFF1B1B1B)
    ),
    Palette(
        color(0xFFE3F2FD), color(0xFF4FC3F7), color(0xFF546E7A), color(0xFFB3E5FC), color(0xFF29B6F6),
        color(0xFFE1F5FE), color(0xFF263238), color(0xFF81D4FA), color(0xFF102027), color(0xFF03A9F4),
        color(0xFF37474F), color(0xFF00B0FF), color(0xFF26A69A), color(0xFF0D0D0D)
    )
)

/** Reed for each slider of a controller (Sa Re Ga ma Pa Dha Ni Sa'). */
@JvmField
val sliderNotes: List<Int> = listOf(0, 2, 4, 5, 7, 9, 11, 12)

/** Reed for each slider while the shift control is held (re ga Ma dha ni). */
@JvmField
val shiftedSliderNotes: List<Int> = listOf(1, 3, 6, 8, 10)

/**
 * Built with color like the palettes: the ARGB value is shifted into the high 32 bits and the low
 * 32 bits stay zero.
 */
@JvmField
val keyBorderColor: Long = color(0xFF3E2723)

@JvmField
val labelStyle: r0.G_2 = r0.G_2.Default

/** A MIDI note's name, e.g. 60 gives "C4". */
fun noteNameFor(midi: Int): String =
    MusicTheory.chromaticNames[Math.floorMod(midi, 12)] as String + (Math.floorDiv(midi, 12) - 1)

/** A custom preset: its name and the reeds (0..12) it sounds. */
fun createPreset(name: String, valves: List<*>): ScaleConfig =
    ScaleConfig(name, "", "", "", "", "", valves, emptyList<Any>())

/** Sounds exactly the given reeds and silences the others. */
fun playNotes(synth: PolyphonicSynth, gates: J.u_2, notes: Collection<*>) {
    // Every reed 0..12 is set on each call, so any reed missing from notes is switched off, and
    // values outside 0..12 or not equal to an Int never match. With notes [0, 4, 7], reeds 0, 4
    // and 7 sound and the other ten stop. An empty collection silences all 13, and gates ends up
    // holding the same flags the synth was given.
    for (i in 0 until 13) {
        val on = notes.contains(i)
        synth.setVoice(i, on)
        gates[i] = on
    }
}

/** Stops the note pattern, the rhythm and the chord loop, and silences the reeds. */
fun stopArpeggio(synth: PolyphonicSynth, gates: J.u_2, pattern: Any, rhythm: Any, chord: Any) {
    // The three states are cleared first and the reeds silenced last; the empty list makes
    // playNotes switch off all 13 reeds and their gates.
    putValue(pattern, null)
    putValue(rhythm, null)
    putValue(chord, null)
    playNotes(synth, gates, emptyList<Int>())
}

fun setListening(state: Any, value: Boolean) = putValue(state, value)

/**
 * Compared with true, so a null or non-Boolean value counts as off.
 */
fun isArpMode(state: z.W_2<*>): Boolean = state.getValue() == true

/** The preset that the (group, entry) selection points at, or null. */
fun selectedScale(selection: z.W_2<*>, groups: ArrayList<*>): ScaleConfig? = presetAt(groups, selection.getValue() as Pair<*, *>?)

/** Entry pair.e of group pair.d, or null when either is missing. */
private fun presetAt(groups: List<*>, pair: Pair<*, *>?): ScaleConfig? =
    pair?.let { (groups.getOrNull(it.first as Int) as PresetGroup?)?.presets?.getOrNull(it.second as Int) }

/**
 * Null means no reed covers the note at this key and octave; playSingTarget relies on that to
 * decide when to move the octave.
 */
fun keyIndexOf(key: Int, octave: Int, note: Int): Int? = MusicTheory.stepFrom(key, octave, note)

// Composables: each takes the composer and its change flags, and hands its restart lambda to the scope.

fun mainScreen(
    synth: PolyphonicSynth, ear: EarPlayer, midi: MidiController, hasMic: Boolean, requestMic: r1.a_2,
    prefs: PreferenceState, tab: Int, levels: IntArray, customPresets: List<*>, saveCustom: r1.c_2,
    seqOrder: ArrayList<*>, saveSeqOrder: r1.c_2, saveLevel: r1.e_2, saveKey: r1.c_2, saveOctave: r1.c_2,
    saveTab: r1.c_2, saveSettings: r1.a_2, keepScreenOn: r1.c_2, openDownload: r1.a_2, quit: r1.a_2,
    toBack: r1.a_2, composer: z.o_2, changed: Int, changed1: Int, changed2: Int
) {
    // The group opened here is closed by endRestartGroup at the end, whose updateScope receives a
    // TunerLayout built from the same arguments and change flags.
    val c = composer
    c.startRestartGroup(-1154018455)
    // The states every panel shares.
    val gates = remember(c) { J.u_2().apply { for (i in 0 until 13) add(synth.voiceGate[i]) } }
    // levels is copied in order, one entry per reed, only on first composition, so a later levels
    // argument is not read again.
    val levelList = remember(c) { J.u_2().apply { for (level in levels) add(level) } }
    // One ratio per reed, all starting at 1.0; the control-change handler and the levels panel
    // both receive this same array.
    val ratios = remember(c) { DoubleArray(13) { 1.0 } }
    val key = remember(c) { z.d_2.F(synth.transpose) }
    val octave = remember(c) { z.d_2.F(synth.octave) }
    val midiShift = remember(c) { z.d_2.F(0) }
    val custom = remember(c) { J.u_2().apply { addAll(customPresets) } }
    val order = remember(c) { J.u_2().apply { addAll(seqOrder) } }
    // The CUSTOM group is appended after the drone groups, so its index equals their count: with
    // five drone groups it is 5.
    val customGroup = TanpuraCatalog.DRONE_GROUPS.size
    val groups = remember(c) {
        ArrayList<PresetGroup>(TanpuraCatalog.DRONE_GROUPS).apply {
            // The custom group is built from the remembered custom list; applySelectedOption and
            // renderScreen reach custom presets through index customGroup.
            add(PresetGroup("CUSTOM", "Your own presets: the reeds that sounded when you saved them.", custom))
        }
    }
    // A saved tab outside 0..customGroup is clamped: with five drone groups, tab 9 opens the
    // custom group at 5 and −1 opens group 0.
    val groupIndex = remember(c) { z.d_2.F(tab.coerceIn(0, customGroup)) }
    // selection holds a (group, entry) Pair or null; selectedScale and presetAt cast it back to
    // Pair.
    val selection = state(c, null)
    val pattern = state(c, null)
    val cycle = state(c, null)
    val chordLoop = state(c, null)
    val chordIndex = state(c, null)
    val session = state(c, null)
    val targetKey = state(c, null)
    val listening = state(c, false)
    val finished = state(c, false)
    val transitions = remember(c) { z.d_2.F(0) }
    val arpMode = state(c, false)
    val showSettings = state(c, false)
    val pluck = state(c, false)
    val editOrder = state(c, false)
    val editing = state(c, null)
    val pitch = remember(c) { PitchHolder() }
    val heldNotes = remember(c) { HashMap<Int, Int>() }
    val shift = state(c, false)
    val deviceCount = remember(c) { z.d_2.F(0) }
    val landscape = prefs.landscape.getValue() as Boolean
    // prefs.palette must be 0 or 1, the indices of palettes; any other value throws here.
    val palette = palettes[prefs.palette.g()]
    val running = session.getValue() as MelodyState?
    transitions.g()
    // The index is clamped to the last target, so a finished run still reads n/n: index 5 of 4
    // notes shows 4/4. With no session, finished picks DONE over Ready.
    val trainerStatus = when {
        running != null -> "${running.mode.name} ${minOf(running.index, running.notes.size - 1) + 1}/${running.notes.size}"
        finished.getValue() == true -> "DONE"
        else -> "Ready"
    }

    // MIDI: the handlers the controller forwards to, installed while the screen lives.
    val noteHandler = state(c, null)
    // The handler is rebuilt only when synth, midi, prefs, hasMic, requestMic or saveOctave
    // changes; the many states it also takes are remembered, so they stay the same objects.
    val arpHandler = rememberKeyed(c, synth, midi, prefs, hasMic, requestMic, saveOctave) {
        ArpStepHandler(
            groups, heldNotes, synth, levelList, ratios, gates, order, custom, chordLoop, chordIndex, midi,
            midiShift, groupIndex, customGroup, editOrder, selection, session, pattern, cycle, targetKey,
            listening, pluck, key, octave, arpMode, saveOctave, hasMic, requestMic, prefs, finished, transitions
        )
    }
    // The disposable effect below is keyed only on midi and receives this state rather than the
    // handler; the identity check writes only when rememberKeyed has built a new handler.
    if (noteHandler.value !== arpHandler) noteHandler.value = arpHandler
    val ccHandler = remember(c) { state(ControlChangeHandler(synth, ratios, levelList, midi, shift, key, octave)) }
    Ui.disposableEffect(midi, r1.c_2 { OctaveLambda(midi, noteHandler, ccHandler, synth, deviceCount).invoke(it) }, c)
    // Keyed on the pair, so it restarts whenever the device count or the chord-loop value changes.
    Ui.launchedEffect(Pair(deviceCount.g(), chordLoop.getValue()), PresetSyncContinuation(midi, order, chordIndex, null), c)

    // Scheduled playback: note patterns, plucking, the chord loop and the sing-along session.
    @Suppress("UNCHECKED_CAST")
    val loop: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        playbackLoop(
            this, groups, synth, prefs, pitch, pattern as MutableState<CursorState?>,
            selection as MutableState<Pair<*, *>?>, gates, cycle as MutableState<NoteCycle?>,
            chordLoop as MutableState<ToneState?>, chordIndex as MutableState<Int>, midi, order,
            session as MutableState<MelodyState?>, key, { saveOctave.l(it) }, octave,
            targetKey as MutableState<Int?>, listening as MutableState<Boolean>, finished as MutableState<Boolean>,
            transitions
        )
    }
    // Keyed on Unit, so no key change restarts the playback loop; the loop gets the cast states
    // and a wrapper around saveOctave.
    Ui.launchedEffect(Unit, loop as Function2<*, *, *>, c)
    // Restarts whenever the instrument setting changes.
    Ui.launchedEffect(prefs.getInstrument(), KeyResetContinuation(synth, prefs, gates, null), c)
    // Keyed on whether any reed sounds, so it restarts only when that flips between none and some,
    // not on every gate change.
    Ui.launchedEffect(gates.contains(true), BooleanSyncContinuation(keepScreenOn, gates.contains(true), null), c)
    // Keyed on a fresh list of the order's contents, so adding, removing or reordering entries
    // restarts it with saveSeqOrder.
    Ui.launchedEffect(order.d().c.toList(), OrderSyncContinuation(order, null, saveSeqOrder), c)

    // While showSettings is on, the settings view replaces every panel, the preset editor
    // included.
    if (showSettings.getValue() == true) {
        c.S(-1154010001)
        settingsView(prefs, palette, midi, showSettings, saveSettings, openDownload, toBack, quit, c)
        c.o(false)
    } else {
        c.S(-1154010002)
        // editing holds the index of a custom preset or null; presetEditor casts it to Int.
        if (editing.getValue() != null) {
            presetEditor(custom, saveCustom, order, customGroup, selection, synth, gates, pattern, cycle, chordLoop, editing, c)
        }
        val header = r1.e_2 { hc, _ ->
            val h = hc as z.o_2
            if (hasMic) {
                Ui.text("Microphone: allowed", h)
            } else {
                Ui.text("Microphone: not allowed", h)
                Ui.button("Allow microphone", requestMic, h)
            }
            val devices = midi.devicesState.getValue() as List<*>
            if (devices.isNotEmpty()) {
                Ui.text("MIDI: " + devices.joinToString(", "), h)
            }
            // Landscape and portrait each have their own switch for the key row.
            if (if (landscape) prefs.landOctave.getValue() == true else prefs.showKeys.getValue() == true) {
                // With frames 0 and channels 12 the row offers keys 0..11; the current key is lit
                // and a press goes to IndexSelectionHandler.
                RenderPanel((0 until 12).map { IndexMapper(0).l(it) }, key.g(), palette, 0, 12,
                    IndexSelectionHandler(synth, saveKey, key), h, 0, 0)
            }
            PresetsOverlay(landscape, prefs, palette, synth, saveOctave, midi, octave, key, midiShift).i(h, 6)
        }
        val reedNames = ArrayList(MusicTheory.solfegeNames)
        // Joins the label of each sounding reed in reed order with spaces; with reeds 0 and 7 on
        // it holds two labels.
        val sounding = (0 until 13).filter { gates[it] == true }.joinToString(" ") { LabelLookup().invoke(it).toString() }
        val keyboard = ComposableContent(
            synth, gates, palette, prefs, setOfNotNull(targetKey.getValue()), levelList, hasMic, requestMic, groups,
            saveOctave, key, octave, arpMode, cycle, chordLoop, selection, session, finished, transitions, pattern,
            targetKey, listening
        )
        val levelsPanel = TrainerPanel(
            landscape, prefs, reedNames, gates, levelList, palette, prefs.showNames.getValue() == true, sounding,
            saveCustom, customGroup, saveTab, synth, ratios, saveLevel, key, custom, gates, groupIndex, editing,
            pattern, cycle, chordLoop, selection
        )
        val trainer = TunerScreenContent(
            landscape, prefs, synth, ear, palette, hasMic, trainerStatus, pitch, saveSettings, requestMic, groups,
            saveOctave, targetKey, key, listening, arpMode, session, finished, gates, pattern, cycle, chordLoop,
            selection, transitions, octave
        )
        val catalogue = ScreenContent(
            groups, ArrayList((0 until 13).map { MusicTheory.noteName(key.g(), it) }), palette, synth,
            selectedScale(selection, groups), saveTab, order, prefs, saveSettings, customGroup, groupIndex,
            selection, key, pattern, pluck, cycle, gates, session, arpMode, finished, listening, targetKey,
            editOrder, chordLoop, chordIndex, custom, editing
        )
        // The six parts fill slots 1..6 in this order; AdaptiveLayoutContent also gets prefs and
        // showSettings.
        Ui.boxWithConstraints(
            AdaptiveLayoutContent(
                prefs, showSettings, H.c_2(1, true, header), H.c_2(2, true, keyboard), H.c_2(3, true, levelsPanel),
                H.c_2(4, true, trainer), H.c_2(5, true, catalogue),
                H.c_2(6, true, CloseButtonContent(palette, quit, showSettings))
            ), c
        )
        c.o(false)
    }
    c.endRestartGroup().updateScope(
        TunerLayout(
            synth, ear, midi, hasMic, requestMic, prefs, tab, levels, customPresets, saveCustom, seqOrder,
            saveSeqOrder, saveLevel, saveKey, saveOctave, saveTab, saveSettings, keepScreenOn, openDownload, quit,
            toBack, changed, changed1, changed2
        )
    )
}

/** The remembered value at this position, made by init on first composition. */
@Suppress("UNCHECKED_CAST")
private inline fun <T> remember(c: z.o_2, init: () -> T): T {
    // init runs only when the stored value is the marker z.l_2.a. Otherwise the value is returned
    // with an unchecked cast, so a position must hold the same type in every composition.
    val value = c.J()
    if (value !== z.l_2.a) return value as T
    return init().also { c.b0(it) }
}

/** As remember, made again when one of keys changes. */
@Suppress("UNCHECKED_CAST")
private inline fun <T> rememberKeyed(c: z.o_2, vararg keys: Any?, init: () -> T): T {
    var changed = false
    // c.e is called for every key because it stands before the or, so the loop never stops at the
    // first changed key.
    for (key in keys) changed = c.e(key) or changed
    val value = c.J()
    // A changed key rebuilds the value even when one is stored; on first composition init always
    // runs.
    if (!changed && value !== z.l_2.a) return value as T
    return init().also { c.b0(it) }
}

/** Writes value into a state of any type. */
@Suppress("UNCHECKED_CAST")
private fun putValue(state: Any, value: Any?) = (state as z.W_2<Any?>).setValue(value)

/** Hands the time to onFrame every 16 ms while this place stays composed (the host has no frame clock). */
private fun frames(key: Any?, onFrame: r1.c_2, c: z.o_2) {
    // Each pass waits 16 ms and then passes System.nanoTime, so the first frame comes 16 ms after
    // the effect starts; the loop has no exit of its own.
    val loop: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        while (true) {
            kotlinx.coroutines.delay(16)
            onFrame.l(System.nanoTime())
        }
    }
    // Keyed on key: renderKeyboard passes Unit, while tunerToolbar passes its remembered tracker.
    Ui.launchedEffect(key, loop as Function2<*, *, *>, c)
}

private fun state(value: Any?): z.SnapshotState = z.d_2.G(value, z.Q_2.i)

private fun state(c: z.o_2, value: Any?): z.SnapshotState = remember(c) { state(value) }

// The main screen: keyboard, reed levels, key and octave, the small controls and the settings view.

/** Applies an octave within −2..4 to the state and the synth, then saves it; any other value changes nothing. */
fun handleOctave(synth: PolyphonicSynth, onOctave: (Any?) -> Any?, octave: z.a0_2, value: Int) {
    // Both ends are allowed: −2 and 4 pass, while 5 or −3 return before any state changes.
    if (value < -2 || value > 4) return
    // The state, the synth and the save all get the same value, in this order.
    octave.h(value)
    synth.octave = value
    onOctave(value)
}

/** The reed levels: per reed its level control (lit while it sounds), its key name and level bar. */
fun notesPanel(
    names: ArrayList<*>, presets: List<*>, levels: List<*>, count: Int, palette: Palette, showLabels: Boolean,
    tag: String, addPreset: r1.a_2, cycleValve: r1.c_2, reset: r1.a_2, composer: z.o_2, changed: Int
) {
    composer.startRestartGroup(-1626946557)
    Ui.column(r1.c_2 { cc ->
        val col = cc as z.o_2
        if (tag.isNotEmpty()) Ui.text(tag, col)
        // names decides the row count; presets and levels need at least as many entries.
        for (i in names.indices) {
            // The level is used as an index into Volume.dbLabels and must lie within it.
            val level = levels[i] as Int
            Ui.row(r1.c_2 { rc ->
                val row = rc as z.o_2
                label("${names[i]} ${Volume.dbLabels[level]}", presets[i] == true, palette, false,
                    NoteShiftAction(i, 5, cycleValve), row, 0, 0)
                if (showLabels) Ui.text(IndexMapper(count).l(i) as String, row)
                Ui.canvas("Level ${names[i]}", 24f, 48f, CanvasDrawer(level, palette), null, row)
            }, col)
        }
        Ui.button("Add preset", addPreset, col)
        // With min 0, max −24 and step 12, the steps read 0, −12 and −24 dB.
        c(0, -24, 12, palette, reset, col, 0)
    }, composer)
    composer.endRestartGroup().updateScope(
        ParamListLambda(names, presets, levels, count, palette, showLabels, tag, addPreset, cycleValve, reset, changed)
    )
}

/** Octave steps and the note Sa sounds at. */
fun keysPanel(octave: Int, count: Int, palette: Palette, onOctave: (Any?) -> Any?, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(1304180771)
    val step = r1.c_2 { onOctave(it) }
    Ui.row(r1.c_2 { rc ->
        val row = rc as z.o_2
        Ui.button("Oct -", NoteShiftAction(octave, 2, step), row)
        // %+d always shows a sign, so 0 reads "Octave +0" and −2 reads "Octave -2"; Locale.ROOT
        // keeps ASCII digits.
        Ui.text(String.format(java.util.Locale.ROOT, "Octave %+d", octave), row)
        // Sa's MIDI note comes from midiNote with count and octave, and noteNameFor then names it.
        Ui.text("Sa = " + noteNameFor(MusicTheory.midiNote(count, octave)), row)
        Ui.button("Oct +", NoteShiftAction(octave, 3, step), row)
    }, composer)
    composer.endRestartGroup().updateScope(IntParamLambda(octave, count, palette, onOctave, changed))
}

/** The 13 reeds as one octave of keys; a tap toggles the reed under it. */
fun renderKeyboard(
    synth: PolyphonicSynth, gates: List<*>, key: Int, octave: Int, palette: Palette, landscape: Boolean,
    selected: Set<*>, levels: List<*>, onToggle: (Any?) -> Any?, composer: z.o_2,
    changed: Int
) {
    composer.startRestartGroup(-2022887140)
    // keyRects is remembered and handed to both the renderer and the tap dispatcher, so both work
    // on the same list.
    val keyRects = remember(composer) { J.u_2() }
    val measurer = remember(composer) { r0.E_2() }
    val frameTime = remember(composer) { z.d_2.mutableLongStateOf(0L) }
    // frameTime is given to both the frame callback and the renderer.
    frames(Unit, EffectCallback(3, frameTime), composer)
    val draw = KeyboardRenderer(keyRects, synth, gates, selected, palette, levels, measurer, landscape, key, octave, frameTime)
    Ui.canvas("Keyboard", 680f, 220f, r1.c_2 { draw.invoke(it) }, DispatchCallback(keyRects, 4, onToggle), composer)
    composer.endRestartGroup().updateScope(
        PianoContentLambda(synth, gates, key, octave, palette, landscape, selected, levels, onToggle, changed)
    )
}

fun renderLabeledButton(
    text: String, palette: Palette, onClick: r1.Function1, onEnter: r1.Function0, onLongPress: r1.Function0,
    composer: z.o_2, changed: Int
) {
    composer.startRestartGroup(-598344812)
    // A press calls onClick with R.c_2(0L) as its argument.
    Ui.button(text, r1.a_2 { onClick.invoke(R.c_2(0L)) }, composer)
    composer.endRestartGroup()
        .updateScope(ContentRenderer(text, palette, onClick, onEnter, onLongPress, changed))
}

/** The settings icon. */
fun actionButton(palette: Palette, onClick: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-960338421)
    // actionButton and secondaryButton differ only in their label and in the last argument, 0 or
    // 1, given to CanvasDrawLambda and DispatchLambda.
    Ui.canvas("Settings", 48f, 48f, CanvasDrawLambda(S.n_2.f(), palette, 0), EffectCallback(2, onClick), composer)
    composer.endRestartGroup().updateScope(DispatchLambda(palette, onClick, changed, 0))
}

/** The icon that sends the app to the back. */
fun secondaryButton(palette: Palette, onClick: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(1094337163)
    Ui.canvas("Hide", 48f, 48f, CanvasDrawLambda(S.n_2.f(), palette, 1), EffectCallback(2, onClick), composer)
    composer.endRestartGroup().updateScope(DispatchLambda(palette, onClick, changed, 1))
}

/** A number with steps of −12, −1, +1 and +12. */
fun namedParam(name: String, value: Int, palette: Palette, onChange: r1.c_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-2043914380)
    Ui.row(r1.c_2 { rc ->
        val row = rc as z.o_2
        Ui.text("$name $value", row)
        // Kinds 1..4 go with the words −12, −1, +1 and +12, in that order.
        for ((kind, word) in listOf(1 to "-12", 2 to "-1", 3 to "+1", 4 to "+12")) {
            Ui.button("$name $word", NoteShiftAction(value, kind, onChange), row)
        }
    }, composer)
    composer.endRestartGroup().updateScope(NameParamLambda(name, value, palette, onChange, changed))
}

/** A word that shows on or off and runs onClick when pressed. */
fun label(
    text: String, highlighted: Boolean, palette: Palette, pressed: Boolean,
    onClick: () -> Any?, composer: z.o_2, changed: Int, default: Int
) {
    composer.startRestartGroup(1574392036)
    // The toggle's own argument is ignored, and onClick runs with none.
    Ui.toggle(text, highlighted, r1.c_2 { onClick() }, composer)
    composer.endRestartGroup().updateScope(LabelLambda(text, highlighted, palette, pressed, onClick, changed, default))
}

/** The level steps from min to max, and the reset that silences every reed. */
fun c(min: Int, max: Int, step: Int, palette: Palette, onReset: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-1891316263)
    Ui.row(r1.c_2 { rc ->
        val row = rc as z.o_2
        // max..min step step is reversed for display. With −24, 0 and 12, the range −24, −12, 0
        // becomes "0 dB / −12 dB / −24 dB", with each hyphen turned into U+2212.
        Ui.text((max..min step step).reversed().joinToString(" / ") { "$it dB".replace('-', '\u2212') }, row)
        Ui.button("All off", onReset, row)
    }, composer)
    composer.endRestartGroup().updateScope(ControlsContentLambda(min, max, step, palette, onReset, changed))
}

/** A row of choices notes[frames until channels]; the one at offset shows on, a press hands its index to onTick. */
fun RenderPanel(
    notes: List<*>, offset: Int, palette: Palette, frames: Int, channels: Int, onTick: r1.c_2,
    composer: z.o_2, changed: Int, default: Int
) {
    composer.startRestartGroup(-703164226)
    Ui.row(r1.c_2 { rc ->
        val row = rc as z.o_2
        // frames is inclusive and channels exclusive, so 0 and 2 give two choices; an offset
        // outside that span lights none.
        for (i in frames until channels) label(notes[i].toString(), i == offset, palette, false, NoteShiftAction(i, 0, onTick), row, 0, 0)
    }, composer)
    composer.endRestartGroup().updateScope(RenderTask(notes, offset, palette, frames, channels, onTick, changed, default))
}

/** The settings view, shown instead of the panels while showSettings is on. */
fun settingsView(
    prefs: PreferenceState, palette: Palette, midi: MidiController, showSettings: z.W_2<*>, saveSettings: r1.a_2,
    openDownload: r1.a_2, toBack: r1.a_2, quit: r1.a_2, composer: z.o_2
) {
    composer.startRestartGroup(-1154010003)
    Ui.column(r1.c_2 { cc ->
        val col = cc as z.o_2
        RenderPanel(listOf("Reeds", "Piano"), prefs.getInstrument(), palette, 0, 2, StateSetter(prefs, 0), col, 0, 0)
        // The orientation choice is 1 for landscape and 0 otherwise, matching the two words.
        RenderPanel(listOf("Portrait", "Landscape"), if (prefs.landscape.value == true) 1 else 0, palette, 0, 2,
            StateSetter(prefs, 10), col, 0, 0)
        val panels = listOf(
            Triple("Names", prefs.showNames, 1), Triple("Notes", prefs.showNotes, 2),
            Triple("Presets", prefs.showPresets, 3), Triple("Keys", prefs.showKeys, 4),
            Triple("Trainer", prefs.showTrainer, 5), Triple("Notes (landscape)", prefs.landNotes, 11),
            Triple("Trainer (landscape)", prefs.landTrainer, 12), Triple("Presets (landscape)", prefs.landPresets, 13),
            Triple("Keys (landscape)", prefs.landOctave, 14)
        )
        // Each switch passes its kind to StateSetter; kinds above 10, the landscape switches, give
        // ToggleAction 1 as its last argument.
        for ((word, shown, kind) in panels) {
            val on = shown.value == true
            label(word, on, palette, false, ToggleAction(StateSetter(prefs, kind), on, if (kind > 10) 1 else 0), col, 0, 0)
        }
        // One choice per palette, numbered from 1; the lit one is prefs.palette.
        RenderPanel(palettes.indices.map { "Palette ${it + 1}" }, prefs.palette.g(), palette, 0, palettes.size,
            StateSetter(prefs, 6), col, 0, 0)
        namedParam("Velocity", prefs.kbVelocity.g(), palette, DispatchCallback(prefs, 1, EffectCallback(1, midi)), col, 0)
        // indexOf gives −1 when prefs.within is not among BPM_PRESETS, and then no tolerance is
        // lit.
        tunerPanel(
            prefs, palette, MelodyState.BPM_PRESETS, MelodyState.BPM_PRESETS.indexOf(prefs.within.g()),
            StateSetter(prefs, 8), StateSetter(prefs, 9), r1.a_2 { putValue(showSettings, false) },
            saveSettings, col, 0
        )
        renderLabeledButton("Download", palette, r1.Function1 { EffectCallback(2, openDownload).l(it) },
            r1.Function0 { Unit }, r1.Function0 { Unit }, col, 0)
        secondaryButton(palette, toBack, col, 0)
        Ui.button("Quit", quit, col)
        Ui.button("Done", DismissThen(saveSettings, showSettings, 0), col)
    }, composer)
    composer.endRestartGroup()
}

// The drone catalogue, raga lines, chord loop and custom presets.

/** Shows the current chord of the loop on the controller's display: "Chord" and "i+1 / n". */
fun showChord(midi: MidiController, order: J.u_2, index: Any) {
    // A null index returns before the display is touched; index 0 with three entries in order
    // shows "1 / 3".
    val i = (index as z.H0_2<*>).getValue() as Int? ?: return
    midi.showDisplay("Chord", "${i + 1} / ${order.size}")
}

/** Stops the line pattern, the pluck cycle and the chord loop, silences the reeds and clears the selection. */
fun restorePlayback(
    synth: PolyphonicSynth, gates: J.u_2, pattern: z.W_2<*>, cycle: z.W_2<*>, chord: z.W_2<*>, selection: z.W_2<*>
) {
    // The pluck cycle goes into stopArpeggio's rhythm slot, and the selection is cleared after the
    // reeds stop.
    stopArpeggio(synth, gates, pattern, cycle, chord)
    putValue(selection, null)
}

/**
 * Picks entry of group (a tapped preset or a controller's drum pad): its notes sound (plucked one at a time while
 * pluck is on) and whatever else plays stops. While editOrder is on, a custom preset goes into the chord-loop order
 * or comes out of it instead.
 */
fun applySelectedOption(
    customGroup: Int, order: J.u_2, groups: ArrayList<*>, gates: J.u_2, synth: PolyphonicSynth,
    editOrder: z.W_2<*>, selection: z.W_2<*>, session: z.W_2<*>, pattern: z.W_2<*>, cycle: z.W_2<*>,
    chordLoop: z.W_2<*>, targetKey: z.W_2<*>, listening: z.W_2<*>, pluck: z.W_2<*>, group: Int, entry: Int
) {
    // Editing the order applies only to the custom group and returns before any playback state
    // changes.
    if (editOrder.getValue() == true && group == customGroup) {
        val at = order.indexOf(entry)
        // The first match is removed, otherwise entry is appended: with order [2, 0], entry 0
        // gives [2] and entry 1 gives [2, 0, 1].
        if (at >= 0) order.removeAt(at) else order.add(entry)
        return
    }
    // A missing group or entry returns before anything is cleared.
    val preset = presetAt(groups, Pair(group, entry)) ?: return
    putValue(session, null)
    putValue(targetKey, null)
    setListening(listening, false)
    putValue(pattern, null)
    putValue(chordLoop, null)
    // The session, target, listening, pattern and chord loop are all cleared before the new
    // selection is set and the reeds change.
    putValue(selection, Pair(group, entry))
    // A preset without notes skips plucking and reaches playNotes with an empty list, which
    // silences every reed.
    if (pluck.getValue() == true && preset.notes.isNotEmpty()) {
        val plucked = NoteCycle(preset.notes)
        putValue(cycle, plucked)
        playNotes(synth, gates, listOf(plucked.currentNote()))
    } else {
        putValue(cycle, null)
        playNotes(synth, gates, preset.notes)
    }
}

/** The catalogue: the group tabs, the presets of the shown group, pluck, the raga lines and the chord loop. */
fun renderScreen(
    scope: r.v_2, groups: ArrayList<*>, group: Int, selection: Pair<*, *>?, names: ArrayList<*>, key: Int,
    palette: Palette, hasCursor: Boolean, pressed: Boolean, hasCycle: Boolean, toggle: r1.a_2, next: r1.a_2,
    onIndex: r1.c_2, settings: ShrutiSettings, onOrder: r1.c_2, onPick: r1.e_2, composer: z.o_2, changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1945466610)
    // group must be a valid index into groups, or this throws.
    val shown = groups[group] as PresetGroup
    val picked = presetAt(groups, selection)
    Ui.column(r1.c_2 { cc ->
        val c = cc as z.o_2
        Ui.row(r1.c_2 { row ->
            groups.forEachIndexed { i, g ->
                Ui.toggle((g as PresetGroup).name, i == group, r1.c_2 { onIndex.l(i) }, row as z.o_2)
            }
        }, c)
        Ui.text(shown.description, c)
        shown.presets.forEachIndexed { j, p ->
            Ui.row(r1.c_2 { row ->
                val r = row as z.o_2
                // Pair equality marks the entry whose group and index both match.
                if (selection == Pair(group, j)) Ui.text("▶", r)
                Ui.button(p.name, NoteTask(onPick, group, j), r)
                // Only the custom group, which sits at index DRONE_GROUPS.size, offers Edit.
                if (group == TanpuraCatalog.DRONE_GROUPS.size) Ui.button("Edit " + p.name, r1.a_2 { onOrder.l(j) }, r)
            }, c)
            for (line in listOf(p.label, p.shortName, p.usedIn)) if (!line.isNullOrEmpty()) Ui.text(line, c)
            // Each note must be a valid index into names.
            Ui.text(p.notes.joinToString(" ") { names[it] as String }, c)
        }
        if (shown.presets.isEmpty()) Ui.text("No presets here yet", c)
        Ui.toggle("Pluck", pressed, r1.c_2 { toggle.e() }, c)
        if (hasCycle) Ui.text("plucking", c)
        // NextItemAction needs a line to play: a preset without lines offers none.
        if (picked != null && (picked.upKey.isNotBlank() || picked.downKey.isNotBlank())) {
            Ui.button(if (hasCursor) "Stop lines" else "Play lines", next, c)
        }
        settingsPanel(settings, palette, c, 0)
    }, composer)
    composer.endRestartGroup().updateScope(
        SequenceRenderer(
            scope, groups, group, selection, names, key, palette, hasCursor, pressed, hasCycle, toggle, next,
            onIndex, settings, onOrder, onPick, changed, changed1
        )
    )
}

/** The chord loop: its order, play/stop, bpm and crossfade. */
fun settingsPanel(settings: ShrutiSettings, palette: Palette, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-1403245396)
    Ui.column(r1.c_2 { cc ->
        val c = cc as z.o_2
        Ui.text("Chord loop", c)
        Ui.toggle("Edit order", settings.keyboardVisible, r1.c_2 { settings.onMode.e() }, c)
        // Order entries are shown counted from 1, so [0, 2] reads "1 3".
        Ui.text("Order: " + settings.order.joinToString(" ") { "${(it as Int) + 1}" }, c)
        val now = settings.velocity
        // The current chord shows only while xfadeEnabled is on and velocity is non-null, again
        // counted from 1.
        if (settings.xfadeEnabled && now != null) Ui.text("Now: ${now + 1}", c)
        Ui.button(if (settings.xfadeEnabled) "Stop chords" else "Play chords", settings.onPlay, c)
        Ui.row(r1.c_2 { row ->
            val r = row as z.o_2
            // StepperAction kinds 0 and 1 sit on the bpm buttons, and kinds 2 and 3 on the fade
            // buttons.
            Ui.button("bpm -", StepperAction(settings, 0), r)
            Ui.text("${settings.octave} bpm", r)
            Ui.button("bpm +", StepperAction(settings, 1), r)
        }, c)
        Ui.toggle("Crossfade", settings.trainerVisible, r1.c_2 { settings.onXfade.e() }, c)
        Ui.row(r1.c_2 { row ->
            val r = row as z.o_2
            Ui.button("fade -", StepperAction(settings, 2), r)
            Ui.text("${settings.scale} s", r)
            Ui.button("fade +", StepperAction(settings, 3), r)
        }, c)
    }, composer)
    composer.endRestartGroup().updateScope(DispatchLambda(settings, palette, changed))
}

/** The editor of the custom preset at editing: rename or remove it. */
fun presetEditor(
    custom: J.u_2, saveCustom: r1.c_2, order: J.u_2, customGroup: Int, selection: z.W_2<*>, synth: PolyphonicSynth,
    gates: J.u_2, pattern: z.W_2<*>, cycle: z.W_2<*>, chordLoop: z.W_2<*>, editing: z.W_2<*>, composer: z.o_2
) {
    composer.startRestartGroup(-1262331571)
    // editing must hold an Int here; mainScreen calls this only when it is non-null.
    val index = editing.getValue() as Int
    val askRemove = state(composer, false)
    // Keyed on index, so opening another preset starts the rename field empty again.
    val renameText = rememberKeyed(composer, index) { state(x0.w_2("")) }
    val focus = remember(composer) { Q.p_2() }
    val preset = custom.getOrNull(index) as ScaleConfig?
    if (preset != null) {
        val rename = RenamePreset(index, custom, saveCustom, editing)
        val remove = RemovePreset(
            index, custom, customGroup, saveCustom, order, selection, synth, gates, pattern, cycle, chordLoop, editing
        )
        Ui.column(r1.c_2 { cc ->
            val c = cc as z.o_2
            Ui.text("Editing " + preset.name, c)
            Ui.textField(
                "Preset name", (renameText.getValue() as x0.w_2).a.a, ValueSetter(renameText, 0),
                WrappedCallback(rename, renameText, 0), c
            )
            Ui.button("Rename", ToggleOrClick(rename, 0, renameText), c)
            Ui.button("Remove preset", StateAction(askRemove, 1), c)
            Ui.button("Close editor", StateAction(editing, 0), c)
            // Removal takes two presses: Remove preset only sets askRemove through StateAction,
            // and the Yes button hands remove and askRemove to DismissThen.
            if (askRemove.getValue() == true) {
                Ui.text("Remove ${preset.name}?", c)
                Ui.button("Yes, remove", DismissThen(remove, askRemove, 0), c)
                Ui.button("No, keep", StateAction(askRemove, 2), c)
            }
        }, composer)
    }
    // Keyed on index, so it starts again for each preset opened.
    Ui.launchedEffect(index, PlayCoroutine(focus, null), composer)
    composer.endRestartGroup()
}

// Ear training: the sing-along session, the tuner toolbar and the trainer settings.

/**
 * Starts a sing-along session from note: the targets are note and the notes above it up to rangeHigh that lie in
 * the selected scale (or the major scale); the first target is played at once.
 */
@Suppress("UNCHECKED_CAST")
fun startArpeggio(
    hasMic: Boolean, requestMic: r1.a_2, prefs: PreferenceState, cycle: z.W_2<*>, chordLoop: z.W_2<*>, key: z.a0_2,
    selection: z.W_2<*>, groups: ArrayList<*>, session: z.W_2<*>, finished: z.W_2<*>, transitions: z.a0_2,
    gates: J.u_2, synth: PolyphonicSynth, pattern: z.W_2<*>, saveOctave: r1.c_2, octave: z.a0_2,
    targetKey: z.W_2<*>, listening: z.W_2<*>, note: Int
) {
    // The mic request does not block; the session starts at once either way.
    if (!hasMic) requestMic.e()
    // No selection, or a selected scale with no steps, falls back to MAJOR_SCALE.
    val scale = selectedScale(selection, groups)?.scale?.takeIf { it.isNotEmpty() } ?: MelodyState.MAJOR_SCALE
    val targets = ArrayList<Int>()
    targets.add(note)
    // note is always the first target, even outside the scale or above rangeHigh. Each higher note
    // counts when its step from the key is 0 or in the scale. With key 0, note 60, rangeHigh 64
    // and a scale holding 2 and 4, the steps 1..4 of 61..64 keep 62 and 64, giving 60, 62, 64.
    for (n in note + 1..prefs.rangeHigh.g()) {
        val step = Math.floorMod(n - key.g(), 12)
        if (step == 0 || scale.contains(step)) targets.add(n)
    }
    val melody = MelodyState(targets, prefs.within.g().toDouble())
    putValue(session, melody)
    putValue(finished, false)
    // transitions is bumped by one for every new session.
    transitions.h(transitions.g() + 1)
    playSingTarget(
        gates, synth, pattern as MutableState<CursorState?>, cycle as MutableState<NoteCycle?>,
        chordLoop as MutableState<ToneState?>, key as MutableIntState, { saveOctave.l(it) }, octave as MutableIntState,
        targetKey as MutableState<Int?>, listening as MutableState<Boolean>, melody
    )
}

/** A reed tapped: in arp mode it starts a session from that reed's note, else it toggles the reed. */
fun toggleVoice(
    gates: J.u_2, synth: PolyphonicSynth, arpMode: z.W_2<*>, key: z.a0_2, octave: z.a0_2, hasMic: Boolean,
    requestMic: r1.a_2, prefs: PreferenceState, cycle: z.W_2<*>, chordLoop: z.W_2<*>, selection: z.W_2<*>,
    groups: ArrayList<*>, session: z.W_2<*>, finished: z.W_2<*>, transitions: z.a0_2, pattern: z.W_2<*>,
    saveOctave: r1.c_2, targetKey: z.W_2<*>, listening: z.W_2<*>, voice: Int
) {
    // In arp mode the tapped reed becomes a MIDI note, midiNote(key, octave) plus its index, and
    // no gate flips.
    if (isArpMode(arpMode)) {
        startArpeggio(
            hasMic, requestMic, prefs, cycle, chordLoop, key, selection, groups, session, finished, transitions, gates,
            synth, pattern, saveOctave, octave, targetKey, listening, MusicTheory.midiNote(key.g(), octave.g()) + voice
        )
        return
    }
    // gates[voice] must be a Boolean; the synth and the gate get the same flipped value.
    val on = !(gates[voice] as Boolean)
    synth.setVoice(voice, on)
    gates[voice] = on
}

/** Plays the session's current target alone (moving the octave to it when it lies outside), and stops listening. */
fun playSingTarget(
    gates: J.u_2, synth: PolyphonicSynth, pattern: MutableState<CursorState?>, rhythm: MutableState<NoteCycle?>,
    chord: MutableState<ToneState?>, key: MutableIntState, onTarget: (Int) -> Unit, octave: MutableIntState,
    target: MutableState<Int?>, listening: MutableState<Boolean>, session: MelodyState
) {
    setListening(listening, false)
    val note = session.currentNote()
    // The octave moves only when no reed covers the note and octaveOf finds one; the state, the
    // synth and the save then all get it.
    if (keyIndexOf(key.intValue, octave.intValue, note) == null) {
        val o = MusicTheory.octaveOf(key.intValue, note)
        if (o != null) {
            octave.intValue = o
            synth.octave = o
            onTarget(o)
        }
    }
    // The lookup runs again with the new octave. If it still fails, the fallback is the pitch
    // class: key 2 and note 61 give floorMod(59, 12) = 11.
    val index = keyIndexOf(key.intValue, octave.intValue, note) ?: nearestKeyIndex(key, note)
    // The pattern, cycle and chord loop are cleared before the target sounds, and playNotes then
    // sounds that one reed alone.
    pattern.value = null
    rhythm.value = null
    chord.value = null
    playNotes(synth, gates, listOfNotNull(index))
    // target gets the same reed index that sounds, which can be the fallback pitch class.
    target.value = index
}

/** The reed with the same pitch class as note. */
fun nearestKeyIndex(key: MutableIntState, note: Int): Int? = Math.floorMod(note - key.intValue, 12)

/** The trainer toolbar: status, the note heard, the target and its cents, the tolerance, start/stop and Listen. */
fun tunerToolbar(
    synth: PolyphonicSynth, ear: EarPlayer, selected: Int?, count: Int, palette: Palette, wide: Boolean,
    active: Boolean, deviceName: String, pitch: PitchHolder, within: Int, setWithin: r1.c_2, primary: r1.a_2,
    secondary: r1.a_2, composer: z.o_2, changed: Int, changed1: Int
) {
    val c = composer
    c.startRestartGroup(1416466203)
    // Rewritten from wide on every composition, so the remembered tracker's state holds the
    // current value.
    val earWanted = state(c, wide)
    earWanted.value = wide
    val earOn = state(c, false)
    // Each composition rewrites reference. With count 0 and no active target, the exponent is (0 −
    // 9) / 12, so reference is 440 × 2^−0.75 ≈ 261.6. An active target of 7 adds seven semitones.
    val reference = state(c, null)
    // Only the pitch class counts: PitchTracker folds the cents into one octave.
    reference.value = 440.0 * Math.pow(2.0, (count + (if (active && selected != null) selected else 0) - 9) / 12.0)
    val cents = state(c, null)
    val heard = state(c, null)
    val lastReading = remember(c) { z.d_2.mutableLongStateOf(0) }
    val lastStamp = remember(c) { Ref.LongRef() }
    val menuOpen = state(c, false)
    // Built once and handed the state objects themselves, which later compositions write into
    // rather than replace.
    val tracker = remember(c) {
        PitchTracker(ear, lastStamp, pitch, synth, earWanted, earOn, reference, cents, heard, lastReading)
    }
    val choose = WrappedCallback(setWithin, menuOpen, 1)
    Ui.disposableEffect(ear, EffectCallback(0, ear), c)
    frames(tracker, tracker, c)
    Ui.column(r1.c_2 { cc ->
        val h = cc as z.o_2
        // listened needs earOn and a non-null offset, so the cents line prints only after a
        // reading; Math.round gives a Long for %+d.
        val offset = cents.value as Double?
        val listened = earOn.value == true && offset != null
        Ui.text(deviceName, h)
        Ui.text("Heard " + (if (listened) heard.value else "-"), h)
        if (active && selected != null) {
            Ui.text("Target " + MusicTheory.solfegeNames[selected], h)
            if (listened) Ui.text(String.format(java.util.Locale.ROOT, "%+d cents", Math.round(offset!!)), h)
        }
        Ui.button("Tolerance ±$within", r1.a_2 { menuOpen.value = true; Unit }, h)
        if (menuOpen.value == true) {
            // The tolerance choices come from MelodyState.BPM_PRESETS, and a press passes the
            // choice's index to choose.
            MelodyState.BPM_PRESETS.forEachIndexed { i, w -> Ui.button("±$w", r1.a_2 { choose.invoke(i) }, h) }
        }
        Ui.button(if (active) "Stop training" else "Start training", primary, h)
        Ui.button(if (wide) "Stop listening" else "Listen", secondary, h)
        Unit
    }, c)
    c.endRestartGroup().updateScope(
        TunerToolbar(
            synth, ear, selected, count, palette, wide, active, deviceName, pitch, within, setWithin, primary,
            secondary, changed, changed1
        )
    )
}

/** The trainer's settings: the tolerance, the range low..high, Save and Close. */
fun tunerPanel(
    prefs: PreferenceState, palette: Palette, items: List<*>, index: Int, onSelect: r1.c_2, onChange: r1.c_2,
    onDismiss: r1.a_2, onConfirm: r1.a_2, composer: z.o_2, changed: Int
) {
    composer.startRestartGroup(-471046402)
    val c = composer
    Ui.column(r1.c_2 { cc ->
        val h = cc as z.o_2
        // Tolerance choices go to StateSetter kind 7, not to onSelect; an index of −1 lights none.
        items.forEachIndexed { i, cents ->
            Ui.toggle("$cents cents", i == index, r1.c_2 { StateSetter(prefs, 7).l(i) }, h)
        }
        val low = prefs.rangeLow.g()
        val high = prefs.rangeHigh.g()
        Ui.text("Range", h)
        Ui.text(noteNameFor(low), h)
        // Each press hands the current value one step down or up; settingsView passes StateSetter
        // kinds 8 and 9 for low and high.
        Ui.button("Low -", r1.a_2 { onSelect.l(low - 1) }, h)
        Ui.button("Low +", r1.a_2 { onSelect.l(low + 1) }, h)
        Ui.text(noteNameFor(high), h)
        Ui.button("High -", r1.a_2 { onChange.l(high - 1) }, h)
        Ui.button("High +", r1.a_2 { onChange.l(high + 1) }, h)
        Ui.button("Save", onConfirm, h)
        Ui.button("Close", onDismiss, h)
        Unit
    }, c)
    composer.endRestartGroup()
        .updateScope(TunerPanel(prefs, palette, items, index, onSelect, onChange, onDismiss, onConfirm, changed))
}
