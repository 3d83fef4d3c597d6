// Stand-in for kelin banner's Pageable (not served): a page indicator.
package com.kelin.banner.page;

/**
 * Stand-in for kelin banner's Pageable (not served): a page indicator that BannerView tells how
 * many pages it shows and which one is current.
 */
public interface Pageable {

    void setTotalPage(int totalPage);

    void setCurrentPage(int currentPage);
}
