/*
 * Draws a one-octave keyboard of thirteen keys each time it is invoked with a drawing scope, and
 * records the key layout it used. Key positions come from fixed sizes multiplied by a scale, first
 * for the eight white notes 0 to 12 and then for the five black notes. That list replaces the
 * contents of notes only when some position differs. Keys are then drawn in two passes so black
 * keys cover white ones, each with fills, an outline coloured by pressed and selected state, an
 * optional level label and optional note names. While the synth reports a level for the note, a
 * glow, a level fill and a moving shine are added. Nothing at all is drawn while the time value is
 * negative.
 */
package app.audio;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds everything one draw needs in final fields; invoke reads them and writes only to the notes
 * list.
 */
public final class KeyboardRenderer implements Function1 {
    /**
     * Receives the current key list, and is left untouched on calls whose layout matches the one
     * already stored.
     */
    public final J.u_2 notes;
    public final PolyphonicSynth state;
    /**
     * Read with get(midiNote) for notes 0 to 12, so it needs at least 13 Boolean entries.
     */
    public final List pressed;
    /**
     * Typed Object but always set from the Set constructor argument, and cast back to Set when
     * drawing.
     */
    public final Object selected;
    public final Palette theme;
    /**
     * Numbers indexed by key note; an index outside the list counts as 0, and level 0 draws no
     * label.
     */
    public final List labels;
    public final r0.E_2 textMeasurer;
    public final boolean showLabels;
    /**
     * offset and layer go through MusicTheory.midiNote to give the note of key 0; each key adds
     * its own note to that value when naming it.
     */
    public final int offset;
    public final int layer;
    public final z.b0_2 time;

