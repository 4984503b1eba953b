// Stands in for the ComposeUiNode setter lambdas (Function2<ComposeUiNode, T, Unit>).
package i0;

public interface h_2 {
    void set(platform.Ui.Node node, Object value);
}
