// Stands in for the Compose UI, foundation and material composables the screen is built from.
package platform;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Composables for the facade: each takes the composer last and emits one node (effects emit none). */
public final class Ui {
    private static final int LAUNCHED_KEY = 1;
    private static final int DISPOSABLE_KEY = 2;
    private static final z.F_2 EFFECT_SCOPE = new z.F_2() {
    };

    /** A node of the UI tree that composition emits. */
    public static final class Node {
        public String kind;
        public String text;
        public String value;
        public boolean checked;
        public L.o_2 modifier;
        /** r1.a_2 for a button, r1.c_2 for a toggle, a text field or a canvas's draw block. */
        public Object handler;
        /** A canvas's tap handler, or a text field's Done action. */
        public r1.c_2 tap;
        public float width;
        public float height;
        public final List<Node> children = new ArrayList<>();

        public Node(String kind) {
            this.kind = kind;
        }
    }

    private static Node start(z.o_2 composer, String kind, String text) {
        composer.V();
        Node node = composer.node();
        node.kind = kind;
        node.text = text;
        return node;
    }

    public static void text(String text, z.o_2 composer) {
        start(composer, "text", text);
        composer.o(true);
    }

    public static void button(String label, r1.a_2 onClick, z.o_2 composer) {
        start(composer, "button", label).handler = onClick;
        composer.o(true);
    }

    public static void toggle(String label, boolean checked, r1.c_2 onChange, z.o_2 composer) {
        Node node = start(composer, "toggle", label);
        node.checked = checked;
        node.handler = onChange;
        composer.o(true);
    }

    /** onDone is the keyboard's Done action. */
    public static void textField(String label, String value, r1.c_2 onValueChange, r1.c_2 onDone, z.o_2 composer) {
        Node node = start(composer, "field", label);
        node.value = value;
        node.handler = onValueChange;
        node.tap = onDone;
        composer.o(true);
    }

    /** The draw block runs now, at the canvas size. */
    public static void canvas(String label, float width, float height, r1.c_2 onDraw, r1.c_2 onTap, z.o_2 composer) {
        Node node = start(composer, "canvas", label);
        node.width = width;
        node.height = height;
        node.handler = onDraw;
        node.tap = onTap;
        onDraw.l(new U.CanvasScope(width, height));
        composer.o(true);
    }

    private static void layout(String kind, r1.c_2 content, z.o_2 composer) {
        start(composer, kind, null);
        content.l(composer);
        composer.o(true);
    }

    public static void row(r1.c_2 content, z.o_2 composer) {
        layout("row", content, composer);
    }

    public static void column(r1.c_2 content, z.o_2 composer) {
        layout("column", content, composer);
    }

    public static void box(r1.c_2 content, z.o_2 composer) {
        layout("box", content, composer);
    }

    /** The constraints are the host's size (its display metrics). */
    public static void boxWithConstraints(r1.f content, z.o_2 composer) {
        start(composer, "boxWithConstraints", null);
        DisplayMetrics metrics = composer.host.getResources().getDisplayMetrics();
        content.h(new r.r_2(px -> px / metrics.density, D0.a_2.of(metrics.widthPixels, metrics.heightPixels)), composer, 0);
        composer.o(true);
    }

    /** Launches block on the main looper when first composed or when key changes; cancelled when it leaves. */
    public static void launchedEffect(Object key, Function2 block, z.o_2 composer) {
        composer.S(LAUNCHED_KEY);
        boolean changed = composer.e(key);
        Object effect = composer.J();
        if (changed || effect == z.l_2.a) {
            if (effect instanceof DisposableEffectResult) {
                ((DisposableEffectResult) effect).dispose();
            }
            // The job is launched here, during composition, whereas LaunchedEffect launches only
            // once the composition is applied and its effect is remembered.
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()))),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.b0((DisposableEffectResult) () -> job.cancel((java.util.concurrent.CancellationException) null));
        }
        composer.o(false);
    }

    /** Runs effect when first composed or when key changes; its result is disposed on a change or when it leaves. */
    public static void disposableEffect(Object key, r1.c_2 effect, z.o_2 composer) {
        composer.S(DISPOSABLE_KEY);
        boolean changed = composer.e(key);
        Object result = composer.J();
        if (changed || result == z.l_2.a) {
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
            // The effect runs now, during composition, whereas DisposableEffect runs it only after
            // the composition is applied.
            composer.b0(effect.l(EFFECT_SCOPE));
        }
        composer.o(false);
    }
}
