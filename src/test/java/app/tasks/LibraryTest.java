/*
 * Runs library pieces the way their callers do. Most are run through a MultiTaskRunner built with
 * a task number and a target, and the rest by direct calls, with Robolectric's main looper idled
 * so that posted work can run. The tests share a few fields: result and done collect what
 * callbacks and anonymous subclasses receive, and restarts counts fetches of the input-method
 * manager. The cases cover process lifecycle events, a pending runnable, Back handling that
 * swallows two known fragment-host failures, edge-to-edge flags, the autofill and hover parts of
 * the host view, soft-keyboard commands, frame posting, pointer-input timeouts and a failing font
 * request.
 */
package app.tasks;

import static androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static textinput.SoftKeyboardAction.*;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.provider.FontRequest;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import activity.FragmentExecutor;
import activity.PendingTask;
import app.audio.UiExecutor;
import app.autofill.AutofillBinder;
import app.compat.PlatformCompat;
import app.pointer.PointerInputModifiers;
import app.pointer.PointerInputNode;
import emoji.FontRequestWorker;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import platform.ComposeHostView;
import platform.LayoutRequester;
import regex.NoteMatch;
import textinput.SoftKeyboardAction;
import textinput.TextInputSession;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The first commit's library pieces, run as their library callers run them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /** The platform's Back, failing as a fragment host can. */
    @Implements(Activity.class)
    public static class Back extends ShadowActivity {
        /**
         * A test sets this before each Back press; null lets the platform's own Back run.
         */
        static RuntimeException thrown;

        @Implementation
        @Override
        protected void onBackPressed() {
            if (thrown != null) {
                throw thrown;
            }
            // With nothing to throw, the default Back runs and finishes the activity, which the
            // test checks.
            super.onBackPressed();
        }
    }

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the marker a suspending block returns to say it has not finished yet.
     */
    final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    /**
     * Incremented on every getValue of the lazy input manager in textInputCommands.
     */
    int restarts;
    /**
     * Written by callbacks and overrides so that the test can see what they received.
     */
    Object result;
    /**
     * Receives a continuation's result or a font-loading failure.
     */
    Object done;

    /**
     * Advances the main looper's clock and runs whatever work became due in that time.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Builds a fresh ProcessLifecycleOwner with the given counters, runs task 3 on it, and returns
     * the events its registry dispatched, in order.
     */
    static List<Object> events(int resumed, int started) {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.resumedCounter = resumed;
        owner.startedCounter = started;
        // Cleared so that each call starts as if no pause had been dispatched.
        owner.pauseSent = false;
        List<Object> events = new ArrayList<>();
        owner.registry.addObserver((LifecycleEventObserver) (source, event) -> events.add(event));
        new MultiTaskRunner(3, owner).run();
        return events;
    }

    @Test
    public void processPauseAndPendingRunnable() {
        // With one resumed activity nothing is sent. With none resumed but one started, only
        // ON_PAUSE is sent. With neither, ON_PAUSE is followed by ON_STOP.
        assertEquals(List.of(), events(1, 0));
        assertEquals(List.of(ON_PAUSE), events(0, 1));
        assertEquals(List.of(ON_PAUSE, ON_STOP), events(0, 0));
        PendingTask task = new PendingTask();
        task.pendingRunnable = () -> result = "ran";
        // Task 4 runs the pending runnable and then clears it.
        new MultiTaskRunner(4, task).run();
        assertEquals("ran", result);
        assertNull(task.pendingRunnable);
    }

    @Test
    @Config(shadows = Back.class)
    public void backAndEdgeToEdge() {
        FragmentExecutor activity = Robolectric.buildActivity(FragmentExecutor.class).setup().get();
        // The next two messages are the fragment-host failures that Back is expected to swallow;
        // any other exception must still propagate.
        Back.thrown = new IllegalStateException("Can not perform this action after onSaveInstanceState");
        activity.onBackPressed();
        Back.thrown = new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference");
        activity.onBackPressed();
        Back.thrown = new IllegalStateException("other");
        assertThrows(IllegalStateException.class, activity::onBackPressed);
        Back.thrown = null;
        activity.onBackPressed();
        // Once the shadow stops throwing, the platform Back finishes the activity.
        assertTrue(activity.isFinishing());
        Window window = activity.getWindow();
        // This flag is set beforehand. The result of 257 afterwards is 1 plus 256, so
        // enableEdgeToEdge adds a bit without clearing the existing flags, and it also turns off
        // decorFitsSystemWindows.
        window.getDecorView().setSystemUiVisibility(1);
        PlatformCompat.enableEdgeToEdge(window);
        assertFalse(window.decorFitsSystemWindows());
        assertEquals(257, window.getDecorView().getSystemUiVisibility());
    }

    @Test
    public void composeViewParts() {
        // Overrides sendMotionEvent to capture the event that the hover task dispatches.
        ComposeHostView view = new ComposeHostView(context) {
            @Override
            public boolean sendMotionEvent(MotionEvent event) {
                result = event;
                return true;
            }
        };
        // The binder is expected to mark the view as important for autofill, which is the value 1.
        new AutofillBinder(view, null);
        assertEquals(1, view.getImportantForAutofill());
        // A context whose lookup of the autofill manager gives null, used to reach the binder's
        // error.
        Context none = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return name.equals(AUTOFILL_MANAGER_SERVICE) ? null : super.getSystemService(name);
            }
        };
        assertEquals("Autofill service could not be located.", assertThrows(IllegalStateException.class, () -> new AutofillBinder(new ComposeHostView(none), null)).getMessage());
        // A hover exit is pending and the last event is ACTION_HOVER_EXIT, so task 10 is expected
        // to send that same event and clear the flag.
        view.hoverExitPending = true;
        view.lastMotionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0, 0, 0);
        new MultiTaskRunner(10, view).run();
        assertFalse(view.hoverExitPending);
        assertSame(view.lastMotionEvent, result);
        // With any other last action, task 10 throws an IllegalStateException.
        view.lastMotionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0);
        assertThrows(IllegalStateException.class, new MultiTaskRunner(10, view)::run);
        LayoutRequester delegate = new LayoutRequester(view);
        // Task 11 runs the scheduled semantics check and clears the flag.
        delegate.semanticsCheckScheduled = true;
        new MultiTaskRunner(11, delegate).run();
        assertFalse(delegate.semanticsCheckScheduled);
        // No content-capture service: the check leaves its pending flag alone.
        ContentCaptureNotifier notifier = new ContentCaptureNotifier(view);
        notifier.checkPending = true;
        new MultiTaskRunner(0, notifier).run();
        assertTrue(notifier.checkPending);
    }

    /** Runs the queued commands; answers how often input restarted. */
    int send(TextInputSession session, SoftKeyboardAction... actions) {
        int before = restarts;
        // Commands are written straight into the session's buffer, and setting the size field is
        // what makes them visible to task 12.
        System.arraycopy(actions, 0, session.commands.content, 0, actions.length);
        session.commands.size = actions.length;
        new MultiTaskRunner(12, session).run();
        // Work posted while draining gets 10 ms of main-looper time to run before the counts are
        // read.
        idle(10);
        // Draining must leave the buffer empty.
        assertEquals(0, session.commands.size);
        return restarts - before;
    }

    @Test
    public void textInputCommands() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        NoteMatch ime = new NoteMatch(field);
        // Each getValue is counted as a restart, so send can tell how often the manager was
        // fetched.
        ime.inputManager = new Lazy() {
            public Object getValue() {
                restarts++;
                return imm;
            }

            public boolean isInitialized() {
                return true;
            }
        };
        TextInputSession session = new TextInputSession(ime);
        // StartInput fetches the manager once and shows the keyboard.
        assertEquals(1, send(session, StartInput));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Stop followed by Show in one batch still fetches only once and leaves the keyboard
        // hidden.
        assertEquals(1, send(session, StopInput, ShowKeyboard));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // Hide followed by Show needs no fetch, and the later Show leaves the keyboard visible.
        assertEquals(0, send(session, HideKeyboard, ShowKeyboard));
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void framesPointerAndFonts() {
        // The runnable is posted for a frame, so it does not run until the looper idles.
        new UiExecutor(1, Choreographer.getInstance()).execute(() -> result = "frame");
        assertNull(result);
        idle(50);
        assertEquals("frame", result);
        L.o_2 base = new L.o_2() { };
        // Saves the continuation it is given in result and, unless that continuation is null,
        // returns the suspended marker so the wait stays open.
        r1.e_2 block = (scope, frame) -> (result = frame) == null ? null : suspended;
        // The modifier is expected to chain the base with a SuspendPointerInputElement that holds
        // the block.
        var chain = (L.o_2.Then) PointerInputModifiers.pointerInputModifier(base, "key", block);
        assertSame(base, chain.outer());
        assertSame(block, ((SuspendPointerInputElement) chain.inner()).handler);
        // The timeout continuation: a resumed block ends the wait, a silent one times out.
        Continuation completion = new Continuation() {
            public EmptyCoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
                done = value;
            }
        };
        // handleInput with a 500 ms limit suspends, and result now holds the continuation that was
        // passed to the block.
        assertSame(suspended, new PointerInputNode().handleInput(500, block, completion));
        ((Continuation) result).resumeWith("up");
        // Resuming the block with "up" before the limit passes delivers "up" to completion once
        // the looper runs.
        idle(1000);
        assertEquals("up", done);
        // This time the block is never resumed, so after 500 ms the completion receives a failure
        // that rethrows as a CancellationException.
        new PointerInputNode().handleInput(500, block, completion);
        idle(1000);
        assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(done));
        // No font provider: the failure reaches the callback, which is then cleared.
        FontRequestWorker worker = new FontRequestWorker(context, new FontRequest("none", "none", "emoji", List.of()), new loading.FontLoadCallback() {
            public void onLoaded(emoji.EmojiMetadata metadata) {
            }

            public void onFailed(Throwable throwable) {
                done = throwable;
            }
        });
        // Task 2 runs the request synchronously, so the asserts follow without idling the looper.
        new MultiTaskRunner(2, worker).run();
        assertTrue(done instanceof Throwable);
        assertNull(worker.callback);
    }
}
