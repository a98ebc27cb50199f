/*
 * Contract for one recordable edit: kind constants, move coordinates, and hooks to register, undo
 * and redo it.
 */
package cn.tellazo.customroom.ui.undoredo;

public interface UndoBean {

    int TYPE_MOVE = 0x1001;

    int TYPE_REMOVE = 0x1002;

    int TYPE_ADD = 0x1003;

    void move(float startmLeft, float startmTop, float endLeft, float endTop);

    void remove();

    void add();

    void redo();

    void undo();
}
