// Stands in for androidx.compose.ui.platform.ComposeView.
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The content view: it composes its content into a tree of nodes, and is how anyone acts on the screen. */
public class ComposeHost extends android.widget.FrameLayout {
    private static final List<ComposeHost> LIVE = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final z.o_2 composer = new z.o_2(this);
    private H.c_2 content;
    /**
     * Nodes live only in this tree: no child view is added, so nothing is measured or drawn,
     * unlike ComposeView.
     */
    private Ui.Node root = new Ui.Node("root");
    private boolean pending;

    public ComposeHost(Context context) {
        super(context);
    }

    /** A state changed: every live host composes again from its root, once per batch of writes. */
    public static void scheduleRecompose() {
        synchronized (LIVE) {
            for (ComposeHost host : LIVE) {
                if (!host.pending) {
                    host.pending = true;
                    host.handler.post(host::recompose);
                }
            }
        }
    }

    private void recompose() {
        synchronized (LIVE) {
            pending = false;
            if (!LIVE.contains(this)) {
                return;
            }
        }
        compose();
    }

    private void compose() {
        Ui.Node node = new Ui.Node("root");
        composer.compose(node, content);
        root = node;
    }

    /**
     * The parent context is ignored, unlike ComposeView, which composes as a child of it.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(H.c_2 content) {
        this.content = content;
        synchronized (LIVE) {
            if (!LIVE.contains(this)) {
                LIVE.add(this);
            }
        }
        // Composes at once, even when detached, whereas ComposeView waits until it is attached to
        // a window.
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        composer.dispose();
    }

    private List<Ui.Node> nodes() {
        List<Ui.Node> all = new ArrayList<>();
        collect(root, all);
        return all;
    }

    private static void collect(Ui.Node node, List<Ui.Node> all) {
        for (Ui.Node child : node.children) {
            all.add(child);
            collect(child, all);
        }
    }

    /** Every node, one a line, depth-first and numbered from 0, with its text and what it answers to. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out, new int[1]);
        return out.toString();
    }

    private static void dump(Ui.Node parent, int depth, StringBuilder out, int[] count) {
        for (Ui.Node node : parent.children) {
            out.append(count[0]++).append(' ').append("  ".repeat(depth)).append(node.kind);
            if (node.text != null) {
                out.append(" \"").append(node.text).append('"');
            }
            switch (node.kind) {
                case "toggle" -> out.append(node.checked ? " on" : " off").append(" [click]");
                case "field" -> out.append(" = \"").append(node.value).append("\" [type] [click]");
                case "canvas" -> out.append(' ').append((int) node.width).append('x').append((int) node.height)
                        .append(node.tap != null ? " [tap]" : "");
                case "button" -> out.append(" [click]");
                default -> out.append(node.modifier != null && node.modifier.click() != null ? " [click]" : "");
            }
            out.append('\n');
            dump(node, depth + 1, out, count);
        }
    }

    private static String firstText(Ui.Node node) {
        for (Ui.Node child : node.children) {
            String text = "text".equals(child.kind) ? child.text : firstText(child);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Runs the handler of the first clickable, button or toggle node showing text; for a text field, its Done. */
    public void click(String text) {
        // Nodes are tried in depth-first order, so an outer clickable whose first text matches
        // wins over a button inside it.
        for (Ui.Node node : nodes()) {
            r1.a_2 onClick = node.modifier != null ? node.modifier.click() : null;
            if (onClick != null && text.equals(firstText(node))) {
                onClick.e();
                return;
            }
            if (text.equals(node.text) && "button".equals(node.kind)) {
                ((r1.a_2) node.handler).e();
                return;
            }
            if (text.equals(node.text) && "field".equals(node.kind)) {
                node.tap.l(null);
                return;
            }
            if (text.equals(node.text) && "toggle".equals(node.kind)) {
                ((r1.c_2) node.handler).l(!node.checked);
                return;
            }
        }
        throw new IllegalArgumentException("nothing to click shows \"" + text + "\"");
    }

    /** Enters text into text field number node. */
    public void type(int node, String text) {
        ((r1.c_2) nodes().get(node).handler).l(new x0.w_2(text));
    }

    /** Taps canvas number node at (x, y). */
    public void tap(int node, float x, float y) {
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        nodes().get(node).tap.l(new R.c_2(packed));
    }
}