    public KeyboardRenderer(J.u_2 notes, PolyphonicSynth state, List pressed, Set selected, Palette theme, List labels, r0.E_2 textMeasurer, boolean showLabels, int offset, int layer, z.b0_2 time) {
        this.notes = notes;
        this.state = state;
        this.pressed = pressed;
        this.selected = selected;
        this.theme = theme;
        this.labels = labels;
        this.textMeasurer = textMeasurer;
        this.showLabels = showLabels;
        this.offset = offset;
        this.layer = layer;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        U.d_2 scope = (U.d_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        z.b0_2 time = this.time;
        // Everything below, the layout update included, is skipped while time.g() is negative; the
        // same value divided by 1e9 later gives the seconds that drive the animations.
        if (time.g() >= 0L) {
            // All hard-coded sizes below are in units of a 680 reference multiplied by scale; e.g.
            // if R.f.d(scope.c()) is 1360, each unit becomes 2.
            float scale = R.f.d(scope.c()) / 680.0f;
            List whiteNotes = CollectionsKt.listOf(0, 2, 4, 5, 7, 9, 11, 12);
            // black key -> index of the white key on its left
            Map blackNotes = MapsKt.mapOf(new Pair(1, 0), new Pair(3, 1), new Pair(6, 3), new Pair(8, 4), new Pair(10, 5));
            // Capacity 13: eight white keys plus five black ones.
            ArrayList keys = new ArrayList(13);
            int index = 0;
            for (Object note : whiteNotes) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int midi = ((Number) note).intValue();
                float keyWidth = 70.0f * scale;
                // White key i gets first coordinate (i·80 + 25)·scale and size 70 by 140, leaving
                // a 10-unit gap between keys; e.g. i = 2 (note 4) spans 185 to 255 units.
                keys.add(new NoteSetting(midi, a.a_2.e(u1.a_2.d((index * 80.0f + 20.0f + 5.0f) * scale, scale * 20.0f), u1.a_2.e(keyWidth, 140.0f * scale)), false));
                index = next;
            }
            for (Map.Entry entry : (Set<Map.Entry>) blackNotes.entrySet()) {
                int midi = ((Number) entry.getKey()).intValue();
                int whiteIndex = ((Number) entry.getValue()).intValue();
                // A black key after white key w starts at (w + 1)·80 units and is 40 units across,
                // so it is centred on the gap; e.g. note 1 (w = 0) spans 80 to 120, centred on the
                // 95 to 105 gap between white keys 0 and 1.
                keys.add(new NoteSetting(midi, a.a_2.e(u1.a_2.d(((whiteIndex + 1) * 80.0f + 20.0f - 20.0f) * scale, scale * 20.0f), u1.a_2.e(40.0f * scale, 100.0f * scale)), true));
            }
            J.u_2 notes = this.notes;
            // the stored key layout is only replaced when a key moved
            update: {
                // With equal sizes the lists are compared key by key; a different size, such as an
                // empty list on the first call, replaces the contents straight away.
                if (notes.size() == keys.size()) {
                    ListIterator noteIterator = notes.listIterator();
                    Iterator keyIterator = keys.iterator();
                    ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(notes, 10), CollectionsKt.collectionSizeOrDefault(keys, 10)));
                    while (noteIterator.hasNext() && keyIterator.hasNext()) {
                        pairs.add(new Pair(noteIterator.next(), keyIterator.next()));
                    }
                    if (!pairs.isEmpty()) {
                        Iterator pairIterator = pairs.iterator();
                        NoteSetting stored;
                        NoteSetting current;
                        do {
                            // Every pair matched, so the block is left without touching notes.
                            if (!pairIterator.hasNext()) {
                                break update;
                            }
                            Pair pair = (Pair) pairIterator.next();
                            stored = (NoteSetting) pair.getFirst();
                            current = (NoteSetting) pair.getSecond();
                        } while (stored.key.equals(current.key));
                        notes.clear();
                        notes.addAll(keys);
                    }
                } else {
                    notes.clear();
                    notes.addAll(keys);
                }
            }
            PolyphonicSynth state = this.state;
            // Reduces to sin(2π·tremoloPhase), since the +1 and −1 and the 0.16 factor cancel, so
            // wavePhase runs from −1 to 1.
            float wavePhase = (float) ((Math.sin(state.tremoloPhase * 6.283185307179586d) * 0.16d + 1.0d - 1.0d) / 0.16d);
            double seconds = time.g() / 1.0E9d;
            // white keys first, black keys drawn on top
            for (Boolean black : CollectionsKt.listOf(Boolean.FALSE, Boolean.TRUE)) {
                boolean drawBlack = black;
                // Collects the keys of the kind this pass draws, keeping their layout order.
                ArrayList sameKind = new ArrayList();
                for (Object candidate : keys) {
                    if (((NoteSetting) candidate).isBlackKey == drawBlack) {
                        sameKind.add(candidate);
                    }
                }
                for (NoteSetting key : (ArrayList<NoteSetting>) sameKind) {
                    int midi = key.midiNote;
                    boolean isPressed = (Boolean) this.pressed.get(midi);
                    int note = key.midiNote;
                    boolean isSelected = ((Set) this.selected).contains(Integer.valueOf(note));
                    float voiceLevel = (float) state.getVoiceLevel(note);
                    R.d_2 rect = key.key;
                    // Corner radius is 22% of the smaller of rect.f() and rect.c(); e.g. 70 and
                    // 140 give 15.4.
                    float radius = Math.min(rect.f(), rect.c()) * 0.22f;
                    long cornerRadius = a.a_2.a(radius, radius);
                    // Outline width is 3.5% of rect.f(), so 2.45 for a value of 70.
                    float strokeWidth = rect.f() * 0.035f;
                    long topLeft = rect.e();
                    long size = rect.d();
                    long baseColor = MainScreenKt.keyBorderColor;
                    U.d_2.m0(scope, baseColor, topLeft, size, cornerRadius, null, 240);
                    Palette theme = this.theme;
                    float top = rect.b;
                    float bottom = rect.d;
                    // Second fill over the base, running from keyEdge at 0.7 at the top to
                    // keyBorderColor at the bottom.
                    U.d_2.o0(scope, E0.c_2.o(CollectionsKt.listOf(new S.s_2(S.s_2.a(theme.keyEdge, 0.7f)), new S.s_2(baseColor)), top, bottom), rect.e(), rect.d(), cornerRadius, null, 240);
                    long activeColor = theme.keyActive;
                    // Pressed wins over selected: keyActive when pressed, keyActive at 0.75 when
                    // only selected, otherwise keyOutline.
                    U.d_2.m0(scope, isPressed ? activeColor : isSelected ? S.s_2.a(activeColor, 0.75f) : theme.keyOutline, rect.e(), rect.d(), cornerRadius, new U.g_2(strokeWidth), 224);
                    if (isSelected) {
                        // dot marking a selected key
                        U.d_2.B(scope, theme.glowColor, rect.f() * 0.07f, u1.a_2.d(R.c_2.d(rect.b()), bottom - rect.f() * 0.2f));
                    }
                    long glowColor = theme.glowColor;
                    // Glow, level fill and shine appear only while the synth reports a level above
                    // zero for this note.
                    if (!(voiceLevel <= 0.0f)) {
                        // With wavePhase in −1..1 the pulse runs from 0.64 to 1.0, so glow size
                        // and strength rise and fall with the tremolo.
                        float pulse = 0.18f * wavePhase + 0.82f;
                        S.p_2 drawCanvas = scope.z().j();
                        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this one Paint serves both passes, with
                        // its mask filter and colour set again on each pass.
                        Paint paint = new Paint(1);
                        // blurred halo passes: (blur factor, alpha factor)
                        for (Pair halo : CollectionsKt.listOf(new Pair(0.45f, 0.55f), new Pair(0.2f, 0.8f))) {
                            float blur = ((Number) halo.getFirst()).floatValue();
                            float alpha = ((Number) halo.getSecond()).floatValue();
                            // Blur radius is rect.f() × blur × pulse; e.g. 70 × 0.45 × 1.0 = 31.5
                            // for the wide pass and 14 for the tight one.
                            paint.setMaskFilter(new BlurMaskFilter(rect.f() * blur * pulse, BlurMaskFilter.Blur.NORMAL));
                            // Alpha factor × level × pulse; e.g. level 0.5 and pulse 0.82 give
                            // 0.2255 on the first pass.
                            paint.setColor(S.n_2.v(S.s_2.a(glowColor, alpha * voiceLevel * pulse)));
                            Canvas canvas = S.d_2.a(drawCanvas);
                            // Per the argument order of Canvas.drawRoundRect, rect.a, rect.b,
                            // rect.c and rect.d are the left, top, right and bottom edges of the
                            // key.
                            canvas.drawRoundRect(rect.a, rect.b, rect.c, rect.d, R.a_2.b(cornerRadius), R.a_2.c(cornerRadius), paint);
                        }
                        float left = rect.a;
                        // Fills the key from its left to its right edge with keyActive, levelColor
                        // and keyActive, each scaled by the voice level.
                        U.d_2.o0(scope, E0.c_2.i(CollectionsKt.listOf(new S.s_2(S.s_2.a(activeColor, voiceLevel)), new S.s_2(S.s_2.a(theme.levelColor, voiceLevel)), new S.s_2(S.s_2.a(activeColor, voiceLevel))), left, rect.c, 8), rect.e(), rect.d(), cornerRadius, null, 240);
                        S.i_2 clip = S.n_2.f();
                        long clipRadius = a.a_2.a(R.a_2.b(cornerRadius), R.a_2.c(cornerRadius));
                        // The clip shape repeats the key's rounded rectangle, with the same radius
                        // at all four corners.
                        S.G_2.a(clip, new R.e_2(rect.a, rect.b, rect.c, rect.d, clipRadius, clipRadius, clipRadius, clipRadius));
                        A1.e_2 drawContext = scope.z();
                        long savedSize = drawContext.q();
                        drawContext.j().l();
                        double phase;
                        long shineColor;
                        try {
                            // light band sweeping up the key, clipped to its shape
                            ((A1.e_2) ((B.a_2) drawContext.b).e).j().m(clip, 1);
                            float halfBand = rect.c() * 0.45f;
                            phase = note;
                            float height = rect.c();
                            float band = halfBand * 2.0f;
                            // Band position cycles with frac = (0.137·note + 0.18·seconds) mod 1,
                            // which stays in 0..1 because both inputs are non-negative. At frac 0
                            // the band lies just below bottom. As frac nears 1 its centre reaches
                            // bottom − 1.45·height, putting its lower edge at top. One sweep takes
                            // about 5.6 s, and the 0.137 per note keeps keys out of step.
                            float center = bottom + halfBand - (height + band) * (float) ((0.137d * phase + 0.18d * seconds) % 1.0d);
                            long transparent = S.s_2.f;
                            shineColor = S.s_2.c;
                            List bandColors = CollectionsKt.listOf(new S.s_2(transparent), new S.s_2(S.s_2.a(shineColor, voiceLevel * 0.55f)), new S.s_2(transparent));
                            float bandTop = center - halfBand;
                            U.d_2.Z(scope, E0.c_2.o(bandColors, bandTop, center + halfBand), u1.a_2.d(left, bandTop), u1.a_2.e(rect.f(), band), 0.0f, null, 120);
                        } finally {
                            // Sits in finally so these steps, paired with the l() call and
                            // savedSize taken before the try, run even if drawing the band throws.
                            drawContext.j().b();
                            drawContext.C(savedSize);
                        }
                        // Shine outline alpha is level × 0.7 × (0.6 + 0.4·sin(2π·0.35·seconds +
                        // note)), swinging between 0.2 and 1.0 of level × 0.7 about every 2.9 s.
                        U.d_2.m0(scope, S.s_2.a(shineColor, voiceLevel * 0.7f * ((float) Math.sin(2 * seconds * 3.141592653589793d * 0.35d + phase) * 0.4f + 0.6f)), rect.e(), rect.d(), cornerRadius, new U.g_2(strokeWidth), 224);
                    }
                    Object levelValue;
                    if (note >= 0) {
                        List labels = this.labels;
                        if (note < labels.size()) {
                            levelValue = labels.get(note);
                        } else {
                            levelValue = 0;
                        }
                    } else {
                        levelValue = 0;
                    }
                    int level = ((Number) levelValue).intValue();
                    r0.E_2 textMeasurer = this.textMeasurer;
                    boolean isBlack = key.isBlackKey;
                    long textColor = theme.textOnActive;
                    if (level != 0) {
                        // Shows the dbLabels entry for the level with any trailing " dB" removed.
                        String text = StringsKt.removeSuffix((String) Volume.dbLabels.get(level), " dB");
                        // Smaller text on black keys: 8 against 10.
                        long fontSize = isBlack ? u1.a_2.I(8) : u1.a_2.I(10);
                        long spacing = u1.a_2.I(0);
                        long color = isPressed ? textColor : glowColor;
                        w0.k_2 weight = w0.k_2.h;
                        r0.C_2 layout = r0.E_2.a(textMeasurer, text, r0.G_2.a(MainScreenKt.labelStyle, color, fontSize, weight, spacing, 16777080));
                        // Centred on the key by subtracting half the upper 32 bits of layout.c,
                        // and placed 10% (black) or 8% (white) of rect.c() below top.
                        n.j0_2.e(scope, layout, u1.a_2.d(R.c_2.d(rect.b()) - (int) (layout.c >> 32) / 2.0f, rect.c() * (isBlack ? 0.1f : 0.08f) + top));
                    }
                    if (this.showLabels) {
                        // Names use textOnActive on a pressed key and keyActive otherwise.
                        if (!isPressed) {
                            textColor = activeColor;
                        }
                        long fontSize;
                        if (isBlack) {
                            fontSize = u1.a_2.I(10);
                        } else {
                            fontSize = u1.a_2.I(13);
                        }
                        List names = MusicTheory.solfegeNames;
                        String name = MainScreenKt.noteNameFor(MusicTheory.midiNote(this.offset, this.layer) + note);
                        long spacing = u1.a_2.I(0);
                        w0.k_2 weight = w0.k_2.h;
                        r0.G_2 style = MainScreenKt.labelStyle;
                        r0.C_2 nameLayout = r0.E_2.a(textMeasurer, name, r0.G_2.a(style, textColor, fontSize, weight, spacing, 16777080));
                        // Indexed by note 0 to 12, so solfegeNames needs at least 13 entries.
                        String subName = (String) MusicTheory.solfegeNames.get(note);
                        if (u1.a_2.O(fontSize)) {
                            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                        }
                        // Sub-label size is 0.9 of the name size, keeping bits 32 to 39 of the
                        // packed value; e.g. 13 gives 11.7 and 10 gives 9.
                        long smallSize = u1.a_2.V(fontSize & 0xff00000000L, D0.k_2.c(fontSize) * 0.9f);
                        long smallSpacing = u1.a_2.I(0);
                        r0.C_2 subLayout = r0.E_2.a(textMeasurer, subName, r0.G_2.a(style, S.s_2.a(textColor, 0.7f), smallSize, null, smallSpacing, 16777084));
                        // The text block is centred half-way down a black key and 62% of the way
                        // down a white one.
                        float middle = rect.c() * (isBlack ? 0.5f : 0.62f) + top;
                        long nameSize = nameLayout.c;
                        int nameHeight = (int) (nameSize & 0xffffffffL);
                        long subSize = subLayout.c;
                        // both lines centred vertically around the middle
                        float textTop = middle - ((int) (0xffffffffL & subSize) + nameHeight) / 2.0f;
                        // Heights come from the low 32 bits of each layout's c; e.g. a name 16
                        // high and a sub-label 14 high put the name at middle − 15 and the
                        // sub-label 16 below it.
                        n.j0_2.e(scope, nameLayout, u1.a_2.d(R.c_2.d(rect.b()) - (int) (nameSize >> 32) / 2.0f, textTop));
                        n.j0_2.e(scope, subLayout, u1.a_2.d(R.c_2.d(rect.b()) - (int) (subSize >> 32) / 2.0f, textTop + nameHeight));
                    }
                }
            }
        }
        // Always returns Unit; all the work is the drawing done above.
        return Unit.INSTANCE;
    }
}
