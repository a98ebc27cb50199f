/*
 * Plain data holder for a token string and a bucket domain string.
 */
package cn.tellazo.dklibrary.dknet.bean;

public class QiniuBean {
    public String token;
    public String bucket_domain;
}
