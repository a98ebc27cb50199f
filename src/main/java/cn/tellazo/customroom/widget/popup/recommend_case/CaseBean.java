/*
 * Declares an empty type with no fields or methods in this package.
 */
package cn.tellazo.customroom.widget.popup.recommend_case;

public class CaseBean
{
}
