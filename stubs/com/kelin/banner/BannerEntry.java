// Stand-in for kelin banner's BannerEntry (not served): one banner page.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for kelin banner's BannerEntry (not served): one banner page, which makes its own view.
 */
public interface BannerEntry {

    /**
     * Creates the page's view; parent is the pager it will be added to (do not attach it).
     */
    View onCreateView(ViewGroup parent);
}
