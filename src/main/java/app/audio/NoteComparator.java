package app.audio;

import java.util.Comparator;

public final class NoteComparator implements Comparator {
    public final int kind;

    public NoteComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are in reverse order compared with the other kind, so NoteMatch
                // entries order by score the opposite way.
                return u1.a_2.p(((NoteMatch) obj2).score, ((NoteMatch) obj).score);
            default:
                // Orders by distance of note from 60. For example, 62 (distance 2) comes before 57
                // (distance 3), and ties keep their relative order under a stable sort.
                return u1.a_2.p(Math.abs(((PianoSample) obj).note - 60), Math.abs(((PianoSample) obj2).note - 60));
        }
    }
}
