package app.audio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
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

@JvmField
val keyBorderColor: Long = color(0xFF3E2723)

@JvmField
val labelStyle: r0.G_2 = r0.G_2.Default

/** A MIDI note's name, e.g. 60 gives "C4". */
fun noteNameFor(midi: Int): String =
    MusicTheory.chromaticNames[Math.floorMod(midi, 12)] as String + (Math.floorDiv(midi, 12) - 1)

/** A custom preset: its name and the reeds (0..12) it sounds. */
fun createPreset(name: String, valves: List<*>): ScaleConfig =
    ScaleConfig(name, "", "", "", "", "", valves, h1.t_2.d)

/** Sounds exactly the given reeds and silences the others. */
fun playNotes(synth: PolyphonicSynth, gates: J.u_2, notes: Collection<*>) {
    for (i in 0 until 13) {
        val on = notes.contains(i)
        synth.setVoice(i, on)
        gates[i] = on
    }
}

/** Stops the note pattern, the rhythm and the chord loop, and silences the reeds. */
fun stopArpeggio(synth: PolyphonicSynth, gates: J.u_2, pattern: Any, rhythm: Any, chord: Any) {
    (pattern as z.W_2<Any?>).setValue(null)
    (rhythm as z.W_2<Any?>).setValue(null)
    (chord as z.W_2<Any?>).setValue(null)
    playNotes(synth, gates, emptyList<Int>())
}

fun setListening(state: Any, value: Boolean) = (state as z.W_2<Any?>).setValue(value)

fun isSet(state: z.W_2<*>): Boolean = state.getValue() == true

fun isArpMode(state: z.W_2<*>): Boolean = state.getValue() == true

/** The preset that the (group, entry) selection points at, or null. */
fun selectedScale(selection: z.W_2<*>, groups: ArrayList<*>): ScaleConfig? {
    val pair = selection.getValue() as g1.f? ?: return null
    return (groups.getOrNull(pair.d as Int) as PresetGroup?)?.presets?.getOrNull(pair.e as Int) as ScaleConfig?
}

/** Shows the current chord of the loop on the controller's display. */
fun showChord(midi: MidiController, gates: J.u_2, index: Any) {
}

fun handleOctave(synth: PolyphonicSynth, onOctave: (Any?) -> Any?, octave: z.a0_2, value: Int) {
}

fun changeRoot(synth: PolyphonicSynth, onOctave: r1.c_2, octave: z.a0_2, value: Int) {
}

fun resetEditors(synth: PolyphonicSynth, gates: J.u_2, a: z.W_2<*>, b: z.W_2<*>, c: z.W_2<*>, d: z.W_2<*>) {
}

fun restorePlayback(synth: PolyphonicSynth, gates: J.u_2, a: z.W_2<*>, b: z.W_2<*>, c: z.W_2<*>, d: z.W_2<*>) {
}

fun applySelectedOption(
    count: Int, gates: J.u_2, groups: ArrayList<*>, keys: J.u_2, synth: PolyphonicSynth,
    s1: z.W_2<*>, s2: z.W_2<*>, s3: z.W_2<*>, s4: z.W_2<*>, s5: z.W_2<*>, s6: z.W_2<*>, s7: z.W_2<*>, s8: z.W_2<*>, s9: z.W_2<*>,
    group: Int, entry: Int
) {
}

fun triggerPad(
    track: Int, keys: J.u_2, groups: ArrayList<*>, gates: J.u_2, synth: PolyphonicSynth,
    s1: z.W_2<*>, s2: z.W_2<*>, s3: z.W_2<*>, s4: z.W_2<*>, s5: z.W_2<*>, s6: z.W_2<*>, s7: z.W_2<*>, s8: z.W_2<*>, s9: z.W_2<*>,
    group: Int, pad: Int
) {
}

fun startArpeggio(
    latched: Boolean, stop: r1.a_2, prefs: PreferenceState, s1: z.W_2<*>, s2: z.W_2<*>, i1: z.a0_2, s3: z.W_2<*>,
    groups: ArrayList<*>, s4: z.W_2<*>, s5: z.W_2<*>, i2: z.a0_2, gates: J.u_2, synth: PolyphonicSynth, s6: z.W_2<*>,
    onStep: r1.c_2, i3: z.a0_2, s7: z.W_2<*>, s8: z.W_2<*>, note: Int
) {
}

