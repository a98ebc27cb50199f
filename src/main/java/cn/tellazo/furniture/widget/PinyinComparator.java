/*
 * Orders cities by their sort letter so a sorted list starts with the "@" group, ends with the "#"
 * group, and has the other letters between in String order.
 */
package cn.tellazo.furniture.widget;

import cn.tellazo.dklibrary.pojo.home.HotCity;

import java.util.Comparator;

//根据拼音首字母对城市排序
public class PinyinComparator implements Comparator<HotCity.City> {

    @Override
    public int compare(HotCity.City o1, HotCity.City o2) {
        //"@"排在最前，"#"排在最后，其余按首字母排序
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            // Equal letters return 0 above, so this branch only sees differing letters and
            // "@" against "#" returns -1.
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // compareTo orders by UTF-16 code units, so uppercase letters come before lowercase
            // ones.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
