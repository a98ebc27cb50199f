/*
 * Records one edit on a view, keeping the view, its parent, the action type and, for moves, the
 * start and end positions. The bean moves itself between the shared manager's two stacks. add()
 * registers it as a new action, while undo() and redo() only push it onto the opposite stack; the
 * manager makes the actual view change before calling them.
 */
package cn.tellazo.customroom.ui.undoredo;

import android.view.View;
import android.view.ViewParent;

import cn.tellazo.dklibrary.dkutil.Logger;

public class UndoBeanImpl implements UndoBean {

    private float startmLeftmm, startmTopmm, endLeftmm, endTopMm;

    @Override
    public void move(float startmLeftmm, float startmTopmm, float endLeftmm, float endTopMm) {
        this.startmLeftmm = startmLeftmm;
        this.startmTopmm = startmTopmm;
        this.endLeftmm = endLeftmm;
        this.endTopMm = endTopMm;
        Logger.e("startmLeftmm: " + startmLeftmm + " startmTopmm: " + startmTopmm + " endLeftmm: " + endLeftmm + " endTopMm: " + endTopMm);
    }

    public float getStartmLeftmm() {
        return startmLeftmm;
    }

    public float getStartmTopmm() {
        return startmTopmm;
    }

    public float getEndLeftmm() {
        return endLeftmm;
    }

    public float getEndTopMm() {
        return endTopMm;
    }

    public View content;

    public int action_type;

    public ViewParent parent;

    public UndoBeanImpl(View view, ViewParent viewParent, int type) {
        content = view;
        parent = viewParent;
        action_type = type;
        manager = UndoManagerImpl.getInstance();
    }

    private UndoManagerImpl manager;

    @Override
    public void add() {
        manager.addToUndoStack(this);
        // A new action makes older redo entries invalid, so the redo stack is cleared after the
        // push.
        manager.resetRedoStack();
    }

    @Override
    public void remove() {

    }

    @Override
    public void undo() {
        manager.addToRedoStack(this);
    }

    @Override
    public void redo() {
        manager.addToUndoStack(this);
    }
}
