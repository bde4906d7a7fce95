/*
 * Drives NianFeiHintActivity under Robolectric against the server behind the StandIn rule. open()
 * logs in and builds the activity, and each test then waits for the fee rows to arrive before
 * reading them. row() binds a fresh view holder for any adapter position, so a row can be read
 * whether or not the RecyclerView has laid it out. pick() clicks the date field, reaches the
 * private timePickerView by reflection and pushes a month through returnData, which makes the
 * screen reload for that month. Expected months come from YearMonth.now(), so the assertions
 * follow the current date.
 */
package com.evvirio.qhyseniorslibrary.aty.nianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.YearMonth;
import java.util.Calendar;

/** J27: monthly fee notices, their detail, picking a month and paging within it. */
@RunWith(RobolectricTestRunner.class)
public class NianFeiHintActivityTest {
    /**
     * A JUnit rule, so it wraps every test method in this class.
     */
    @Rule
    public StandIn server = new StandIn();

    private NianFeiHintActivity a;
    private RecyclerView rows;

    private void open() {
        StandIn.logIn();
        a = Robolectric.buildActivity(NianFeiHintActivity.class).setup().get();
        rows = a.findViewById(R.id.recyclerView);
    }

    private int count() {
        return rows.getAdapter().getItemCount();
    }

    /**
     * Creates and binds a holder outside the RecyclerView instead of using
     * findViewHolderForAdapterPosition, which gives null for positions that are not laid out.
     * row(15) after a load-more needs this. The three fields are joined with "|" so one assertion
     * checks name, room and total together; the raw Adapter cast is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private String row(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView, R.id.name_tv) + "|" + text(holder.itemView, R.id.room_num_tv) + "|"
                + text(holder.itemView, R.id.total_amount_tv);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * YearMonth prints as a four-digit year, a dash and a two-digit month; minusMonths rolls back
     * across a January into the previous year's December.
     */
    private static String month(int ago) {
        return YearMonth.now().minusMonths(ago).toString();
    }

    @Test
    public void thisMonthsNoticeOpensItsDetail() {
        open();
        // the loading dialog was shown for the request and is closed once the rows are in
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("加载中...", text(loading.getWindow().getDecorView(), R.id.core_loading_text));
        // Waits for both conditions at once, the single row and the closed dialog, so the row
        // assertion never runs before the response has been handled.
        StandIn.waitFor(() -> count() == 1 && !loading.isShowing());
        assertEquals("姓名：李秀英|房间：A-201|合计金额：￥2900.00", row(0));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started intent instead of launching the screen, so the detail
        // activity is built by hand from that intent below.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NianFeiNoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        NianFeiNoticeDetailActivity detail = Robolectric.buildActivity(NianFeiNoticeDetailActivity.class, next).setup().get();
        StandIn.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.info_tv).length() > 0);
        // The server's feeDetail builds pushTime as the notice's month plus "-01 09:00", so the
        // expected date is derived from month(0) rather than fixed.
        assertEquals(month(0) + "-01 09:00", text(detail.getWindow().getDecorView(), R.id.date_tv));
        assertEquals("姓名：李秀英\n床位费：￥1500.00\n护理费：￥800.00\n餐费：￥600.00\n合计金额：￥2900.00\n",
                text(detail.getWindow().getDecorView(), R.id.info_tv));
    }

    /**
     * Renaming the timePickerView field in NianFeiHintActivity breaks this with
     * NoSuchFieldException. The assertion that the picker is showing proves the date click opened
     * it. setDate followed by returnData is the library's confirm path, which reports the wheel's
     * date to the screen's listener; Calendar.add keeps the chosen month equal to
     * month(monthsAgo).
     */
    private void pick(int monthsAgo) throws Exception {
        a.findViewById(R.id.date_tv).performClick();
        Field f = NianFeiHintActivity.class.getDeclaredField("timePickerView");
        f.setAccessible(true);
        TimePickerView picker = (TimePickerView) f.get(a);
        assertTrue(picker.isShowing());
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, -monthsAgo);
        picker.setDate(date);
        picker.returnData();
        picker.dismiss();
    }

    @Test
    public void pickedMonthShowsItsRowsAndLoadMoreStaysInIt() throws Exception {
        open();
        // Waiting for this month's single row first keeps the initial load from being mistaken for
        // the picked month's answer.
        StandIn.waitFor(() -> count() == 1);
        TextView heading = a.findViewById(R.id.hint_fee_tv);
        pick(1);
        // The heading and the date field must both switch to the picked month, not only the rows.
        StandIn.waitFor(() -> count() == 15);
        assertEquals(month(1), text(a.getWindow().getDecorView(), R.id.date_tv));
        assertEquals(month(1) + "账单信息", heading.getText().toString());
        assertEquals("姓名：李秀英|房间：A-201|合计金额：￥2885.50", row(0));
        // page 2 of the picked month, not of this month
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The picked month answers 15 rows and load-more adds exactly one more, 16 in all. The
        // 117.00 row can only come from the picked month's second page, not this month's.
        StandIn.waitFor(() -> count() == 16);
        assertEquals("姓名：李秀英|房间：A-201|合计金额：￥117.00", row(15));

        pick(2);
        // Two months back has no notices, so the list empties and the hint_tv placeholder shows.
        StandIn.waitFor(() -> count() == 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.hint_tv).getVisibility());
        pick(0);
        StandIn.waitFor(() -> count() == 1);
        // Picking the current month brings back the this-month heading instead of a dated one, and
        // hides the placeholder again.
        assertEquals("本月账单信息", heading.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.hint_tv).getVisibility());
    }
}
