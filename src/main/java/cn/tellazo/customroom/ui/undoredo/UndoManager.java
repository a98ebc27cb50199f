/*
 * Two operations: step back through recorded edits and step forward again.
 */
package cn.tellazo.customroom.ui.undoredo;

public interface UndoManager {

    void undo();

    void redo();
}
