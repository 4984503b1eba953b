// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (R8 merge tag in kind).
package fonts;

public final class FontRequestConfig {
    public final int kind;

    public FontRequestConfig(int kind) {
        this.kind = kind;
    }
}
