/*
 * Wraps a list of NewSDetailCase.NewsDetailBean entries, reusing the detail type for the list
 * items. It has no setter.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import java.util.List;

/**
 * 资讯列表 (News/getList)
 */
public class InformationCase {
    private List<NewSDetailCase.NewsDetailBean> news_list;

    public List<NewSDetailCase.NewsDetailBean> getNews_list() {
        return news_list;
    }
}
