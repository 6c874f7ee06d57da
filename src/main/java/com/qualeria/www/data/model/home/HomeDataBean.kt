/*
 * Holds banner, quick and feature lists together; each list may be null.
 */
package com.qualeria.www.data.model.home

data class HomeDataBean(
        var bannerList : ArrayList<HomeBannerListBean>?,
        var homeQuickList : ArrayList<HomeQuickListBean>?,
        var homeFeatureList : ArrayList<HomeFeatureListBean>?
)
