/*
 * Walks the message center from the category screen, with a row and a newest-message preview for
 * each of two categories, to the list for the tapped category and then one message's detail. A
 * fourth step checks that a type with no messages shows the hint view. Each screen is launched
 * with the intent its predecessor started, so the extras are checked both as values and by what
 * the next screen shows. Rows are read through row(), which forces a layout first, and the @Before
 * hook makes the fake server's answers arrive as later main-looper messages.
 */
package com.melvolio.fuel_yhx.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvolio.fuel_yhx.AppTestBase;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.view.activity.MessageActivity;
import com.melvolio.fuel_yhx.view.activity.MessageCategoryActivity;
import com.melvolio.fuel_yhx.view.activity.MessageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import static org.junit.Assert.assertEquals;

/** J35: the two message categories, a category's list, and one message. */
public class MessageTest extends AppTestBase {

    /**
     * The category screen asks for both previews while it is still building its rows, so the
     * answers must come back through the main looper, as on a device, and not at once.
     */
    @Before
    public void deliverOnTheMainLooper() {
        // Every Rx main-thread scheduler is swapped for one backed by the main Looper, so results
        // are posted as messages rather than delivered inside the call that asked.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @Test
    public void categoriesThenListThenDetail() {
        MessageCategoryActivity categories = launch(MessageCategoryActivity.class);
        assertEquals("消息中心", text(categories, R.id.tv_title));
        // Position 0 holds the announcements and position 1 the system notices; each preview is
        // the newest message of its category.
        View announcements = row(categories, R.id.message_category_recycle_view, 0);
        assertEquals("官方公告", text(announcements, R.id.message_category_name));
        assertEquals("套餐充值全新上线，最低9折。", text(announcements, R.id.newest_message));
        View notices = row(categories, R.id.message_category_recycle_view, 1);
        assertEquals("系统通知", text(notices, R.id.message_category_name));
        assertEquals("欢迎使用油卡充值服务，绑定油卡后即可充值。", text(notices, R.id.newest_message));

        click(announcements);
        Intent next = nextStarted(categories);
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing as zero.
        assertEquals(1, next.getIntExtra("type", -1));
        MessageActivity list = launch(MessageActivity.class, next);
        assertEquals("官方公告", text(list, R.id.tv_title));
        // The announcements category holds exactly two messages.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.message_recycle_view)).getAdapter().getItemCount());
        View first = row(list, R.id.message_recycle_view, 0);
        // The list shows date and minutes, while the detail screen below shows the same message's
        // date only, with dots.
        assertEquals("2024-05-08 09:30", text(first, R.id.message_time));

        click(first);
        next = nextStarted(list);
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = launch(MessageDetailActivity.class, next);
        assertEquals("官方公告", text(detail, R.id.tv_title));
        assertEquals("套餐充值全新上线，最低9折。", text(detail, R.id.content));
        assertEquals("2024.05.08", text(detail, R.id.time2));
    }

    @Test
    public void aTypeWithoutMessagesShowsTheEmptyView() {
        // The intent is built directly rather than by a tap, and type 2 is expected to have no
        // messages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("type", 2);
        MessageActivity list = launch(MessageActivity.class, intent);
        assertEquals("没有任何消息", text(list, R.id.hint_view));
        // The hint must be visible as well as carry the text, since a hidden view keeps its text.
        assertEquals(View.VISIBLE, list.findViewById(R.id.hint_view).getVisibility());
    }

    /**
     * Throws a ClassCastException if the id is not a TextView and a NullPointerException if the id
     * is not under the view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns the row shown for a position. */
    private static View row(Activity activity, int listId, int position) {
        // A RecyclerView creates no rows until it is measured and laid out, so both are forced
        // here at a fixed 1080 by 1920.
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns null for a position that did not fit in the laid-out area.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
