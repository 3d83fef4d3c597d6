/*
 * Covers the card screens: binding a card, listing the user's cards, deleting one and choosing the
 * default. Each is checked both on screen and against the backend through listCards. The open list
 * reloads when the bind screen posts a CardChangeEvent. A load caches the cards in
 * MainApplication.cardList and posts a GetCardInfoEvent, which CardInfoEvents counts. Dialog
 * actions are confirmed through the dialog's btn_confirm.
 */
package com.melvolio.fuel_yhx.fuel;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.event.GetCardInfoEvent;
import com.melvolio.fuel_yhx.view.activity.BindFuelCardActivity;
import com.melvolio.fuel_yhx.view.activity.MineFuelCardActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J16 to J19: bind a card, view my cards, delete one, set the default one. */
public class FuelCardTest extends FuelTestBase {

    /** Counts the GetCardInfoEvents the card list posts (Mine tab's card count listens for them). */
    public static class CardInfoEvents {
        /**
         * Number of events received since this instance was registered; starts at zero.
         */
        int count;

        @Subscribe
        public void onGetCardInfo(GetCardInfoEvent event) {
            count++;
        }
    }

    /**
     * Fills every field of the bind form. The two card numbers are separate parameters so a caller
     * can make them differ. Holder name, ID and phone are fixed values that pass the form's
     * checks.
     */
    private static void fill(BindFuelCardActivity bind, String no, String again) {
        type(bind, R.id.fuel_card_no, no);
        type(bind, R.id.fuel_card_no_again, again);
        type(bind, R.id.fuel_card_holder, "张三");
        type(bind, R.id.fuel_card_holder_id, "330100199001011234");
        type(bind, R.id.fuel_card_holder_phone, "13800000000");
    }

    @Test
    public void bindACnpcCardFromMyCardsAndTheListReloads() {
        loginNewUser();
        MineFuelCardActivity mine = launch(MineFuelCardActivity.class);
        // A new user has no cards, so the list shows its empty hint.
        assertEquals("暂无油卡", text(mine, R.id.hint_view));
        click(mine, R.id.title_right_btn);
        Intent next = nextStarted(mine);
        assertEquals(BindFuelCardActivity.class.getName(), next.getComponent().getClassName());

        BindFuelCardActivity bind = launch(BindFuelCardActivity.class, next);
        // Sinopec starts selected: both its option and its label are checked.
        assertTrue(checked(bind, R.id.sinopec) && checked(bind, R.id.sinopec_text));
        // Tapping CNPC moves the check onto both its option and its label and leaves Sinopec fully
        // unchecked.
        click(bind, R.id.cnpc);
        assertTrue(checked(bind, R.id.cnpc) && checked(bind, R.id.cnpc_text));
        assertFalse(checked(bind, R.id.sinopec) || checked(bind, R.id.sinopec_text));
        String no = newCardNo();
        fill(bind, no, no);
        click(bind, R.id.btn_confirm_add);

        assertEquals("添加成功", toast());
        assertTrue(bind.isFinishing());
        // The CardChangeEvent made the open list reload.
        View row = row(mine, R.id.fuel_card_recycle_view, 0);
        assertEquals("中国石油", text(row, R.id.fuel_card_name));
        assertEquals(grouped(no), text(row, R.id.fuel_card_no));
        // A card bound with CNPC selected is stored with card type 1.
        assertEquals(1, listCards().get(0).getCardType());
        // With a row present the empty hint is made invisible rather than gone.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.hint_view).getVisibility());
    }

    @Test
    public void bindChecksEachFieldInOrder() {
        loginNewUser();
        BindFuelCardActivity bind = launch(BindFuelCardActivity.class);
        // Each submit stops at the first missing or wrong field, in form order: card number,
        // repeat, matching repeat, holder name, ID, then phone. The two numbers here differ only
        // in the last digit.
        click(bind, R.id.btn_confirm_add);
        assertEquals("请输入您的加油卡号", toast());
        type(bind, R.id.fuel_card_no, "1000113200001234567");
        click(bind, R.id.btn_confirm_add);
        assertEquals("请重新输入您的加油卡号", toast());
        type(bind, R.id.fuel_card_no_again, "1000113200001234568");
        click(bind, R.id.btn_confirm_add);
        assertEquals("加油卡号输入不一致", toast());
        type(bind, R.id.fuel_card_no_again, "1000113200001234567");
        click(bind, R.id.btn_confirm_add);
        assertEquals("请输入持卡人姓名", toast());
        type(bind, R.id.fuel_card_holder, "张三");
        click(bind, R.id.btn_confirm_add);
        assertEquals("请输入持卡人身份证号", toast());
        type(bind, R.id.fuel_card_holder_id, "330100199001011234");
        click(bind, R.id.btn_confirm_add);
        assertEquals("请输入持卡人手机号", toast());

        // The form never passed the phone check, so no card was bound.
        assertFalse(bind.isFinishing());
        assertTrue(listCards().isEmpty());
    }

