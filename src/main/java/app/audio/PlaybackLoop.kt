/*
 * Runs scheduled playback from one polling coroutine that wakes about every 8 ms until its scope
 * is no longer active. Each pass reads a single nanoTime stamp and uses it, in seconds, for the
 * note pattern, the rhythm cycle, the attack setting and chord progression, and the sing-along
 * session. Each section keeps its own last-step timestamp. A NaN timestamp means the section has
 * not started, and its first tick seeds it. A section advances only once the elapsed time reaches
 * its step length, less a 1e-9 s slack for rounding. The session runs after the other sections and
 * can stop them through stopArpeggio before handing over the next target.
 */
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
    sections: ArrayList<PresetGroup>,
    player: PolyphonicSynth,
    settings: PreferenceState,
    pitch: PitchHolder,
    patternState: MutableState<CursorState?>,
    selectionState: MutableState<Pair<*, *>?>,
    activeKeys: J.u_2,
    rhythmState: MutableState<NoteCycle?>,
    chordState: MutableState<ToneState?>,
    chordIndexState: MutableState<Int>,
    chordDisplay: MidiController,
    displayKeys: J.u_2,
    sessionState: MutableState<MelodyState?>,
    octaveState: MutableIntState,
    onTargetNote: (Int) -> Unit,
    rangeState: MutableIntState,
    targetKeyState: MutableState<Int?>,
    listeningState: MutableState<Boolean>,
    finishedState: MutableState<Boolean>,
    transitionCounter: MutableIntState
) {
    // The loop ends only on cancellation. A finished pattern, rhythm, chord or session just leaves
    // its state null and gets skipped.
    while (scope.isActive) {
        delay(8)
        val now = System.nanoTime()

        // === PATTERN PLAYER ===
        val pattern = patternState.value
        if (pattern != null) {
            val secNow = now / 1E9
            if (pattern.lastValue.isNaN()) pattern.lastValue = secNow
            if (pattern.position < pattern.notes.size) {
                // The last note of a pattern is held twice as long
                var dt = pattern.ratio
                if (pattern.position == pattern.notes.size - 1) dt *= 2.0
                // The negated comparison fires once elapsed is at least dt minus 1e-9. For
                // example, a ratio of 0.25 s steps each note after 0.25 s, but the last note waits
                // 0.5 s.
                if (!(secNow - pattern.lastValue < dt - 1e-9)) {
                    pattern.position++
                    pattern.lastValue = secNow
                    val notes = if (pattern.position >= pattern.notes.size) {
                        // When the pattern runs past its end it is cleared, and the notes of the
                        // selected preset sound instead. If there is no selection or either index
                        // is out of range, getOrNull gives an empty list.
                        patternState.value = null
                        val selection = selectionState.value
                        val entryNotes = if (selection != null) {
                            sections.getOrNull(selection.first as Int)
                                ?.presets
                                ?.getOrNull(selection.second as Int)
                                ?.notes
                        } else {
                            null
                        }
                        entryNotes ?: emptyList()
                    } else {
                        // The position is below size in this branch, so the clamp only guards the
                        // index.
                        val idx = pattern.position.coerceAtMost(pattern.notes.size - 1)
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
            if (rhythm.lastValue.isNaN()) rhythm.lastValue = secNow
            val rhythmNotes = rhythm.notes
            // A cycle with fewer than two notes never steps, so it keeps its current note.
            if (rhythmNotes.size >= 2 && !(secNow - rhythm.lastValue < rhythm.decayRate - 1e-9)) {
                // The position wraps around: with three notes, position 2 goes back to 0.
                rhythm.position = (rhythm.position + 1) % rhythmNotes.size
                rhythm.lastValue = secNow
                playNotes(player, activeKeys, listOf(rhythm.currentNote()))
            }
        }

        // === MODULATION ===
        val chord = chordState.value
        // This is set on every tick, so turning crossfade off or clearing the chord takes the
        // attack back to zero at once.
        player.adsrAttack = if (chord != null && settings.xfade.value as Boolean) {
            (settings.xfadeS.value as Float).toDouble()
        } else {
            0.0
        }

        // === CHORD PROGRESSION ===
        if (chord != null) {
            // The bpm is copied from settings on every tick, so a tempo change applies to the next
            // beat.
            chord.harmonicCount = settings.bpm.g()
            val secNow = now / 1E9
            if (chord.lastFrequency.isNaN()) chord.lastFrequency = secNow
            val chords = chord.frames
            if (chords.size >= 2) {
                val elapsed = secNow - chord.lastFrequency
                val range = ToneState.sampleRange
                // One chord per beat, with bpm clamped to sampleRange. For example, 120 bpm gives
                // 0.5 s per chord.
                if (!(elapsed < 60.0 / chord.harmonicCount.coerceIn(range.first, range.last) - 1e-9)) {
                    // Steps to the next chord with wrap-around, then reports the new index so
                    // showChord reads the updated value.
                    val next = (chord.counter + 1) % chords.size
                    chord.counter = next
                    chord.lastFrequency = secNow
                    playNotes(player, activeKeys, chord.frames[next % chord.frames.size])
                    chordIndexState.value = chord.counter
                    showChord(chordDisplay, displayKeys, chordIndexState)
                }
            }
        }

        // === SING-ALONG SESSION ===
        val session = sessionState.value
        if (session != null) {
            val secNow = now / 1E9
            val offset = pitch.value
            if (session.lastValue.isNaN()) session.lastValue = secNow
            // The result is true only on a change of mode, so the side effects below run once per
            // transition and not on every tick.
            val advanced = when (session.mode) {
                PlaybackState.PLAY -> {
                    if (secNow - session.lastValue >= session.lowerBound - 1e-9) {
                        session.mode = PlaybackState.SING
                        session.lastValue = secNow
                        session.cachedValue = null
                        true
                    } else {
                        false
                    }
                }

                PlaybackState.SING -> {
                    // The sung pitch has to stay within tolerance for the hold time
                    if (offset == null || !(abs(offset) <= session.speed)) {
                        session.cachedValue = null
                        false
                    } else {
                        // The hold start is recorded on the first in-tolerance tick and kept while
                        // the pitch stays in range.
                        val holdStart = session.cachedValue ?: secNow.also { session.cachedValue = it }
                        if (secNow - holdStart >= session.upperBound - 1e-9) {
                            // This is a pre-increment, so with three notes, passing index 2 gives
                            // 3, which finishes the session as DONE.
                            val index = ++session.index
                            session.lastValue = secNow
                            session.cachedValue = null
                            session.mode =
                                if (index >= session.notes.size) PlaybackState.DONE else PlaybackState.PLAY
                            true
                        } else {
                            false
                        }
                    }
                }

                PlaybackState.DONE -> false
            }

            if (advanced) {
                when (session.mode) {
                    PlaybackState.PLAY -> playSingTarget(
                        activeKeys, player, patternState, rhythmState, chordState, octaveState,
                        onTargetNote, rangeState, targetKeyState, listeningState, session
                    )

                    PlaybackState.SING -> {
                        stopArpeggio(player, activeKeys, patternState, rhythmState, chordState)
                        // If keyIndexOf finds no key within the current octave and range,
                        // nearestKeyIndex picks the closest one.
                        targetKeyState.value =
                            keyIndexOf(octaveState.intValue, rangeState.intValue, session.currentNote())
                                ?: nearestKeyIndex(octaveState, session.currentNote())
                        // Clearing the pitch makes the SING check treat it as missing until a new
                        // reading arrives, so an earlier reading cannot count toward the hold.
                        pitch.value = null
                        setListening(listeningState, true)
                    }

                    PlaybackState.DONE -> {
                        setListening(listeningState, false)
                        sessionState.value = null
                        finishedState.value = true
                    }
                }
                // This counts every session transition, including the final one to DONE.
                transitionCounter.intValue = transitionCounter.intValue + 1
            }
        }
    }
}
