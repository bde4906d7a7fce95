/*
 * Drives the family tab's elder-card screens through Robolectric, with the StandIn rule answering
 * the requests. Setup logs in, opens MainActivity, switches to the family tab and waits for its
 * one bound row. From that count, binding OTHER_CARD raises the list to two rows, unbinding the
 * bound elder drops it to zero, and refused look-ups leave it alone. lookUp and next chain the
 * screens: each started Activity is built by hand from the Intent the previous one recorded. next
 * has to wait because the add and card screens start their successor only after a server reply.
 */
package com.evvirio.qhyseniorslibrary.aty.FamilyArchives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvirio.qhyseniorslibrary.R;
import com.evvirio.qhyseniorslibrary.StandIn;
import com.evvirio.qhyseniorslibrary.aty.MainActivity;
import com.evvirio.qhyseniorslibrary.http.HttpUtils;
import com.example.xsl.corelibrary.CoreLibrary;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J17-J18: bind an elder by ID card, view a bound elder's card with its relation and unbind from it. */
@RunWith(RobolectricTestRunner.class)
public class ElderCardTest {
    /**
     * An ID card the server answers with a second, unbound elder, whose details the binding test
     * checks field by field.
     */
    private static final String OTHER_CARD = "11010119400708003X";

    @Rule
    public StandIn server = new StandIn();

    private MainActivity main;
    private RecyclerView family;