fun toggleVoice(
    gates: J.u_2, synth: PolyphonicSynth, arp: z.W_2<*>, key: z.a0_2, octave: z.a0_2, latched: Boolean,
    stop: r1.a_2, prefs: PreferenceState, s1: z.W_2<*>, s2: z.W_2<*>, s3: z.W_2<*>, groups: ArrayList<*>, s4: z.W_2<*>,
    s5: z.W_2<*>, i1: z.a0_2, s6: z.W_2<*>, onStep: r1.c_2, s7: z.W_2<*>, s8: z.W_2<*>, voice: Int
) {
    val on = !(gates[voice] as Boolean)
    synth.setVoice(voice, on)
    gates[voice] = on
}

fun playSingTarget(
    gates: J.u_2, synth: PolyphonicSynth, pattern: MutableState<CursorState?>, rhythm: MutableState<NoteCycle?>,
    chord: MutableState<ToneState?>, octave: MutableIntState, onTarget: (Int) -> Unit, range: MutableIntState,
    target: MutableState<Int?>, listening: MutableState<Boolean>, session: MelodyState
) {
}

fun keyIndexOf(key: Int, octave: Int, note: Int): Int? = MusicTheory.stepFrom(key, octave, note)

fun nearestKeyIndex(octave: MutableIntState, note: Int): Int? = null

// Composables: each takes the composer and its change flags, and hands its restart lambda to the scope.

fun mainScreen(
    synth: PolyphonicSynth, ear: EarPlayer, midi: MidiController, hasMic: Boolean, requestMic: r1.a_2,
    prefs: PreferenceState, tab: Int, levels: IntArray, customPresets: List<*>, saveCustom: r1.c_2,
    seqOrder: ArrayList<*>, saveSeqOrder: r1.c_2, saveLevel: r1.e_2, saveKey: r1.c_2, saveOctave: r1.c_2,
    saveTab: r1.c_2, saveSettings: r1.a_2, keepScreenOn: r1.c_2, openDownload: r1.a_2, quit: r1.a_2,
    toBack: r1.a_2, composer: z.o_2, changed: Int, changed1: Int, changed2: Int
) {
    composer.startRestartGroup(-1154018455)
    Ui.column({ c ->
        Ui.text("Shruti Box", c as z.o_2)
        Ui.button("Quit", quit, c)
    }, composer)
    composer.endRestartGroup().updateScope(
        TunerLayout(
            synth, ear, midi, hasMic, requestMic, prefs, tab, levels, customPresets, saveCustom, seqOrder,
            saveSeqOrder, saveLevel, saveKey, saveOctave, saveTab, saveSettings, keepScreenOn, openDownload, quit,
            toBack, changed, changed1, changed2
        )
    )
}

fun tunerToolbar(
    synth: PolyphonicSynth, ear: EarPlayer, selected: Int?, count: Int, palette: Palette, wide: Boolean,
    active: Boolean, deviceName: String, pitch: PitchHolder, within: Int, setWithin: r1.c_2, primary: r1.a_2,
    secondary: r1.a_2, composer: z.o_2, changed: Int, changed1: Int
) {
    composer.startRestartGroup(1416466203)
    composer.endRestartGroup().updateScope(
        TunerToolbar(
            synth, ear, selected, count, palette, wide, active, deviceName, pitch, within, setWithin, primary,
            secondary, changed, changed1
        )
    )
}

fun tunerPanel(
    prefs: PreferenceState, palette: Palette, items: List<*>, index: Int, onSelect: r1.c_2, onChange: r1.c_2,
    onDismiss: r1.a_2, onConfirm: r1.a_2, composer: z.o_2, changed: Int
) {
    composer.startRestartGroup(-471046402)
    composer.endRestartGroup()
        .updateScope(TunerPanel(prefs, palette, items, index, onSelect, onChange, onDismiss, onConfirm, changed))
}

