// Stands in for androidx.activity.SystemBarStyle.Companion (the default detectDarkMode of auto()).
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyle {
    public static final r1.c_2 darkCheck = resources -> (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
