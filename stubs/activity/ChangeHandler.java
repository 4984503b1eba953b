// Stands in for androidx.activity.SystemBarStyle.
package activity;

public final class ChangeHandler {
    public final int lightScrim;
    public final int darkScrim;

    // detectDarkMode is run by the caller, which inlines enableEdgeToEdge.
    public ChangeHandler(int lightScrim, int darkScrim, r1.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
