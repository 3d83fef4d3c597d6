/*
 * Runnable that shows the NoticeView's next item, then reposts itself on the view's handler every
 * six seconds until it is removed.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

class AutoScrollTask implements Runnable {
    final NoticeView noticeView;

    AutoScrollTask(NoticeView view) {
        this.noticeView = view;
    }

    @Override
    public void run() {
        this.noticeView.showNext();
        this.noticeView.mHandler.postDelayed(this, 6000L);
    }
}
