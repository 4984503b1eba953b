package app.audio

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Main loop for scheduled playback. About every 8 ms it advances the note pattern,
 * the rhythm loop, the chord progression and the sing-along session.
 */
suspend fun playbackLoop(
    scope: CoroutineScope,
    sections: ArrayList<Section>,
    player: NotePlayer,
    settings: PlaybackSettings,
    pitch: PitchMonitor,
    patternState: MutableState<NotePattern?>,
    selectionState: MutableState<Pair<Int, Int>?>,
    activeKeys: J.u_2,
    rhythmState: MutableState<RhythmLoop?>,
    chordState: MutableState<ChordLoop?>,
    chordIndexState: MutableState<Int>,
    chordDisplay: ChordDisplay,
    displayKeys: J.u_2,
    sessionState: MutableState<SingSession?>,
    octaveState: MutableIntState,
    onTargetNote: (Int) -> Unit,
    rangeState: MutableIntState,
    targetKeyState: MutableState<Int?>,
    listeningState: MutableState<Boolean>,
    finishedState: MutableState<Boolean>,
    transitionCounter: MutableIntState
) {
    while (scope.isActive) {
        delay(8)
        val now = System.nanoTime()

        // === PATTERN PLAYER ===
        val pattern = patternState.value
        if (pattern != null) {
            val secNow = now / 1E9
            // NaN marks a pattern that has not started, so its first step is timed from this tick.
            if (pattern.startTime.isNaN()) pattern.startTime = secNow
            if (pattern.index < pattern.notes.size) {
                // The last note of a pattern is held twice as long
                var dt = pattern.stepSeconds
                if (pattern.index == pattern.notes.size - 1) dt *= 2.0
                // Written as a negated less-than so a step fires once elapsed time reaches dt,
                // with 1e-9 of slack for rounding. The start is reset to the firing tick, so any
                // lateness carries into the next step.
                if (!(secNow - pattern.startTime < dt - 1e-9)) {
                    pattern.index++
                    pattern.startTime = secNow
                    // Past the last note the pattern clears itself and the selected entry's notes
                    // sound together. A missing or out-of-range selection plays an empty list.
                    val notes = if (pattern.index >= pattern.notes.size) {
                        patternState.value = null
                        val selection = selectionState.value
                        val entryNotes = if (selection != null) {
                            sections.getOrNull(selection.first)
                                ?.entries
                                ?.getOrNull(selection.second)
                                ?.notes
                        } else {
                            null
                        }
                        entryNotes ?: emptyList()
                    } else {
                        val idx = pattern.index.coerceAtMost(pattern.notes.size - 1)
                        listOf(pattern.notes[idx])
                    }
                    playNotes(player, activeKeys, notes)
                }
            }
        }

        // === RHYTHM PLAYER ===
        val rhythm = rhythmState.value
        if (rhythm != null) {
            val secNow = now / 1E9
            if (rhythm.lastTime.isNaN()) rhythm.lastTime = secNow
            val rhythmNotes = rhythm.notes
            // Fewer than two notes never advance, so a one-note rhythm is not re-triggered.
            if (rhythmNotes.size >= 2 && !(secNow - rhythm.lastTime < rhythm.interval - 1e-9)) {
                rhythm.index = (rhythm.index + 1) % rhythmNotes.size
                rhythm.lastTime = secNow
                playNotes(player, activeKeys, listOf(rhythm.current()))
            }
        }

        // === MODULATION ===
        val chord = chordState.value
        // Modulation applies only while a chord loop runs, and is zero otherwise.
        player.modulation = if (chord != null && settings.modulationEnabled.value) {
            settings.modulationAmount.value.toFloat()
        } else {
            0f
        }

        // === CHORD PROGRESSION ===
        if (chord != null) {
            // The tempo is read from settings every tick, so a change applies from the next beat.
            chord.bpm = settings.bpm.intValue
            val secNow = now / 1E9
            if (chord.lastTime.isNaN()) chord.lastTime = secNow
            val chords = chord.chords
            if (chords.size >= 2) {
                val elapsed = secNow - chord.lastTime
                val range = ChordLoop.BPM_RANGE
                // One chord per beat, with bpm clamped to BPM_RANGE. For example, 120 bpm gives
                // 0.5 s per chord.
                if (!(elapsed < 60.0 / chord.bpm.coerceIn(range.first, range.last) - 1e-9)) {
                    val next = (chord.index + 1) % chords.size
                    chord.index = next
                    chord.lastTime = secNow
                    playNotes(player, activeKeys, chord.chords[next % chord.chords.size])
                    chordIndexState.value = chord.index
                    refreshChordDisplay(chordDisplay, displayKeys, chordIndexState)
                }
            }
        }

        // === SING-ALONG SESSION ===
        val session = sessionState.value
        if (session != null) {
            val secNow = now / 1E9
            val offset = pitch.offset
            if (session.phaseStart.isNaN()) session.phaseStart = secNow
            val advanced = when (session.phase) {
                SingPhase.PLAY -> {
                    if (secNow - session.phaseStart >= session.waitSeconds - 1e-9) {
                        session.phase = SingPhase.SING
                        session.phaseStart = secNow
                        session.holdStart = null
                        true
                    } else {
                        false
                    }
                }

                SingPhase.SING -> {
                    // The sung pitch has to stay within tolerance for the hold time
                    if (offset == null || !(abs(offset) <= session.tolerance)) {
                        session.holdStart = null
                        false
                    } else {
                        // The hold timer starts on the first in-tolerance tick.
                        val holdStart = session.holdStart ?: secNow.also { session.holdStart = it }
                        if (secNow - holdStart >= session.holdSeconds - 1e-9) {
                            // The index moves before the phase is chosen, so passing the last
                            // target ends the session.
                            val index = ++session.index
                            session.phaseStart = secNow
                            session.holdStart = null
                            session.phase =
                                if (index >= session.targets.size) SingPhase.DONE else SingPhase.PLAY
                            true
                        } else {
                            false
                        }
                    }
                }

                SingPhase.DONE -> false
            }

            // These actions run only on the tick a phase changes, once per transition.
            if (advanced) {
                when (session.phase) {
                    SingPhase.PLAY -> playSingTarget(
                        activeKeys, player, patternState, rhythmState, chordState, octaveState,
                        onTargetNote, rangeState, targetKeyState, listeningState, session
                    )

                    SingPhase.SING -> {
                        stopPlayers(player, activeKeys, patternState, rhythmState, chordState)
                        targetKeyState.value =
                            keyIndexOf(octaveState.intValue, rangeState.intValue, session.current())
                                ?: nearestKeyIndex(octaveState, session.current())
                        // This drops a reading taken before listening began, so it cannot count
                        // toward the hold.
                        pitch.offset = null
                        setListening(listeningState, true)
                    }

                    SingPhase.DONE -> {
                        setListening(listeningState, false)
                        sessionState.value = null
                        finishedState.value = true
                    }
                }
                // Incremented once per phase transition, including the final one to DONE.
                transitionCounter.intValue = transitionCounter.intValue + 1
            }
        }
    }
}