    @Before
    public void openFamilyTab() {
        // Logs in before MainActivity is built, so the activity starts with that state.
        StandIn.logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_family).performClick();
        // Runs what the tab click posted to the main looper before the fragment tagged "tab1" is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        family = main.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.recyclerView);
        // The list loads asynchronously; a count of one is the bound elder that the long-press
        // test opens at position 0.
        StandIn.waitFor(() -> family.getChildCount() == 1);
    }

    /** From the family tab's add entry: types the card, taps next, returns the add screen. */
    private AddFamilyArchivesActivity lookUp(String card) {
        // Robolectric records the started Intent without running it, so the add screen is built
        // from that Intent by hand.
        main.findViewById(R.id.add_tv).performClick();
        AddFamilyArchivesActivity add = Robolectric.buildActivity(AddFamilyArchivesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        add.idCardEdt.setText(card);
        // Returns right after the tap, because the look-up answer arrives later; callers wait
        // through next or for a toast.
        add.nextStepBtn.performClick();
        return add;
    }

    /**
     * Waits until from has recorded a start and then consumes it; peek leaves the Intent in place,
     * so the following get returns it.
     */
    private Intent next(android.app.Activity from) {
        StandIn.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void bindsTheOtherElderAndTheFamilyListReloads() {
        Intent card = next(lookUp(OTHER_CARD));
        assertEquals(FamilyArchivesDetailActivity.class.getName(), card.getComponent().getClassName());
        // type 1 marks a card opened for adding, unlike the 0 a long press passes.
        assertEquals(1, card.getIntExtra("type", 0));
        FamilyArchivesDetailActivity detail = Robolectric.buildActivity(FamilyArchivesDetailActivity.class, card).setup().get();
        assertEquals("张建国", detail.nameTv.getText().toString());
        assertEquals(OTHER_CARD, detail.idCardTv.getText().toString());
        assertEquals("男", detail.sexTv.getText().toString());
        assertEquals("1940-07-08", detail.birthdayTv.getText().toString());
        assertEquals("13900000102", detail.telTv.getText().toString());
        assertEquals("B-105", detail.bedNumTv.getText().toString());
        // On an add card the bottom button confirms the binding.
        assertEquals("确认添加", detail.deleteBtn.getText().toString());

        detail.relationshipLayout.performClick();
        // The picker is held in a private field, so it is read reflectively once the relation row
        // has been tapped.
        OptionsPickerView<?> picker = ReflectionHelpers.getField(detail, "optionsPickerView");
        assertTrue(picker.isShowing());
        // Option index 1 is the relation that shows as "父母" below; returnData hands the selection
        // to the screen before the picker is dismissed.
        picker.setSelectOptions(1);
        picker.returnData();
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a main-loop turn
        assertEquals("父母", detail.relationshipTv.getText().toString());

        // Confirming binds the elder, returns to MainActivity and finishes the card.
        detail.deleteBtn.performClick();
        assertEquals(MainActivity.class.getName(), next(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
        // The posted "rxbus_familylist_update" made the family tab load the list again.
        StandIn.waitFor(() -> family.getChildCount() == 2);
        // The new binding comes after the existing one, at position 1.
        assertEquals("张建国", ((TextView) family.getChildAt(1).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("父母", ((TextView) family.getChildAt(1).findViewById(R.id.relative_tv)).getText().toString());
        // Its card shows the relation the binding holds, not the layout's default.
        family.getChildAt(1).findViewById(R.id.ll).performLongClick();
        // The long press starts the card from MainActivity, because the add card has already
        // finished.
        FamilyArchivesDetailActivity bound = Robolectric.buildActivity(FamilyArchivesDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The bound card fetches its details, so the test waits for the name before it reads the
        // relation.
        StandIn.waitFor(() -> bound.nameTv.getText().toString().equals("张建国"));
        assertEquals("父母", bound.relationshipTv.getText().toString());
    }

    @Test
    public void aLongPressShowsTheElderCardWhichUnbinds() {
        // Row 0 is the binding that existed from the start, and a long press opens its card in
        // view mode.
        family.getChildAt(0).findViewById(R.id.ll).performLongClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(0, card.getIntExtra("type", -1));
        // bindingId travels as a string; "1" names the binding that the card loads and later
        // deletes.
        assertEquals("1", card.getStringExtra("bindingId"));
        FamilyArchivesDetailActivity detail = Robolectric.buildActivity(FamilyArchivesDetailActivity.class, card).setup().get();
        StandIn.waitFor(() -> detail.nameTv.getText().toString().equals("李秀英"));
        assertEquals("110101194503120028", detail.idCardTv.getText().toString());
        assertEquals("女", detail.sexTv.getText().toString());
        assertEquals("1945-03-12", detail.birthdayTv.getText().toString());
        assertEquals("13900000101", detail.telTv.getText().toString());
        assertEquals("A-201", detail.bedNumTv.getText().toString());
        // On a bound card the same button unbinds.
        assertEquals("删除长者", detail.deleteBtn.getText().toString());

        detail.deleteBtn.performClick();
        assertEquals(MainActivity.class.getName(), next(detail).getComponent().getClassName());
        // Asks the server directly through the app's Retrofit service and blocks for the first
        // answer, so the test proves the unbinding reached the server before it checks the list.
        assertTrue(HttpUtils.getService(CoreLibrary.getRetrofit()).familyAll().blockingFirst().getData().isEmpty());
        // The list empties once MainActivity has reloaded it.
        StandIn.waitFor(() -> family.getChildCount() == 0);
    }

    @Test
    public void refusedLookUpsAndBindsShowTheServerMessageAndStay() {
        // A card the server knows no elder for brings a toast and starts no screen.
        AddFamilyArchivesActivity add = lookUp("110101190001010000");
        StandIn.waitFor(() -> "未查询到该长者信息".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(add).getNextStartedActivity());

        // The elder already bound: the card opens, but the server refuses a second binding.
        FamilyArchivesDetailActivity detail = Robolectric.buildActivity(FamilyArchivesDetailActivity.class,
                next(lookUp("110101194503120028"))).setup().get();
        // The card for the already-bound elder opens in add mode; the server refuses the
        // confirmation, shows its message as a toast, and the card stays open.
        detail.deleteBtn.performClick();
        StandIn.waitFor(() -> "您已绑定该长者".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }
}