    @Test
    public void myCardsListsEveryCardAndCachesThem() {
        loginNewUser();
        String sinopec = bindCard(2);
        String cnpc = bindCard(1);
        // Registered before launch so the event from the list's first load is counted. The finally
        // block unregisters it so later tests see no stray subscriber.
        CardInfoEvents events = new CardInfoEvents();
        EventBus.getDefault().register(events);
        try {
            MineFuelCardActivity mine = launch(MineFuelCardActivity.class);

            assertEquals(2, rowCount(mine, R.id.fuel_card_recycle_view));
            View first = row(mine, R.id.fuel_card_recycle_view, 0);
            View second = row(mine, R.id.fuel_card_recycle_view, 1);
            assertEquals("中国石化", text(first, R.id.fuel_card_name));
            assertEquals(grouped(sinopec), text(first, R.id.fuel_card_no));
            // Only the first card carries the main-card flag, and it has no default logo yet.
            assertEquals(View.VISIBLE, visibility(first, R.id.main_card_flag));
            assertEquals("中国石油", text(second, R.id.fuel_card_name));
            assertEquals(grouped(cnpc), text(second, R.id.fuel_card_no));
            assertEquals(View.GONE, visibility(second, R.id.main_card_flag));
            assertEquals(View.INVISIBLE, visibility(first, R.id.default_card_logo));
            assertEquals(View.VISIBLE, visibility(mine, R.id.fuel_card_recycle_view));
            // The loaded list is also cached in MainApplication, in the same order as on screen.
            List<CardBean> cached = MainApplication.getInstance().cardList;
            assertEquals(sinopec, cached.get(0).getCardNumber());
            // Exactly one GetCardInfoEvent arrives for the single load that launching the screen
            // performs.
            assertEquals(1, events.count);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void deleteACardAfterConfirming() {
        loginNewUser();
        String kept = bindCard(2);
        bindCard(1);
        MineFuelCardActivity mine = launch(MineFuelCardActivity.class);

        // Delete on the second row asks for confirmation first. The dialog's text sits inside its
        // content view.
        click(row(mine, R.id.fuel_card_recycle_view, 1).findViewById(R.id.btn_delete));
        Dialog dialog = latestDialog();
        assertEquals("确定删除吗？", text(dialog.findViewById(android.R.id.content), R.id.dialog_content));
        click(dialog.findViewById(R.id.btn_confirm));

        // After confirming, the list reloads with only the first card, both on screen and on the
        // backend.
        assertEquals(1, rowCount(mine, R.id.fuel_card_recycle_view));
        assertEquals(grouped(kept), text(row(mine, R.id.fuel_card_recycle_view, 0), R.id.fuel_card_no));
        assertEquals(1, listCards().size());
    }

    @Test
    public void setTheDefaultCardAndTheLogoMoves() {
        loginNewUser();
        bindCard(2);
        String other = bindCard(1);
        MineFuelCardActivity mine = launch(MineFuelCardActivity.class);

        // Makes the second card the default through its confirm dialog.
        click(row(mine, R.id.fuel_card_recycle_view, 1).findViewById(R.id.btn_default));
        Dialog dialog = latestDialog();
        assertEquals("确定设置为默认吗？", text(dialog.findViewById(android.R.id.content), R.id.dialog_content));
        click(dialog.findViewById(R.id.btn_confirm));

        // Rows keep their order; only the default logo and the delete button change.
        View first = row(mine, R.id.fuel_card_recycle_view, 0);
        View second = row(mine, R.id.fuel_card_recycle_view, 1);
        assertEquals(View.VISIBLE, visibility(second, R.id.default_card_logo));
        // The default card's delete button is hidden, so the default can't be deleted from the
        // list.
        assertEquals(View.INVISIBLE, visibility(second, R.id.btn_delete));
        assertEquals(View.INVISIBLE, visibility(first, R.id.default_card_logo));
        // The backend marks the default with tolerant = 1, and row 1 is still the card chosen
        // above.
        assertEquals(1, listCards().get(1).getTolerant());
        assertEquals(other, listCards().get(1).getCardNumber());

        // Setting the first card back moves the logo again, so only one card carries it at a time.
        click(first.findViewById(R.id.btn_default));
        click(latestDialog().findViewById(R.id.btn_confirm));
        assertEquals(View.VISIBLE, visibility(row(mine, R.id.fuel_card_recycle_view, 0), R.id.default_card_logo));
        assertEquals(View.INVISIBLE, visibility(row(mine, R.id.fuel_card_recycle_view, 1), R.id.default_card_logo));
        assertEquals(1, listCards().get(0).getTolerant());
    }
}
