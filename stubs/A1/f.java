// Stands in for kotlin.text.Regex.
package A1;

import java.util.regex.Pattern;

public final class f {
    public final Pattern pattern;

    public f(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