fun renderScreen(
    scope: r.v_2, groups: ArrayList<*>, group: Int, selection: g1.f?, order: ArrayList<*>, chord: Int,
    palette: Palette, hasCursor: Boolean, pressed: Boolean, hasCycle: Boolean, toggle: r1.a_2, next: r1.a_2,
    onIndex: r1.c_2, settings: ShrutiSettings, onOrder: r1.c_2, onPick: r1.e_2, composer: z.o_2, changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1945466610)
    composer.endRestartGroup().updateScope(
        SequenceRenderer(
            scope, groups, group, selection, order, chord, palette, hasCursor, pressed, hasCycle, toggle, next,
            onIndex, settings, onOrder, onPick, changed, changed1
        )
    )
}

fun notesPanel(
    names: ArrayList<*>, presets: List<*>, levels: List<*>, count: Int, palette: Palette, showLabels: Boolean,
    tag: String, addPreset: r1.a_2, cycleValve: r1.c_2, reset: r1.a_2, composer: z.o_2, changed: Int
) {
    composer.startRestartGroup(-1626946557)
    composer.endRestartGroup().updateScope(
        ParamListLambda(names, presets, levels, count, palette, showLabels, tag, addPreset, cycleValve, reset, changed)
    )
}

fun keysPanel(octave: Int, count: Int, palette: Palette, onOctave: (Any?) -> Any?, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(1304180771)
    composer.endRestartGroup().updateScope(IntParamLambda(octave, count, palette, onOctave, changed))
}

fun renderKeyboard(
    synth: PolyphonicSynth, gates: List<*>, key: Int, octave: Int, palette: Palette, landscape: Boolean,
    selected: Set<*>, levels: List<*>, onToggle: (Any?) -> Any?, composer: z.o_2,
    changed: Int
) {
    composer.startRestartGroup(-2022887140)
    composer.endRestartGroup().updateScope(
        PianoContentLambda(synth, gates, key, octave, palette, landscape, selected, levels, onToggle, changed)
    )
}

fun renderLabeledButton(
    text: String, palette: Palette, onClick: r1.Function1, onEnter: r1.Function0, onLongPress: r1.Function0,
    composer: z.o_2, changed: Int
) {
    composer.startRestartGroup(-598344812)
    composer.endRestartGroup()
        .updateScope(ContentRenderer(text, palette, onClick, onEnter, onLongPress, changed))
}

fun panelHeader(palette: Palette, onClose: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(1738745960)
    composer.endRestartGroup()
}

fun actionButton(palette: Palette, onClick: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-960338421)
    composer.endRestartGroup().updateScope(DispatchLambda(palette, onClick, changed, 0))
}

fun secondaryButton(palette: Palette, onClick: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(1094337163)
    composer.endRestartGroup().updateScope(DispatchLambda(palette, onClick, changed, 1))
}

fun settingsPanel(settings: ShrutiSettings, palette: Palette, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-1403245396)
    composer.endRestartGroup().updateScope(DispatchLambda(settings, palette, changed))
}

fun namedParam(name: String, value: Int, palette: Palette, onChange: r1.c_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-2043914380)
    composer.endRestartGroup().updateScope(NameParamLambda(name, value, palette, onChange, changed))
}

fun label(
    text: String, highlighted: Boolean, palette: Palette, pressed: Boolean,
    onClick: () -> Any?, composer: z.o_2, changed: Int, default: Int
) {
    composer.startRestartGroup(1574392036)
    composer.endRestartGroup().updateScope(LabelLambda(text, highlighted, palette, pressed, onClick, changed, default))
}

fun c(min: Int, max: Int, step: Int, palette: Palette, onReset: r1.a_2, composer: z.o_2, changed: Int) {
    composer.startRestartGroup(-1891316263)
    composer.endRestartGroup().updateScope(ControlsContentLambda(min, max, step, palette, onReset, changed))
}

fun RenderPanel(
    notes: List<*>, offset: Int, palette: Palette, frames: Int, channels: Int, onTick: r1.c_2,
    composer: z.o_2, changed: Int, default: Int
) {
    composer.startRestartGroup(-703164226)
    composer.endRestartGroup().updateScope(RenderTask(notes, offset, palette, frames, channels, onTick, changed, default))
}
