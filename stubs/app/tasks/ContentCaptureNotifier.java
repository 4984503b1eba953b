// Stands in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager.
package app.tasks;

import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableIntObjectMap;

import platform.ComposeHostView;
import platform.NodeRecord;
import platform.NodeSnapshot;

import semantics.SemanticsNode;

public final class ContentCaptureNotifier {
    public final ComposeHostView view;
    // Null while no content-capture service listens.
    public ContentCaptureSession session;
    public final MutableIntObjectMap previousNodes = new MutableIntObjectMap();
    public NodeSnapshot previousRoot;
    public boolean checkPending;

    public ContentCaptureNotifier(ComposeHostView view) {
        this.view = view;
        this.session = view.getContentCaptureSession();
        this.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getRootNode(), new MutableIntObjectMap());
    }

    public boolean isEnabled() {
        return session != null;
    }

    // The stand-in's semantics tree is its root alone.
    public MutableIntObjectMap currentNodes() {
        SemanticsNode root = view.getSemanticsOwner().getRootNode();
        MutableIntObjectMap nodes = new MutableIntObjectMap();
        nodes.set(root.id, new NodeRecord(root));
        return nodes;
    }

    // With the root as the only node, no node can appear, disappear or move.
    public void diffStructure(SemanticsNode node, NodeSnapshot previous) {
    }

    /**
     * Property changes such as new text are never reported here, unlike Compose, which compares
     * each node with its snapshot.
     */
    public void diffProperties(SemanticsNode node, NodeSnapshot previous) {
    }

    public void notifyTextChanged(String text, int id) {
        session.notifyViewTextChanged(session.newAutofillId(view.getAutofillId(), id), text);
    }
}
