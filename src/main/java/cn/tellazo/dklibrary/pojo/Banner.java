/*
 * Public-field banner record with a jump type, a Serializable Data holding title, id and url, an
 * image source and a banner id; Banner itself is not Serializable.
 */
package cn.tellazo.dklibrary.pojo;

import java.io.Serializable;

public class Banner {

	/**
	 * 跳转类型
	 */
	public int jump_type;

	/**
	 * 相关参数
	 */
	public Data jump_param;
    /**
     * 缩放图
     */
    public String img_src;

	public String related;

	public int banner_id;

	public static class Data implements Serializable {
		public String title;

		/**
		 * 这里是案例ID，品牌ID
		 */
		public int id;

		/**
		 * 用article和brand的，只是带了一个url
		 */
		public String url;

	}

}
