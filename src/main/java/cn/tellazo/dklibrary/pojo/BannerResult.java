/*
 * Holds a list of Banner records; setBanner_list stores the given list itself and returns this for
 * chaining.
 */
package cn.tellazo.dklibrary.pojo;

import java.util.List;

public class BannerResult {
	private List<Banner> banner_list;

	public List<Banner> getBanner_list() {
		return banner_list;
	}

	public BannerResult setBanner_list(List<Banner> banner_list) {
		this.banner_list = banner_list;
		return this;
	}
}
