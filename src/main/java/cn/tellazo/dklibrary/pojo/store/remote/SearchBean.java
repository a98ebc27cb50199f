/*
 * Declares an empty class that carries no fields or behaviour.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

public class SearchBean {
}
