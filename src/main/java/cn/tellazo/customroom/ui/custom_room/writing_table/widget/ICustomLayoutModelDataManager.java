/*
 * Declares access to a view's Android layout params and to three float values, width, height and
 * top, each kept with its own getter and setter.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table.widget;

import android.view.ViewGroup;

public interface ICustomLayoutModelDataManager {
    ViewGroup.LayoutParams getCustomLayoutParams();
    void setCustomLayoutParams(ViewGroup.LayoutParams layoutParams);
    float getM_width_mm();
    float getM_height_mm();
    float getM_top_mm();
    void setM_width_mm(float m_width_mm);
    void setM_height_mm(float m_height_mm);
    void setM_top_mm(float m_top_mm);
}
