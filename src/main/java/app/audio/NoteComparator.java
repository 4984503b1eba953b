package app.audio;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NoteComparator implements Comparator {
    public final int kind;

    public NoteComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are in reverse order compared with the other kind, so NoteSetting
                // entries order by isBlackKey the opposite way (black keys first).
                return ComparisonsKt.compareValues(((NoteSetting) obj2).isBlackKey, ((NoteSetting) obj).isBlackKey);
            default:
                // Orders by distance of note from 60. For example, 62 (distance 2) comes before 57
                // (distance 3), and ties keep their relative order under a stable sort.
                return ComparisonsKt.compareValues(Math.abs(((SampleJob) obj).midi - 60), Math.abs(((SampleJob) obj2).midi - 60));
        }
    }
}
