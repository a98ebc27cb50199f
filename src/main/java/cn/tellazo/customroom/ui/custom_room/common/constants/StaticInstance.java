/*
 * Process-wide holders for one vernier drawer and one delete-click listener; each stays null until
 * assigned, and assigning replaces the previous one.
 */
package cn.tellazo.customroom.ui.custom_room.common.constants;

import cn.tellazo.customroom.ui.custom_room.common.helper.i.Click2DeleteListioner;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IDrawVernier;

public class StaticInstance {

    public static IDrawVernier idrawVernier;

    public static Click2DeleteListioner click2DeleteListioner;

}
