// Stands in for androidx.compose.runtime.ComposerImpl.
package z;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import platform.Ui;

/**
 * A plain composer: it runs composable code directly (never skipping) and keeps remembered values
 * in groups keyed by (parent group, key, occurrence of that key in the parent).
 */
public class o_2 {
    private static final int NODE_KEY = 125;
    private static final g0_2 LOCALS = new g0_2() {
    };

    /** inserting: always false, so the app code reuses nodes. */
    public boolean O;
    /** compoundKeyHash. */
    public int P;
    public final platform.ComposeHost host;
    private final Group root = new Group();
    private Frame top;
    private boolean read;

    public o_2(platform.ComposeHost host) {
        this.host = host;
    }

    private static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        Map<String, Group> children = new HashMap<>();
    }

    private static final class Frame {
        final Group group;
        final Frame parent;
        final Ui.Node node;
        final Map<String, Group> seen = new HashMap<>();
        final Map<Integer, Integer> counts = new HashMap<>();
        int cursor;

        Frame(Group group, Frame parent, Ui.Node node) {
            this.group = group;
            this.parent = parent;
            this.node = node;
        }
    }

    /** Composes content from the root, under rootNode; groups left unvisited are dropped. */
    public void compose(Ui.Node rootNode, H.c_2 content) {
        top = new Frame(root, null, rootNode);
        read = false;
        content.i(this, 0);
        end();
    }

    /** Disposes every effect still remembered. */
    public void dispose() {
        drop(root);
        root.slots.clear();
        root.children.clear();
    }

    private static void drop(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof DisposableEffectResult) {
                ((DisposableEffectResult) slot).dispose();
            }
        }
        group.children.values().forEach(o_2::drop);
    }

    private void start(int key, Ui.Node node) {
        String id = key + ":" + top.counts.merge(key, 1, Integer::sum);
        Group group = top.group.children.get(id);
        if (group == null) {
            group = new Group();
        }
        top.seen.put(id, group);
        top = new Frame(group, top, node != null ? node : top.node);
        read = false;
    }

    private void end() {
        top.group.children.forEach((id, group) -> {
            if (!top.seen.containsKey(id)) {
                drop(group);
            }
        });
        top.group.children = top.seen;
        top = top.parent;
        read = false;
    }

    /** The layout node being composed. */
    public Ui.Node node() {
        return top.node;
    }

    public boolean A() {
        // Skipping is never allowed here, so composables always rerun; Compose's composer can
        // report true when the inputs are unchanged.
        return false;
    }

    /**
     * Does nothing, unlike Compose, which jumps past the rest of the current group.
     */
    public void O() {
    }

    public void S(int key) {
        start(key, null);
    }

    public void startRestartGroup(int key) {
        start(key, null);
    }

    public ScopeUpdater endRestartGroup() {
        // Always returns an updater, whereas Compose gives null when the group read no state.
        end();
        return new ScopeUpdater();
    }

    /** Starts a layout node, a child of the current node. */
    public void V() {
        Ui.Node node = new Ui.Node("layout");
        top.node.children.add(node);
        start(NODE_KEY, node);
    }

    public void o(boolean isNode) {
        end();
    }

    /**
     * The factory is never called; V creates every node as a plain layout node instead.
     */
    public void k(i0.n_2 factory) {
    }

    public void e0() {
    }

    public g0_2 l() {
        return LOCALS;
    }

    public Object J() {
        ArrayList<Object> slots = top.group.slots;
        if (top.cursor == slots.size()) {
            slots.add(l_2.a);
        }
        read = true;
        return slots.get(top.cursor++);
    }

    public void b0(Object value) {
        ArrayList<Object> slots = top.group.slots;
        int at = read ? top.cursor - 1 : top.cursor++;
        if (at == slots.size()) {
            slots.add(value);
        } else {
            slots.set(at, value);
        }
        read = false;
    }

    /** Consumes a slot; stores value and answers true when it differs from the slot (or the slot is new). */
    private boolean changed(Object value, boolean byEquals) {
        Object old = J();
        if (old != l_2.a && (byEquals ? Objects.equals(old, value) : old == value)) {
            read = false;
            return false;
        }
        b0(value);
        return true;
    }

    public boolean c(int value) {
        return changed(value, true);
    }

    public boolean e(Object value) {
        return changed(value, true);
    }

    public boolean f(boolean value) {
        return changed(value, true);
    }

    public boolean g(Object value) {
        return changed(value, false);
    }
}
