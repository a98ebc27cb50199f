/*
 * Empty class with no fields or methods, so it carries no data.
 */
package cn.tellazo.dklibrary.pojo.social;

public class PersonalLetterCase
{
}
