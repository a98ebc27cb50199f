/*
 * Empty class marked deprecated, so compilers warn wherever it is referenced.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

@Deprecated
public class DistributionDetailCase {
}
