/*
 * Response holder whose single config field carries the token and bucket domain.
 */
package cn.tellazo.dklibrary.dknet.bean;

public class Config {
    public QiniuBean config;
}
